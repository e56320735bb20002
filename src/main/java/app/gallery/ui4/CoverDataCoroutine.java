package app.gallery.ui4;

import com.easy.apps.easygallery.activity.CoverActivity;

/**
 * Coroutine that loads the cover activity's data source and returns the loaded result as its
 * value.
 */
public final class CoverDataCoroutine extends jh.i implements sh.p_2 {

    public Object L$0;
    
    public final CoverActivity activity;

    public CoverDataCoroutine(hh.c_2 continuation, CoverActivity coverActivity) {
        super(2, continuation);
        this.activity = coverActivity;
    }

    /**
     * Each run gets a fresh instance carrying the same activity, with the scope stored in L$0.
     * invoke always goes through create.
     */
    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        CoverDataCoroutine coverDataCoroutine = new CoverDataCoroutine(continuation, this.activity);
        coverDataCoroutine.L$0 = obj;
        return coverDataCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoverDataCoroutine) create((fi.y_2) scope, (hh.c_2) continuation)).invokeSuspend(dh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 coroutineSuspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 scope = (fi.y_2) this.L$0;
        return this.activity.getDataSource().load();
    }
}
