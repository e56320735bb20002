/*
 * Handles the two buttons of the trash-delete confirmation. Kind 0 only closes the dialog. Any
 * other kind first posts an empty "allow_delete" fragment result to the parent fragment manager
 * and then closes the dialog, so the parent decides what gets deleted.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import app.gallery.AppHelper;

import androidx.core.os.BundleKt;

public final class DeleteDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final DeleteTrashDialog dialog;

    public DeleteDialogClickListener(DeleteTrashDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DeleteTrashDialog dialog = this.dialog;
        // DeleteTrashDialog passes 0 for its cancel button and 1 for its delete button, so only
        // those two values reach this switch.
        switch(this.kind) {
            case 0: {
                AppHelper companion = DeleteTrashDialog.Companion;
                dialog.dismiss();
                return;
            }
            default: {
                AppHelper companion = DeleteTrashDialog.Companion;
                Bundle bundle = BundleKt.bundleOf();
                dialog.getParentFragmentManager().setFragmentResult("allow_delete", bundle);
                dialog.dismiss();
                return;
            }
        }
    }
}
