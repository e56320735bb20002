package app.backup;

/**
 * Cancels the deletion, then reports true only if the deleter is not done.
 */
public final class CheckEnabledCallbackJob extends jh.i implements sh.p_2 {
    public final MediaDeleter deleter;
    public final sh.l_2 callback;
    public Object scope;

    public CheckEnabledCallbackJob(hh.c_2 continuation, sh.l_2 resultCallback, MediaDeleter mediaDeleter) {
        super(2, continuation);
        this.deleter = mediaDeleter;
        this.callback = resultCallback;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        CheckEnabledCallbackJob checkEnabledCallbackJob = new CheckEnabledCallbackJob(continuation, this.callback, this.deleter);
        checkEnabledCallbackJob.scope = obj;
        return checkEnabledCallbackJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CheckEnabledCallbackJob checkEnabledCallbackJob = (CheckEnabledCallbackJob) create((fi.y_2) obj, (hh.c_2) obj2);
        dh.v_2 unit = dh.v_2.a;
        checkEnabledCallbackJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 coroutineSingletons = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 coroutineScope = (fi.y_2) this.scope;
        MediaDeleter mediaDeleter = this.deleter;
        // done is read after cancelDeletion, so the callback sees the state the cancel leaves.
        // Unlike NotifyHiddenStateJob, there is no requested flag.
        MediaDeleter.cancelDeletion(mediaDeleter);
        this.callback.invoke(Boolean.valueOf(!mediaDeleter.done));
        return dh.v_2.a;
    }
}
