/*
 * A coroutine body that, when run, registers a fragment-result listener under the key
 * "cancel_process" on the owning deleter's activity and routes each result to a TaskDispatcher
 * built from 28 and the deleter. create copies the lambda and binds it to the given scope, and
 * invoke creates that copy and runs it at once. Nothing suspends, so the body returns Unit in a
 * single step.
 */
package app.backup;

import app.backup.cancel.TaskDispatcher;

public final class CancelProcessContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object value;

    public final MediaDeleter owner;

    public CancelProcessContinuation(kotlin.coroutines.Continuation completion, MediaDeleter owner) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        CancelProcessContinuation continuation = new CancelProcessContinuation(completion, this.owner);
        continuation.value = value;
        return (kotlin.coroutines.Continuation) continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CancelProcessContinuation) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
        MediaDeleter deleter = this.owner;
        androidx.fragment.app.FragmentActivity activity = deleter.activity;
        // The activity is the lifecycle owner, so FragmentManager delivers results only while the
        // activity is at least started and drops the listener once it is destroyed.
        activity.getSupportFragmentManager().setFragmentResultListener("cancel_process", activity, new TaskDispatcher(28, deleter));
        return kotlin.Unit.INSTANCE;
    }
}
