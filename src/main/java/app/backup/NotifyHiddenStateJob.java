package app.backup;

/**
 * Stops the deletion, then reports whether it was requested and is still unfinished.
 */
public final class NotifyHiddenStateJob extends jh.i implements sh.p_2 {
    public final MediaDeleter deleter;
    public final sh.l_2 callback;
    public final boolean requested;
    public Object scope;

    public NotifyHiddenStateJob(hh.c_2 continuation, MediaDeleter mediaDeleter, sh.l_2 resultCallback, boolean z) {
        super(2, continuation);
        this.deleter = mediaDeleter;
        this.callback = resultCallback;
        this.requested = z;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        NotifyHiddenStateJob notifyHiddenStateJob = new NotifyHiddenStateJob(continuation, this.deleter, this.callback, this.requested);
        notifyHiddenStateJob.scope = obj;
        return notifyHiddenStateJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotifyHiddenStateJob notifyHiddenStateJob = (NotifyHiddenStateJob) create((fi.y_2) obj, (hh.c_2) obj2);
        dh.v_2 unit = dh.v_2.a;
        notifyHiddenStateJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 coroutineSingletons = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 coroutineScope = (fi.y_2) this.scope;
        MediaDeleter mediaDeleter = this.deleter;
        // Cancel runs first, so done is read after the stop. The callback gets true only when
        // requested is set and done is false.
        MediaDeleter.cancelDeletion(mediaDeleter);
        Boolean valueOf = Boolean.valueOf(this.requested && !mediaDeleter.done);
        this.callback.invoke(valueOf);
        return dh.v_2.a;
    }
}
