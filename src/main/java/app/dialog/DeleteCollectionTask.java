/*
 * Runs the collection delete as a coroutine state machine: invoke builds a fresh copy through
 * create and starts invokeSuspend at label 0, which calls PrefCluster's suspending remove; if that
 * suspends, the resumed call enters label 1 and then finishes the same way.
 */
package app.dialog;

import renmero.items.Cluster;

import app.media2.GalleryUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The confirm button of DeleteCollectionDialog: removes the collection from PrefCluster, tells the
 * screens ("cluster_deleted": the collection's screen closes, the collections tab reloads) and closes
 * the dialog. The media of the collection stay.
 */
public final class DeleteCollectionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeleteCollectionDialog dialog;
    public int label;

    public DeleteCollectionTask(DeleteCollectionDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a new instance so each invoke starts at label 0 instead of reusing a finished
        // state.
        return new DeleteCollectionTask(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteCollectionTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                Cluster cluster = (Cluster) this.dialog.lazyCluster.getValue();
                // The label is set before the call, so a resume after suspension goes to case 1
                // and does not remove again.
                this.label = 1;
                if (this.dialog.prefCluster.remove(cluster, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                // A failed remove is rethrown here, so the broadcast and dismiss are skipped.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached only after remove completes, with or without suspending.
        GalleryUtils.sendEmptyBroadcast("cluster_deleted");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
