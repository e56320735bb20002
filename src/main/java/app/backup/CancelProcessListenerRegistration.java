/*
 * Attaches a handler for "cancel_process" fragment results to the activity owned by the given
 * MediaDeleter; a TaskDispatcher wrapping that deleter does the work when a result arrives. invoke
 * clones the job through create, which records the CoroutineScope in scope, and then calls
 * invokeSuspend on the clone. The body has no suspension point, so registration is finished before
 * invoke returns Unit.
 */
package app.backup;

import androidx.fragment.app.FragmentActivity;
import app.backup.cancel.TaskDispatcher;

public final class CancelProcessListenerRegistration extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MediaDeleter deleter;
    public Object scope;

    public CancelProcessListenerRegistration(kotlin.coroutines.Continuation continuation, MediaDeleter mediaDeleter) {
        super(2, continuation);
        this.deleter = mediaDeleter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CancelProcessListenerRegistration cancelProcessListenerRegistration = new CancelProcessListenerRegistration(continuation, this.deleter);
        cancelProcessListenerRegistration.scope = obj;
        return cancelProcessListenerRegistration;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CancelProcessListenerRegistration cancelProcessListenerRegistration = (CancelProcessListenerRegistration) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        cancelProcessListenerRegistration.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows only if the resumed value holds a failure; invoke always passes
        // Unit, so here it falls through.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        MediaDeleter mediaDeleter = this.deleter;
        FragmentActivity fragmentActivity = mediaDeleter.activity;
        // The listener stays bound to the activity's lifecycle and is dropped when the activity is
        // destroyed. A later registration under "cancel_process" replaces this one.
        fragmentActivity.getSupportFragmentManager().setFragmentResultListener("cancel_process", fragmentActivity, new TaskDispatcher(28, mediaDeleter));
        return kotlin.Unit.INSTANCE;
    }
}
