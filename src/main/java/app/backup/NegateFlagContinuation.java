/*
 * A coroutine body that first calls MediaDeleter.cancelDeletion on its owner and then passes
 * !owner.done to the callback. As with the other lambdas here, invoke clones the lambda through
 * create with the scope value and runs it in one pass without suspending.
 */
package app.backup;

public final class NegateFlagContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlin.jvm.functions.Function1 callback;

    public final MediaDeleter owner;

    public Object value;

    public NegateFlagContinuation(kotlin.coroutines.Continuation completion, kotlin.jvm.functions.Function1 callback, MediaDeleter owner) {
        super(2, completion);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        NegateFlagContinuation continuation = new NegateFlagContinuation(completion, this.callback, this.owner);
        continuation.value = value;
        return (kotlin.coroutines.Continuation) continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NegateFlagContinuation) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
        MediaDeleter.cancelDeletion(this.owner);
        // Reading done only after cancellation means the reported value reflects the state the
        // cancel call left. For example, done being true yields false.
        result = !this.owner.done;
        this.callback.invoke(result);
        return kotlin.Unit.INSTANCE;
    }
}
