/*
 * Cancels the deletion held by a MediaDeleter and reports to a callback whether the request counts
 * as applied, which is only when requested is true and the deleter is not done. create clones the
 * job with the same deleter, callback and flag and keeps the scope. invoke runs the clone's body
 * at once, and since the body never suspends, the callback has run before invoke returns Unit.
 */
package app.backup;

public final class NotifyHiddenStateJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MediaDeleter deleter;
    public final kotlin.jvm.functions.Function1 callback;
    public final boolean requested;
    public Object scope;

    public NotifyHiddenStateJob(kotlin.coroutines.Continuation continuation, MediaDeleter mediaDeleter, kotlin.jvm.functions.Function1 resultCallback, boolean z) {
        super(2, continuation);
        this.deleter = mediaDeleter;
        this.callback = resultCallback;
        this.requested = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        NotifyHiddenStateJob notifyHiddenStateJob = new NotifyHiddenStateJob(continuation, this.deleter, this.callback, this.requested);
        notifyHiddenStateJob.scope = obj;
        return notifyHiddenStateJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotifyHiddenStateJob notifyHiddenStateJob = (NotifyHiddenStateJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        notifyHiddenStateJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        MediaDeleter mediaDeleter = this.deleter;
        MediaDeleter.cancelDeletion(mediaDeleter);
        // done is read after cancelDeletion has run. Requested true with done false gives true;
        // requested false, or done true, gives false.
        Boolean valueOf = Boolean.valueOf(this.requested && !mediaDeleter.done);
        this.callback.invoke(valueOf);
        return kotlin.Unit.INSTANCE;
    }
}
