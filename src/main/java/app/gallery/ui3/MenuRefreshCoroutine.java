package app.gallery.ui3;

import androidx.viewbinding.ViewBinding;

import app.media.actions.SelectionMenuPresenter;
import com.easy.apps.easygallerypro.databinding.DialogSelectedFilesInfoBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Refreshes the selected-files dialog after the selection changed: its toolbar title becomes the
 * presenter's summary of the selected media (count, total and size). Nothing happens once the
 * dialog's view is gone. The body never suspends.
 */
public final class MenuRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaGridFragment fragment;
    public final SelectionMenuPresenter presenter;

    public MenuRefreshCoroutine(MediaGridFragment fragment, SelectionMenuPresenter presenter, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new MenuRefreshCoroutine(fragment, presenter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MenuRefreshCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ViewBinding binding = fragment.binding;
        if (binding != null) {
            ((DialogSelectedFilesInfoBinding) binding).toolbar.setTitle(presenter.buildSummary(presenter.getSelectedMedia()));
        }
        return Unit.INSTANCE;
    }
}
