/*
 * Shows a disclaimer dialog containing the lock-folder notice. Dismissal goes to a
 * DisclaimerClickListener with selector 0, and the OK button to one with selector 1.
 */
package app.ui;

import renmero.prefs.PrefLocking;
import com.easy.apps.easygallerypro.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class LockFolderDialog extends BaseHiltLockingFragment {
    public PrefLocking prefLocking;

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder dialogBuilder) {
        dialogBuilder.setTitle(R.string.disclaimer);
        // Sets the dialog message directly on the builder's alert parameters
        dialogBuilder.setMessage(R.string.lock_folder_notice);
        dialogBuilder.setOnDismissListener(new DisclaimerClickListener(this, 0));
        dialogBuilder.setPositiveButton(R.string.ok, new DisclaimerClickListener(this, 1));
    }
}
