package app.gallery.ui4;

import com.easy.apps.easygallery.activity.FolderActivity;

/**
 * Finishes the folder activity as a coroutine body. Unlike the other coroutines here, the
 * constructor takes the activity first and the continuation second.
 */
public final class FolderFinishCoroutine extends jh.i implements sh.p_2 {

    public Object L$0;

    public final FolderActivity activity;

    public FolderFinishCoroutine(FolderActivity folderActivity, hh.c_2 continuation) {
        super(2, continuation);
        this.activity = folderActivity;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        FolderFinishCoroutine folderFinishCoroutine = new FolderFinishCoroutine(this.activity, continuation);
        folderFinishCoroutine.L$0 = obj;
        return folderFinishCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FolderFinishCoroutine) create((fi.y_2) scope, (hh.c_2) continuation)).invokeSuspend(dh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 coroutineSuspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 scope = (fi.y_2) this.L$0;
        this.activity.finish();
        return dh.v_2.a;
    }
}
