/*
 * A coroutine body that reports Boolean.TRUE to its callback and returns Unit. create pairs a new
 * copy with the scope, and invoke creates and runs it at once. The scope value goes unused, and
 * the body has no suspension point.
 */
package app.backup;

public final class ReportTrueContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlin.jvm.functions.Function1 callback;

    public Object value;

    public ReportTrueContinuation(kotlin.coroutines.Continuation completion, kotlin.jvm.functions.Function1 callback) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        ReportTrueContinuation continuation = new ReportTrueContinuation(completion, this.callback);
        continuation.value = value;
        return (kotlin.coroutines.Continuation) continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReportTrueContinuation) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is thrown here before the callback runs, so the callback never receives
        // true after a failure.
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
        result = Boolean.TRUE;
        this.callback.invoke(result);
        return kotlin.Unit.INSTANCE;
    }
}
