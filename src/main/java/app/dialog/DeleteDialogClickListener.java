package app.dialog;

import android.os.Bundle;
import android.view.View;

import app.gallery.AppHelper;

import com.google.android.gms.internal.measurement.e5_2;

/**
 * Only a kind other than 0 posts "allow_delete" before p0(false, false); kind 0 posts nothing.
 */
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
        switch(this.kind) {
            case 0: {
                AppHelper companion = DeleteTrashDialog.Companion;
                dialog.p0(false, false);
                return;
            }
            default: {
                AppHelper companion = DeleteTrashDialog.Companion;
                Bundle bundle = e5_2.c();
                dialog.z().c0("allow_delete", bundle);
                dialog.p0(false, false);
                return;
            }
        }
    }
}
