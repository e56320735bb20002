package app.permissions;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.w_2;

import com.google.android.gms.internal.measurement.e5_2;

import app.collections.Intrinsics;

/**
 * Serves both dialog buttons. Kind 0 sends the confirm result and closes; any other kind only
 * closes.
 */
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
                Bundle bundle = e5_2.c();
                // The bundle goes out under the "all_files_confirm" key before the dialog is
                // closed.
                grantAllFilesDialog.z().c0("all_files_confirm", bundle);
                grantAllFilesDialog.p0(false, false);
                return;
            default:
                w_2 dialog = this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.p0(false, false);
                return;
        }
    }
}
