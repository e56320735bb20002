package app.backup;

import androidx.fragment.app.h0_2;
import app.telemetry.TaskDispatcher;

/**
 * Attaches a TaskDispatcher of kind 28, holding the deleter, to the deleter's activity under the
 * key cancel_process.
 */
public final class CancelProcessListenerRegistration extends jh.i implements sh.p_2 {
    public final MediaDeleter deleter;
    public Object scope;

    public CancelProcessListenerRegistration(hh.c_2 continuation, MediaDeleter mediaDeleter) {
        super(2, continuation);
        this.deleter = mediaDeleter;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        CancelProcessListenerRegistration cancelProcessListenerRegistration = new CancelProcessListenerRegistration(continuation, this.deleter);
        cancelProcessListenerRegistration.scope = obj;
        return cancelProcessListenerRegistration;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CancelProcessListenerRegistration cancelProcessListenerRegistration = (CancelProcessListenerRegistration) create((fi.y_2) obj, (hh.c_2) obj2);
        dh.v_2 unit = dh.v_2.a;
        cancelProcessListenerRegistration.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 coroutineSingletons = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 coroutineScope = (fi.y_2) this.scope;
        MediaDeleter mediaDeleter = this.deleter;
        h0_2 fragmentActivity = mediaDeleter.activity;
        // CancelProcessListenerJob has the same body. A change to the key or the dispatcher kind
        // must be made in both classes.
        fragmentActivity.r().d0("cancel_process", fragmentActivity, new TaskDispatcher(28, mediaDeleter));
        return dh.v_2.a;
    }
}
