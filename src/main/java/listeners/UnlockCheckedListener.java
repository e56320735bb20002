package listeners;

import android.widget.CompoundButton;

import app.zalranix.PasswordKeysDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Check-box listener by kind. kind 1 stores the PIN dialog's "unlock without confirm" box in
 * PrefLocking.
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
            default:
                throw new IllegalStateException("Unknown checked listener kind " + kind);
        }
    }
}
