package app.gallery.ui4;

import com.easy.apps.easygallery.activity.CoverActivity;

/**
 * Deletes the node of the activity's current group item from the activity's database and returns
 * Unit.
 */
public final class CoverDeleteCoroutine extends jh.i implements sh.p_2 {

    public Object L$0;
    
    public final CoverActivity activity;

    public CoverDeleteCoroutine(hh.c_2 continuation, CoverActivity coverActivity) {
        super(2, continuation);
        this.activity = coverActivity;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        CoverDeleteCoroutine coverDeleteCoroutine = new CoverDeleteCoroutine(continuation, this.activity);
        coverDeleteCoroutine.L$0 = obj;
        return coverDeleteCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoverDeleteCoroutine) create((fi.y_2) scope, (hh.c_2) continuation)).invokeSuspend(dh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 coroutineSuspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 scope = (fi.y_2) this.L$0;
        // The group item is read when the coroutine runs, not when it is created.
        this.activity.getDatabase().delete(this.activity.getGroupItem().node());
        return dh.v_2.a;
    }
}
