package app.backup;

import androidx.fragment.app.h0_2;
import app.telemetry.TaskDispatcher;

/**
 * Same body as CancelProcessListenerRegistration: it attaches a TaskDispatcher of kind 28, holding
 * the deleter, to the activity under cancel_process. Keep the key and kind in step with that
 * class.
 */
public final class CancelProcessListenerJob extends jh.i implements sh.p_2 {
    public final MediaDeleter deleter;
    public Object scope;

    public CancelProcessListenerJob(hh.c_2 continuation, MediaDeleter mediaDeleter) {
        super(2, continuation);
        this.deleter = mediaDeleter;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        CancelProcessListenerJob cancelProcessListenerJob = new CancelProcessListenerJob(continuation, this.deleter);
        cancelProcessListenerJob.scope = obj;
        return cancelProcessListenerJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CancelProcessListenerJob cancelProcessListenerJob = (CancelProcessListenerJob) create((fi.y_2) obj, (hh.c_2) obj2);
        dh.v_2 unit = dh.v_2.a;
        cancelProcessListenerJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 coroutineSingletons = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 coroutineScope = (fi.y_2) this.scope;
        MediaDeleter mediaDeleter = this.deleter;
        // The activity is read from the deleter when the job runs, not when it is created.
        h0_2 fragmentActivity = mediaDeleter.activity;
        fragmentActivity.r().d0("cancel_process", fragmentActivity, new TaskDispatcher(28, mediaDeleter));
        return dh.v_2.a;
    }
}
