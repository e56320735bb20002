package app.media2;

/**
 * Its body never suspends and completes with Unit.
 */
public final class GeoSizeCoroutine extends jh.i implements sh.l_2 {

    public GeoSizeCoroutine(int label, hh.c_2 continuation) {
        super(label, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 unitObj = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        return dh.v_2.a;
    }

    @Override
    public final hh.c_2 create(hh.c_2 continuation) {
        // Each create returns a new instance with label 1.
        return new GeoSizeCoroutine(1, continuation);
    }

    @Override
    public final Object invoke(Object p1) {
        // Runs the body synchronously on a fresh instance and returns Unit.
        GeoSizeCoroutine coroutine = (GeoSizeCoroutine) create((hh.c_2) p1);
        dh.v_2 unit = dh.v_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

}
