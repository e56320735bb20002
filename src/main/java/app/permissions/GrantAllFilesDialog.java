/*
 * A confirm-or-cancel dialog. configureDialog inflates its layout into the Material builder and
 * wires OK to a DialogClickListener of kind 0, which posts the all_files_confirm result, and
 * Cancel to kind 1, which only dismisses.
 */
package app.permissions;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogGrantAllFilesBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class GrantAllFilesDialog extends BaseHiltFragment {
    @Override
    public final void configureDialog(MaterialAlertDialogBuilder dialogBuilder) {
        // getLayoutInflater passes through BaseHiltFragment's onGetLayoutInflater, so this binding
        // is inflated with the Hilt-wrapped context.
        DialogGrantAllFilesBinding inflate = DialogGrantAllFilesBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // The instance passed to each listener is the one whose parent fragment manager receives
        // the result and which gets dismissed.
        dialogBuilder.setView(inflate.getRoot()).setPositiveButton(R.string.ok, new DialogClickListener(this, 0)).setNegativeButton(R.string.cancel, new DialogClickListener(this, 1));
    }
}
