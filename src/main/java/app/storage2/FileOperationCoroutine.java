/*
 * Coroutine body that starts a chain of media scans. invokeSuspend first launches a
 * DeleteFilesCoroutine over the list in the current scope. It then calls
 * MediaFileUtils.scanMediaPath on the path with a mode 1 FileTransferAction that holds the scope,
 * the new name, the callback and the launched job. That action scans the new name in turn. It then
 * either reports true on the UI thread or, below Android R, walks the path tree with a TaskLambda.
 */
package app.storage2;

import app.gallery.ui4.MediaBaseActivity;
import app.gallery.view.MediaFileUtils;

import java.util.List;

public final class FileOperationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create to the CoroutineScope this run belongs to; both launch and FileTransferAction
     * use it.
     */
    public Object scope;
    public final MediaBaseActivity activity;
    public final String path;
    public final List paths;
    public final String newName;
    public final kotlin.jvm.functions.Function1 callback;

    public FileOperationCoroutine(MediaBaseActivity mediaBaseActivity, String path, List list, String newName, kotlin.jvm.functions.Function1 resultCallback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mediaBaseActivity;
        this.path = path;
        this.paths = list;
        this.newName = newName;
        this.callback = resultCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MediaBaseActivity mediaBaseActivity = this.activity;
        String path = this.path;
        List list = this.paths;
        String newName = this.newName;
        kotlin.jvm.functions.Function1 resultCallback = this.callback;
        FileOperationCoroutine fileOperationCoroutine = new FileOperationCoroutine(mediaBaseActivity, path, list, newName, resultCallback, continuation);
        fileOperationCoroutine.scope = obj;
        return fileOperationCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        FileOperationCoroutine fileOperationCoroutine = (FileOperationCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        fileOperationCoroutine.invokeSuspend(unit);
        // The body never suspends, so invoke can run it directly and return Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        MediaBaseActivity mediaBaseActivity = this.activity;
        // launch is evaluated as an argument, so the DeleteFilesCoroutine job starts before
        // scanMediaPath is called, and its Job is what FileTransferAction carries.
        // FileTransferAction receives newName as its path, so the follow-up scan covers the new
        // name, not the original path.
        MediaFileUtils.scanMediaPath(mediaBaseActivity, this.path, new FileTransferAction(coroutineScope, this.activity, this.newName, this.callback, kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteFilesCoroutine(this.paths, this.activity, null)), 1));
        return kotlin.Unit.INSTANCE;
    }
}
