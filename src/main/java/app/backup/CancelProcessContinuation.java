package app.backup;

import app.telemetry.TaskDispatcher;

public final class CancelProcessContinuation extends jh.i implements sh.p_2 {

    public Object value;

    public final MediaDeleter owner;

    public CancelProcessContinuation(hh.c_2 completion, MediaDeleter owner) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final hh.c_2 create(Object value, hh.c_2 completion) {
        CancelProcessContinuation continuation = new CancelProcessContinuation(completion, this.owner);
        continuation.value = value;
        return (hh.c_2) continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CancelProcessContinuation) this.create(scope, (hh.c_2) completion)).invokeSuspend(dh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(result);
        fi.y_2 scope = (fi.y_2) this.value;
        MediaDeleter deleter = this.owner;
        androidx.fragment.app.h0_2 activity = deleter.activity;
        activity.r().d0("cancel_process", activity, new TaskDispatcher(28, deleter));
        return dh.v_2.a;
    }
}
