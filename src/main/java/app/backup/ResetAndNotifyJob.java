/*
 * Reports false to a callback and then cancels the deletion held by a MediaDeleter. create clones
 * the job with the same callback and deleter and keeps the scope. invoke runs the clone's
 * invokeSuspend immediately and, since the body never suspends, returns Unit after both steps.
 */
package app.backup;

public final class ResetAndNotifyJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 callback;
    public final MediaDeleter deleter;
    public Object scope;

    public ResetAndNotifyJob(kotlin.coroutines.Continuation continuation, kotlin.jvm.functions.Function1 resultCallback, MediaDeleter mediaDeleter) {
        super(2, continuation);
        this.callback = resultCallback;
        this.deleter = mediaDeleter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ResetAndNotifyJob resetAndNotifyJob = new ResetAndNotifyJob(continuation, this.callback, this.deleter);
        resetAndNotifyJob.scope = obj;
        return resetAndNotifyJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetAndNotifyJob resetAndNotifyJob = (ResetAndNotifyJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        resetAndNotifyJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // The callback fires before cancelDeletion, the reverse of the order in
        // CheckEnabledCallbackJob and ClearCacheCallbackJob, so it observes the deleter before
        // cancellation. If the callback throws, cancelDeletion is skipped.
        this.callback.invoke(Boolean.FALSE);
        MediaDeleter.cancelDeletion(this.deleter);
        return kotlin.Unit.INSTANCE;
    }
}
