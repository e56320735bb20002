/*
 * Coroutine body that returns the presenter's getSelectedMedia() result without suspending. create
 * binds a copy, holding the same presenter, to the scope it is handed, and invoke runs that copy
 * immediately with Unit as its resume value, so the caller gets the selection back in one step.
 */
package app.media.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SelectionRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectionMenuPresenter fragment;
    public Object scope;

    public SelectionRefreshJob(Continuation continuation, SelectionMenuPresenter fragment) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectionRefreshJob registerFragment = new SelectionRefreshJob(continuation, this.fragment);
        registerFragment.scope = obj;
        return registerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectionRefreshJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, so the selection is read only on a
        // successful resume.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SelectionMenuPresenter fragment = this.fragment;
        return fragment.getSelectedMedia();
    }
}
