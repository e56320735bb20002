package app.ui;

import androidx.appcompat.widget.AppCompatEditText;

import app.collections.Intrinsics;
import app.media2.GalleryUtils;
import com.easy.apps.easygallerypro.databinding.DialogNameBinding;
import core.CoverSizeHolder;
import dialogs.DialogBuilder;
import utils.TintUtils;
import viewmodels.Downsampler;

public final class NewFolderDialog extends BaseHiltDialogFragment {
    public boolean isBusy;

    public Downsampler viewModel;

    /**
     * injectOnce must return the same binding every time, since listeners and the root view come
     * from separate calls.
     */
    public final CoverSizeHolder bindingLazy = TintUtils.lazy(new DialogArgSupplier(this, 0));

    /**
     * The first read throws if the parent_path argument is missing.
     */
    public final CoverSizeHolder pathLazy = TintUtils.lazy(new DialogArgSupplier(this, 1));

    public final DialogNameBinding injectOnce() {
        return (DialogNameBinding) this.bindingLazy.getValue();
    }

    /**
     * applyMediaOrientation runs before p0(false, false). It pairs with restoreOrientation in
     * configureDialog, so calling p0 directly skips it.
     */
    @Override
    public final void dismiss() {
        GalleryUtils.applyMediaOrientation(requireActivity());
        p0(false, false);
    }

    @Override
    public void configureDialog(DialogBuilder dialogBuilder) {
        // Paired with applyMediaOrientation in dismiss.
        GalleryUtils.restoreOrientation(requireActivity());
        AppCompatEditText appCompatEditText = injectOnce().editText;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "editText");
        GalleryUtils.requestFocusAndShowKeyboard(appCompatEditText, requireActivity());
        injectOnce().positive.setOnClickListener(new NameDialogClickListener(this, 0));
        injectOnce().cancel.setOnClickListener(new NameDialogClickListener(this, 1));
        dialogBuilder.setView(injectOnce().getRoot());
    }
}
