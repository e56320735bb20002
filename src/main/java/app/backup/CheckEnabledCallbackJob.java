/*
 * Stops the deletion tracked by a MediaDeleter and then tells a callback whether that deletion was
 * still unfinished. create clones the job with the same callback and deleter and saves the scope.
 * invoke runs the clone's invokeSuspend straight away, and because the body never suspends, the
 * callback has fired by the time invoke returns.
 */
package app.backup;

public final class CheckEnabledCallbackJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MediaDeleter deleter;
    public final kotlin.jvm.functions.Function1 callback;
    public Object scope;

    public CheckEnabledCallbackJob(kotlin.coroutines.Continuation continuation, kotlin.jvm.functions.Function1 resultCallback, MediaDeleter mediaDeleter) {
        super(2, continuation);
        this.deleter = mediaDeleter;
        this.callback = resultCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CheckEnabledCallbackJob checkEnabledCallbackJob = new CheckEnabledCallbackJob(continuation, this.callback, this.deleter);
        checkEnabledCallbackJob.scope = obj;
        return checkEnabledCallbackJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CheckEnabledCallbackJob checkEnabledCallbackJob = (CheckEnabledCallbackJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        checkEnabledCallbackJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        MediaDeleter mediaDeleter = this.deleter;
        // done is read only after cancelDeletion returns, so the reported value reflects the
        // deleter's state once cancelling has run.
        MediaDeleter.cancelDeletion(mediaDeleter);
        // The value is the inverse of done: done false reports true, and done true reports false.
        this.callback.invoke(Boolean.valueOf(!mediaDeleter.done));
        return kotlin.Unit.INSTANCE;
    }
}
