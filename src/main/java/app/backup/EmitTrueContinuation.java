/*
 * A coroutine body that hands Boolean.TRUE to its callback and finishes. create builds a fresh
 * copy bound to the scope, and invoke creates that copy and runs it immediately. The scope is read
 * but never used, and nothing suspends, so COROUTINE_SUSPENDED is never returned.
 */
package app.backup;

public final class EmitTrueContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlin.jvm.functions.Function1 callback;

    public Object value;

    public EmitTrueContinuation(kotlin.coroutines.Continuation completion, kotlin.jvm.functions.Function1 callback) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        EmitTrueContinuation continuation = new EmitTrueContinuation(completion, this.callback);
        continuation.value = value;
        return (kotlin.coroutines.Continuation) continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EmitTrueContinuation) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumes with a failure, throwOnFailure rethrows it and the callback is
        // never called.
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
        result = Boolean.TRUE;
        this.callback.invoke(result);
        return kotlin.Unit.INSTANCE;
    }
}
