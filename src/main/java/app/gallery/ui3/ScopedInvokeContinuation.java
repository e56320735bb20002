/*
 * Wraps one call to SelectionMenuPresenter.getSelectedMedia as a two-argument suspend lambda run
 * with a CoroutineScope receiver. invoke builds a fresh instance through create, which stores the
 * scope in result, then runs invokeSuspend with Unit. invokeSuspend has no suspension points, so
 * it returns the selected media in a single pass after rethrowing any failure it was handed.
 */
package app.gallery.ui3;

import app.media.actions.SelectionMenuPresenter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedInvokeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final SelectionMenuPresenter scope;

    public ScopedInvokeContinuation(Continuation continuation, SelectionMenuPresenter MediaAttachedMenu) {
        // Arity 2 matches Function2: the scope receiver and the continuation.
        super(2, continuation);
        this.scope = MediaAttachedMenu;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        var scopedSuspend = new ScopedInvokeContinuation(continuation, this.scope);
        scopedSuspend.result = obj;
        return scopedSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScopedInvokeContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object COROUTINE_SUSPENDED) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(COROUTINE_SUSPENDED);
        var _coroutineScope = (CoroutineScope) this.result;
        return this.scope.getSelectedMedia();
    }
}
