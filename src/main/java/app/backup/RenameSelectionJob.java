/*
 * Finishes a rename on the selection side. Depending on the activity's
 * clear-selection-after-rename setting, it either calls c() on the selection tracker of the
 * activity's SelectionMenuPresenter or moves the tracked entry from the old key to the new key. It
 * then passes the renamed flag to the callback, sends an "update_all" broadcast and sets the b4_2
 * instance's enabled flag to true, the flag that RenameFolderJob turns off. The producer supplies
 * the activity in first and the old and new keys in second and third.
 */
package app.backup;

import app.flow.MediaFlowProducer;
import app.gallery.ui4.MediaBaseActivity;
import app.media.actions.SelectionMenuPresenter;
import com.google.android.gms.internal.measurement.b4_2;
import app.media2.GalleryUtils;

import java.util.concurrent.ConcurrentHashMap;

public final class RenameSelectionJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 callback;
    public final boolean renamed;
    public final MediaFlowProducer producer;
    public Object scope;

    public RenameSelectionJob(kotlin.coroutines.Continuation continuation, MediaFlowProducer mediaFlowProducer, kotlin.jvm.functions.Function1 resultCallback, boolean z) {
        super(2, continuation);
        this.producer = mediaFlowProducer;
        this.callback = resultCallback;
        this.renamed = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        RenameSelectionJob renameSelectionJob = new RenameSelectionJob(continuation, this.producer, this.callback, this.renamed);
        renameSelectionJob.scope = obj;
        return renameSelectionJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RenameSelectionJob renameSelectionJob = (RenameSelectionJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        renameSelectionJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        MediaFlowProducer mediaFlowProducer = this.producer;
        SelectionMenuPresenter selectablePlugin = ((MediaBaseActivity) mediaFlowProducer.first).getSelectablePlugin();
        boolean isClearSelectionAfterRename = ((MediaBaseActivity) mediaFlowProducer.first).getSettings().isClearSelectionAfterRename();
        com.google.android.material.internal.a_2 selectionTracker = selectablePlugin.selectionTracker;
        if (isClearSelectionAfterRename) {
            selectionTracker.c();
        } else {
            // Both keys are checked for null before the map is touched; a null key throws from the
            // Kotlin intrinsic.
            String from = (String) mediaFlowProducer.second;
            String to = (String) mediaFlowProducer.third;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(to, "to");
            ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) selectionTracker.c;
            Object selected = concurrentHashMap.get(from);
            // Only an existing entry is moved, and it keeps its Boolean: {from: true} becomes {to:
            // true}. An absent key leaves the map unchanged and adds nothing for to.
            if (selected != null) {
                concurrentHashMap.remove(from);
                concurrentHashMap.put(to, (Boolean) selected);
            }
        }
        // The callback runs before the broadcast and before the flag is re-enabled. If
        // RenameFolderJob cleared the flag, the callback therefore still sees it as false.
        this.callback.invoke(Boolean.valueOf(this.renamed));
        GalleryUtils.sendEmptyBroadcast("update_all");
        b4_2 queryCache = b4_2.instance;
        if (queryCache != null) {
            queryCache.enabled = true;
        }
        return kotlin.Unit.INSTANCE;
    }
}
