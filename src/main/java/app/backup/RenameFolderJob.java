/*
 * Starts renaming a folder. First it turns off the enabled flag of the shared b4_2 instance when
 * one exists. Then it calls MediaFileUtils.renameFolder with the activity, the old path and the
 * new name, taken from the first, second and third slots of a MediaFlowProducer. Completion goes
 * to a FolderRenameCallback built from the producer, the old path and the result callback.
 * RenameSelectionJob sets the same flag back to true.
 */
package app.backup;

import com.google.android.gms.internal.measurement.b4_2;
import renmero.items.Folder;
import app.flow.MediaFlowProducer;
import app.gallery.ui4.MediaBaseActivity;
import app.gallery.view.MediaFileUtils;

public final class RenameFolderJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 callback;
    public final MediaFlowProducer producer;
    public Object scope;

    public RenameFolderJob(kotlin.coroutines.Continuation continuation, MediaFlowProducer mediaFlowProducer, kotlin.jvm.functions.Function1 resultCallback) {
        super(2, continuation);
        this.producer = mediaFlowProducer;
        this.callback = resultCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        RenameFolderJob renameFolderJob = new RenameFolderJob(continuation, this.producer, this.callback);
        renameFolderJob.scope = obj;
        return renameFolderJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RenameFolderJob renameFolderJob = (RenameFolderJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        renameFolderJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        b4_2 queryCache = b4_2.instance;
        // b4_2.instance may be null; in that case nothing is disabled and the rename still runs.
        if (queryCache != null) {
            queryCache.enabled = false;
        }
        MediaFlowProducer mediaFlowProducer = this.producer;
        // The path is read once here and passed to both renameFolder and the callback, so both see
        // the same pre-rename value.
        String path = ((Folder) mediaFlowProducer.second).getPath();
        MediaBaseActivity uiContext = (MediaBaseActivity) mediaFlowProducer.first;
        FolderRenameCallback renameCallback = new FolderRenameCallback(mediaFlowProducer, path, this.callback);
        // The casts expect first to be a MediaBaseActivity, second a Folder and third a String;
        // other contents throw ClassCastException.
        MediaFileUtils.renameFolder(uiContext, path, (String) mediaFlowProducer.third, renameCallback);
        return kotlin.Unit.INSTANCE;
    }
}
