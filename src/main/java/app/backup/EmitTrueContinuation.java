package app.backup;

public final class EmitTrueContinuation extends jh.i implements sh.p_2 {

    public final sh.l_2 callback;

    public Object value;

    public EmitTrueContinuation(hh.c_2 completion, sh.l_2 callback) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final hh.c_2 create(Object value, hh.c_2 completion) {
        EmitTrueContinuation continuation = new EmitTrueContinuation(completion, this.callback);
        continuation.value = value;
        return (hh.c_2) continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EmitTrueContinuation) this.create(scope, (hh.c_2) completion)).invokeSuspend(dh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(result);
        fi.y_2 scope = (fi.y_2) this.value;
        result = Boolean.TRUE;
        this.callback.invoke(result);
        return dh.v_2.a;
    }
}
