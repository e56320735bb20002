package listeners;

import android.widget.CompoundButton;

import app.gallery2.FolderSelectionFragment2;
import app.zalranix.PasswordKeysDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Check-box listener by kind. kind 1 stores the PIN dialog's "unlock without confirm" box in
 * PrefLocking; kind 2 stores a folder tree page's "With subfolders" box as its includeNested and
 * posts the page's state.
 */
public final class UnlockCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public UnlockCheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 1:
                PasswordKeysDialog dialog = (PasswordKeysDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                dialog.prefLocking.setConfirmUnlocking(isChecked);
                return;
            case 2:
                // The folder page's "With subfolders" box: the tick goes to the picker with the page's state.
                FolderSelectionFragment2 fragment = (FolderSelectionFragment2) target;
                fragment.setIncludeNested(isChecked);
                fragment.saveState();
                return;
            default:
                throw new IllegalStateException("Unknown checked listener kind " + kind);
        }
    }
}
