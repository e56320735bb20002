/*
 * Click handler for the two GrantAllFilesDialog buttons, chosen by kind. Kind 0 posts an empty
 * fragment result under the key all_files_confirm to the parent fragment manager and then
 * dismisses the dialog; any other kind only dismisses. Because cancelling posts nothing, a
 * listener on that key is notified only of confirmation.
 */
package app.permissions;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final GrantAllFilesDialog owner;

    public DialogClickListener(GrantAllFilesDialog grantAllFilesDialog, int i) {
        this.kind = i;
        this.owner = grantAllFilesDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                GrantAllFilesDialog grantAllFilesDialog = this.owner;
                Intrinsics.checkNotNullParameter(grantAllFilesDialog, "this$0");
                Bundle bundle = BundleKt.bundleOf();
                // The bundle is empty, so the key alone tells the parent's listener that the
                // positive button was pressed.
                grantAllFilesDialog.getParentFragmentManager().setFragmentResult("all_files_confirm", bundle);
                grantAllFilesDialog.dismiss();
                return;
            // Every kind other than 0 closes the dialog without posting a result.
            default:
                DialogFragment dialog = this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
        }
    }
}
