/*
 * A dialog for naming a new folder under the parent_path argument. It is built on a lazily
 * inflated name binding that every caller reaches through injectOnce. configureDialog restores
 * orientation, focuses the edit text with the keyboard shown, and attaches NameDialogClickListener
 * to the positive and cancel buttons. dismiss applies the media orientation before closing.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;
import app.media2.GalleryUtils;
import com.easy.apps.easygallerypro.databinding.DialogNameBinding;
import kotlin.Lazy;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import clustering.ClustersConfig;

public final class NewFolderDialog extends BaseHiltDialogFragment {
    /**
     * Stays true while a create is in flight, and NameDialogClickListener ignores both buttons
     * while it is.
     */
    public boolean isBusy;

    public ClustersConfig viewModel;

    public final Lazy bindingLazy = kotlin.LazyKt.lazy(new DialogArgSupplier(this, 0));

    public final Lazy pathLazy = kotlin.LazyKt.lazy(new DialogArgSupplier(this, 1));

    /**
     * Returns the same binding on each call, inflated on first use, so configureDialog and the
     * listeners all work on one view tree.
     */
    public final DialogNameBinding injectOnce() {
        return (DialogNameBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void dismiss() {
        GalleryUtils.applyMediaOrientation(requireActivity());
        super.dismiss();
    }

    @Override
    public void configureDialog(MaterialAlertDialogBuilder dialogBuilder) {
        GalleryUtils.restoreOrientation(requireActivity());
        AppCompatEditText appCompatEditText = injectOnce().editText;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "editText");
        GalleryUtils.requestFocusAndShowKeyboard(appCompatEditText, requireActivity());
        injectOnce().positive.setOnClickListener(new NameDialogClickListener(this, 0));
        injectOnce().cancel.setOnClickListener(new NameDialogClickListener(this, 1));
        dialogBuilder.setView(injectOnce().getRoot());
    }
}
