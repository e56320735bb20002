package app.storage2;

import app.gallery.ui4.MediaBaseActivity;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * For every File in paths, checkFileExistsAsync is called with its absolute path and a null
 * callback.
 */
public final class DeleteFilesCoroutine extends jh.i implements sh.p_2 {
    public Object scope;
    public final List paths;
    public final MediaBaseActivity activity;

    /**
     * Each element of the list must be a File, or the cast fails when the body runs.
     */
    public DeleteFilesCoroutine(List list, MediaBaseActivity mediaBaseActivity, hh.c_2 continuation) {
        super(2, continuation);
        this.paths = list;
        this.activity = mediaBaseActivity;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        DeleteFilesCoroutine deleteFilesCoroutine = new DeleteFilesCoroutine(this.paths, this.activity, continuation);
        deleteFilesCoroutine.scope = obj;
        return deleteFilesCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The body runs inline and never suspends, so unit is returned only after every path has
        // been handed off. An empty list does nothing.
        DeleteFilesCoroutine deleteFilesCoroutine = (DeleteFilesCoroutine) create((fi.y_2) obj, (hh.c_2) continuation);
        dh.v_2 unit = dh.v_2.a;
        deleteFilesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ih.a_2 coroutineSingletons = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(result);
        Iterator iterator = this.paths.iterator();
        while (iterator.hasNext()) {
            MediaBaseActivity mediaBaseActivity = this.activity;
            String absolutePath = ((File) iterator.next()).getAbsolutePath();
            th.l_2.e(absolutePath, "getAbsolutePath(...)");
            StorageHelper.checkFileExistsAsync(mediaBaseActivity, absolutePath, null);
        }
        return dh.v_2.a;
    }
}
