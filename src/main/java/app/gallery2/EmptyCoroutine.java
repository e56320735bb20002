package app.gallery2;

/**
 * Body with no work; it always completes with the unit value.
 */
public final class EmptyCoroutine extends jh.i implements sh.p_2 {

    public EmptyCoroutine(int arity, hh.c_2 continuation) {
        super(arity, continuation);
    }

    /**
     * The new instance always has arity 2, whatever arity this one was built with.
     */
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        return new EmptyCoroutine(2, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        EmptyCoroutine emptyScope = (EmptyCoroutine) create((fi.y_2) obj, (hh.c_2) obj2);
        dh.v_2 unit = dh.v_2.a;
        emptyScope.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        hc.e_2.q(obj);
        return dh.v_2.a;
    }

}
