/*
 * Shows a dialog for entering a new tag name. configureDialog calls restoreOrientation and sets
 * the hint and title. It focuses the field and shows the keyboard, then attaches
 * SaveNameClickListener 0 to the positive button and 1 to cancel. dismiss calls
 * applyMediaOrientation before closing, so the two orientation calls run in that order around the
 * dialog's life.
 */
package app.ui;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.media2.GalleryUtils;
import app.settings.SettingsRepository;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogNameBinding;

public final class TagNameDialog extends BaseHiltSettingsFragment implements DateFormatUtils {
    /**
     * Built on first access from SettingsRepository(3, this); injectOnce and getBinding return
     * that same binding every time.
     */
    public final Lazy bindingLazy = kotlin.LazyKt.lazy(new SettingsRepository(3, this));
    public boolean initialized;

    public final DialogNameBinding injectOnce() {
        return (DialogNameBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void dismiss() {
        // Orientation handling is applied before super.dismiss.
        GalleryUtils.applyMediaOrientation(requireActivity());
        super.dismiss();
    }

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder builder) {
        GalleryUtils.restoreOrientation(requireActivity());
        injectOnce().editText.setHint(R.string.enter_tag);
        TextView toolbar = injectOnce().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        toolbar.setText(R.string.new_tag);
        AppCompatEditText editText = injectOnce().editText;
        Intrinsics.checkNotNullExpressionValue(editText, "editText");
        GalleryUtils.requestFocusAndShowKeyboard(editText, requireActivity());
        // Both buttons share one listener class; 0 selects the save path and 1 the cancel path.
        injectOnce().positive.setOnClickListener(new SaveNameClickListener(this, 0));
        injectOnce().cancel.setOnClickListener(new SaveNameClickListener(this, 1));
        builder.setView(injectOnce().getRoot());
    }

    /**
     * Set while the new tag is being saved (SaveNameClickListener); both buttons ignore taps then.
     */
    public boolean isBusy;

    /**
     * Returns the same lazily built binding as injectOnce.
     */
    public final DialogNameBinding getBinding() {
        return injectOnce();
    }
}
