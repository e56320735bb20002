package app.backup;

import app.gallery.media2.MediaSelection;
import app.gallery.ui.ActionInvoker;
import app.gallery.ui4.MediaBaseActivity;
import app.media.scan.FolderMediaSource2;
import app.media.scan.FolderViewModel;

/**
 * Empties the trash only when cleared is set, then reports that flag to the callback in both
 * cases.
 */
public final class ClearTrashJob extends jh.i implements sh.p_2 {
    public final boolean cleared;
    public final MediaSelection selection;
    public final sh.l_2 callback;

    public ClearTrashJob(boolean z, MediaSelection mediaSelection, sh.l_2 resultCallback, hh.c_2 continuation) {
        super(2, continuation);
        this.cleared = z;
        this.selection = mediaSelection;
        this.callback = resultCallback;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        // The scope argument is not kept by this job.
        return new ClearTrashJob(this.cleared, this.selection, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearTrashJob clearTrashJob = (ClearTrashJob) create((fi.y_2) obj, (hh.c_2) obj2);
        dh.v_2 unit = dh.v_2.a;
        clearTrashJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 coroutineSingletons = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        boolean z = this.cleared;
        if (z) {
            MediaSelection mediaSelection = this.selection;
            // extra must hold a FolderViewModel and source a MediaBaseActivity. The trash source
            // is refreshed after clearing so its list reflects the change.
            FolderMediaSource2.clearTrash((FolderViewModel) mediaSelection.extra);
            ((MediaBaseActivity) mediaSelection.source).getTrashMediaSource().refresh(new ActionInvoker(5));
        }
        this.callback.invoke(Boolean.valueOf(z));
        return dh.v_2.a;
    }
}
