package app.dialog;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.measurement.e5_2;

public final class DialogClickHandler implements View.OnClickListener {
    public final int action;
    public final ClearTrashConfirmDialog owner;

    public DialogClickHandler(ClearTrashConfirmDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Action 0 cancels: the dialog is dismissed and no result is sent.
            case 0: {
                androidx.fragment.app.w_2 dialog = this.owner;
                th.l_2.f(dialog, "this$0");
                dialog.p0(false, false);
                return;
            }
            default: {
                // Any other action confirms: it sends the allow_delete_all result, then dismisses
                // the same way as cancel.
                ClearTrashConfirmDialog dialog = this.owner;
                th.l_2.f(dialog, "this$0");
                Bundle bundle = e5_2.c();
                dialog.z().c0("allow_delete_all", bundle);
                dialog.p0(false, false);
                return;
            }
        }
    }
}
