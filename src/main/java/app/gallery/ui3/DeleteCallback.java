package app.gallery.ui3;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import app.dialog.DeleteConfirmDialog;
import app.media.actions.SelectionMenuPresenter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer of the storage-access request made before deleting. Kind 3 (the selection action
 * mode's delete) opens the confirmation for the selected media once access is granted, telling it
 * whether they are hidden media; a refusal does nothing.
 */
public final class DeleteCallback implements Function1<Boolean, Unit> {
    public final int kind;
    public final SelectionMenuPresenter presenter;
    public final boolean hidden;

    public DeleteCallback(SelectionMenuPresenter presenter, boolean hidden, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.hidden = hidden;
    }

    @Override
    public final Unit invoke(Boolean granted) {
        if (granted.booleanValue()) {
            FragmentManager fragmentManager = presenter.activity.getSupportFragmentManager();
            DeleteConfirmDialog dialog = new DeleteConfirmDialog();
            dialog.setArguments(BundleKt.bundleOf(new Pair<>("isHiddenMedias", Boolean.valueOf(hidden))));
            dialog.show(fragmentManager, "delete_selected");
        }
        return Unit.INSTANCE;
    }
}
