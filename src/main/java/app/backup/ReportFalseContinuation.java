package app.backup;

public final class ReportFalseContinuation extends jh.i implements sh.p_2 {

    public final sh.l_2 callback;

    public final MediaDeleter owner;

    public Object value;

    public ReportFalseContinuation(hh.c_2 completion, sh.l_2 callback, MediaDeleter owner) {
        super(2, completion);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final hh.c_2 create(Object value, hh.c_2 completion) {
        ReportFalseContinuation continuation = new ReportFalseContinuation(completion, this.callback, this.owner);
        continuation.value = value;
        return (hh.c_2) continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReportFalseContinuation) this.create(scope, (hh.c_2) completion)).invokeSuspend(dh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(result);
        fi.y_2 scope = (fi.y_2) this.value;
        MediaDeleter.cancelDeletion(this.owner);
        result = Boolean.FALSE;
        this.callback.invoke(result);
        return dh.v_2.a;
    }
}
