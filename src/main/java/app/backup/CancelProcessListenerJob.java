/*
 * Registers, when run as a coroutine body, a fragment result listener under the key
 * "cancel_process" on the activity held by a MediaDeleter, and hands each result to a
 * TaskDispatcher built with that deleter. create makes a copy of the job and stores the coroutine
 * scope on it. invoke builds that copy and runs its invokeSuspend directly. The body has no
 * suspension point, so invoke always returns Unit once the listener is registered.
 */
package app.backup;

import androidx.fragment.app.FragmentActivity;
import app.backup.cancel.TaskDispatcher;

public final class CancelProcessListenerJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MediaDeleter deleter;
    public Object scope;

    public CancelProcessListenerJob(kotlin.coroutines.Continuation continuation, MediaDeleter mediaDeleter) {
        super(2, continuation);
        this.deleter = mediaDeleter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CancelProcessListenerJob cancelProcessListenerJob = new CancelProcessListenerJob(continuation, this.deleter);
        cancelProcessListenerJob.scope = obj;
        return cancelProcessListenerJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CancelProcessListenerJob cancelProcessListenerJob = (CancelProcessListenerJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        cancelProcessListenerJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        MediaDeleter mediaDeleter = this.deleter;
        FragmentActivity fragmentActivity = mediaDeleter.activity;
        // Passing the activity as the lifecycle owner ties the listener to the activity's
        // lifecycle. Registering again under the same key replaces the earlier listener rather
        // than adding a second one.
        fragmentActivity.getSupportFragmentManager().setFragmentResultListener("cancel_process", fragmentActivity, new TaskDispatcher(28, mediaDeleter));
        return kotlin.Unit.INSTANCE;
    }
}
