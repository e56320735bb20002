package app.edit;

/**
 * Coroutine body that does nothing and returns Unit. create ignores its argument and returns a
 * fresh instance.
 */
public final class EmptySuspendAction extends jh.i implements sh.p_2 {
    @Override
    public final hh.c_2 create(Object obj, hh.c_2 completion) {
        return new EmptySuspendAction(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit rather than resuming it later.
        EmptySuspendAction action = (EmptySuspendAction) create((fi.y_2) obj, (hh.c_2) obj2);
        dh.v_2 unit = dh.v_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        return dh.v_2.a;
    }

    public EmptySuspendAction(int arity, hh.c_2 continuation) {
        super(arity, continuation);
    }
}
