package app.media.scan;

import app.media2.GalleryUtils;

/**
 * Suspend lambda that sends the update_all broadcast and finishes without suspending.
 */
public final class UpdateAllLambda extends jh.i implements sh.p_2 {
    public Object scope;

    public UpdateAllLambda(int i, hh.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final hh.c_2 create(Object scope, hh.c_2 c) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        UpdateAllLambda updateAll = new UpdateAllLambda(2, c);
        updateAll.scope = scope;
        return updateAll;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        UpdateAllLambda updateAll = (UpdateAllLambda) create((fi.y_2) o, (hh.c_2) o1);
        dh.v_2 unit = dh.v_2.a;
        // The body never suspends, so its result is dropped and invoke always returns Unit.
        updateAll.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ih.a_2 coroutineSuspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(o);
        fi.y_2 scope = (fi.y_2) this.scope;
        GalleryUtils.sendEmptyBroadcast("update_all");
        return dh.v_2.a;
    }
}
