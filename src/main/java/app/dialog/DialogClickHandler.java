/*
 * Click listener for ClearTrashConfirmDialog's buttons, picked by an action code. Action 0 closes
 * the dialog. Any other code posts an empty bundle under the key allow_delete_all to the parent
 * FragmentManager, then closes the dialog. A listener registered there for that key receives the
 * event; the bundle carries no data.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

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
            case 0: {
                androidx.fragment.app.DialogFragment dialog = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            default: {
                ClearTrashConfirmDialog dialog = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                Bundle bundle = BundleKt.bundleOf();
                dialog.getParentFragmentManager().setFragmentResult("allow_delete_all", bundle);
                dialog.dismiss();
                return;
            }
        }
    }
}
