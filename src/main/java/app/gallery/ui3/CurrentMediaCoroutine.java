/*
 * A coroutine body that builds the selection summary for the current selection. It takes the
 * presenter's selected media and returns presenter.buildSummary of that list. The result is
 * computed in one step, and there is no suspension point inside.
 */
package app.gallery.ui3;

import app.media.actions.SelectionMenuPresenter;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class CurrentMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the coroutine scope the body was started in. The body itself never reads
     * it.
     */
    public Object scope;
    public final SelectionMenuPresenter presenter;

    public CurrentMediaCoroutine(Continuation continuation, SelectionMenuPresenter presenter) {
        super(2, continuation);
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each start gets a fresh instance that shares the same presenter, so one instance is
        // never run twice.
        CurrentMediaCoroutine coroutine = new CurrentMediaCoroutine(continuation, presenter);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CurrentMediaCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one, before any summary work is
        // done.
        ResultKt.throwOnFailure(result);
        SelectionMenuPresenter presenter = this.presenter;
        return presenter.buildSummary(presenter.getSelectedMedia());
    }
}
