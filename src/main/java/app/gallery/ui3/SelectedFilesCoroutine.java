/*
 * Runs as a Kotlin suspend lambda: invoke makes a fresh copy through create, which keeps the
 * adapter and presenter, and calls its invokeSuspend directly. That hands the presenter's current
 * selection to the adapter.
 */
package app.gallery.ui3;

import app.gallery.list.MediaListAdapter;
import app.media.actions.SelectionMenuPresenter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fills the list of the selected-files dialog: the presenter's selected media are submitted to the
 * adapter. The body never suspends.
 */
public final class SelectedFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaListAdapter adapter;
    public final SelectionMenuPresenter presenter;

    public SelectedFilesCoroutine(MediaListAdapter adapter, SelectionMenuPresenter presenter, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SelectedFilesCoroutine(adapter, presenter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectedFilesCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This rethrows if a failure was passed in; invoke always passes Unit.
        ResultKt.throwOnFailure(result);
        // The list is read each time this runs, so a later run shows the selection as it is then.
        adapter.submitList(presenter.getSelectedMedia());
        return Unit.INSTANCE;
    }
}
