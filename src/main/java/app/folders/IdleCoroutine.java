package app.folders;

/**
 * The body does nothing beyond q(obj) and completes with unit.
 */
public final class IdleCoroutine extends jh.i implements sh.p_2 {
    public IdleCoroutine(int arity, hh.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        // Always creates the copy with arity 2, whatever arity the original had.
        return new IdleCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IdleCoroutine create = (IdleCoroutine) create((fi.y_2) obj, (hh.c_2) obj2);
        dh.v_2 unit = dh.v_2.a;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 token = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        return dh.v_2.a;
    }
}
