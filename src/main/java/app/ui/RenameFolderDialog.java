/*
 * A dialog for renaming a folder, with the edit text prefilled with the folder's current name from
 * folderLazy. configureDialog focuses the field with the keyboard shown and attaches
 * FolderRenameClickListener with selector 0 to positive and selector 1 to cancel. Both lazies are
 * built by FolderDialogProvider, with selector 0 for the folder and 1 for the binding.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatEditText;
import kotlin.jvm.internal.Intrinsics;
import app.media2.GalleryUtils;
import renmero.items.Folder;
import com.easy.apps.easygallerypro.databinding.DialogNameBinding;
import kotlin.Lazy;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import clustering.ClustersConfig;

public final class RenameFolderDialog extends BaseHiltRepoFragment {
    public boolean isBusy;
    public ClustersConfig viewModel;

    public final Lazy folderLazy = kotlin.LazyKt.lazy(new FolderDialogProvider(this, 0));
    public final Lazy bindingLazy = kotlin.LazyKt.lazy(new FolderDialogProvider(this, 1));

    /**
     * Backed by a lazy, so every call returns the same inflated views.
     */
    public final DialogNameBinding getBinding() {
        return (DialogNameBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder dialogBuilder) {
        // The text is set before focus is requested, so the keyboard opens on the existing name.
        getBinding().editText.setText(((Folder) this.folderLazy.getValue()).getName());
        AppCompatEditText appCompatEditText = getBinding().editText;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "editText");
        GalleryUtils.requestFocusAndShowKeyboard(appCompatEditText, requireActivity());
        getBinding().positive.setOnClickListener(new FolderRenameClickListener(this, 0));
        getBinding().cancel.setOnClickListener(new FolderRenameClickListener(this, 1));
        dialogBuilder.setView(getBinding().getRoot());
    }
}
