package app.ui;

import androidx.appcompat.widget.AppCompatEditText;
import app.collections.Intrinsics;
import app.media2.GalleryUtils;
import renmero.items.Folder;
import com.easy.apps.easygallerypro.databinding.DialogNameBinding;
import core.CoverSizeHolder;
import dialogs.DialogBuilder;
import utils.TintUtils;
import viewmodels.Downsampler;

public final class RenameFolderDialog extends BaseHiltRepoFragment {
    public boolean isBusy;
    public Downsampler viewModel;

    /**
     * configureDialog takes the listeners' views and the root view from separate getBinding calls,
     * so the binding must be the same object on every call.
     */
    public final CoverSizeHolder folderLazy = TintUtils.lazy(new Holder(this, 0));
    public final CoverSizeHolder bindingLazy = TintUtils.lazy(new Holder(this, 1));

    public final DialogNameBinding getBinding() {
        return (DialogNameBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void configureDialog(DialogBuilder dialogBuilder) {
        // The field is prefilled with the folder's current name, so the user edits it rather than
        // retyping it.
        getBinding().editText.setText(((Folder) this.folderLazy.getValue()).getName());
        AppCompatEditText appCompatEditText = getBinding().editText;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "editText");
        GalleryUtils.requestFocusAndShowKeyboard(appCompatEditText, requireActivity());
        getBinding().positive.setOnClickListener(new FolderRenameClickListener(this, 0));
        getBinding().cancel.setOnClickListener(new FolderRenameClickListener(this, 1));
        dialogBuilder.setView(getBinding().getRoot());
    }
}
