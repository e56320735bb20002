/*
 * Finishes a clear-trash request. When the flag passed in is true, it empties the trash for the
 * folder model kept in the selection's extra and refreshes the activity's trash media source. In
 * every case it passes that same flag to the callback. create builds a new job from the flag,
 * selection and callback but does not keep the scope argument, and the body uses no scope.
 */
package app.backup;

import app.gallery.media2.selection.MediaSelection;
import app.gallery.ui.ActionInvoker;
import app.gallery.ui4.MediaBaseActivity;
import app.media.scan.FolderMediaSource2;
import app.media.scan.FolderViewModel;

public final class ClearTrashJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean cleared;
    public final MediaSelection selection;
    public final kotlin.jvm.functions.Function1 callback;

    public ClearTrashJob(boolean z, MediaSelection mediaSelection, kotlin.jvm.functions.Function1 resultCallback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.cleared = z;
        this.selection = mediaSelection;
        this.callback = resultCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearTrashJob(this.cleared, this.selection, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearTrashJob clearTrashJob = (ClearTrashJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        clearTrashJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean z = this.cleared;
        // A false flag skips both the clear and the refresh, so the callback simply receives
        // false.
        if (z) {
            MediaSelection mediaSelection = this.selection;
            // extra is cast to FolderViewModel and source to MediaBaseActivity; a selection
            // holding other types throws ClassCastException here.
            FolderMediaSource2.clearTrash((FolderViewModel) mediaSelection.extra);
            ((MediaBaseActivity) mediaSelection.source).getTrashMediaSource().refresh(new ActionInvoker(5));
        }
        this.callback.invoke(Boolean.valueOf(z));
        return kotlin.Unit.INSTANCE;
    }
}
