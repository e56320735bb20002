package app.gallery.ui3;

import app.media.actions.SelectionMenuPresenter;
import continuations.Continuation;
import core.Unit;
import coroutineimpl.SuspendLambda;
import functions.SuspendFunction2;
import results.ResultKt;
import scopes.CoroutineScope;

/**
 * Builds the selection menu for the presenter's current selection. The body never suspends, so it
 * returns the menu directly.
 */
public final class CurrentMediaCoroutine extends SuspendLambda implements SuspendFunction2 {
    public Object scope;
    public final SelectionMenuPresenter presenter;

    public CurrentMediaCoroutine(Continuation continuation, SelectionMenuPresenter presenter) {
        super(2, continuation);
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each run gets a fresh instance that shares the presenter and keeps the scope it was
        // started in.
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
        // A failed result is rethrown here, before any menu is built.
        ResultKt.throwOnFailure(result);
        SelectionMenuPresenter presenter = this.presenter;
        return presenter.buildMenu(presenter.currentSelection());
    }
}
