package app.backup;

/**
 * Reports false, then cancels the deletion.
 */
public final class ResetAndNotifyJob extends jh.i implements sh.p_2 {
    public final sh.l_2 callback;
    public final MediaDeleter deleter;
    public Object scope;

    public ResetAndNotifyJob(hh.c_2 continuation, sh.l_2 resultCallback, MediaDeleter mediaDeleter) {
        super(2, continuation);
        this.callback = resultCallback;
        this.deleter = mediaDeleter;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        ResetAndNotifyJob resetAndNotifyJob = new ResetAndNotifyJob(continuation, this.callback, this.deleter);
        resetAndNotifyJob.scope = obj;
        return resetAndNotifyJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetAndNotifyJob resetAndNotifyJob = (ResetAndNotifyJob) create((fi.y_2) obj, (hh.c_2) obj2);
        dh.v_2 unit = dh.v_2.a;
        resetAndNotifyJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 coroutineSingletons = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 coroutineScope = (fi.y_2) this.scope;
        // Unlike the sibling jobs, the callback runs before cancelDeletion, so it sees the deleter
        // before the stop.
        this.callback.invoke(Boolean.FALSE);
        MediaDeleter.cancelDeletion(this.deleter);
        return dh.v_2.a;
    }
}
