/*
 * Zero-argument callbacks for PasswordKeysDialog, with kind choosing the behaviour. Kind 0 creates
 * a BiometricAuthenticator for the dialog, 1 returns the required "node" argument, 2 parses
 * "lock_type" into a PinAction, and 3 returns the "result" key. Kind 4 and higher reset one of the
 * PIN lists and redraw the points. Kinds 0–3 only read arguments or build objects, while 4 and up
 * change the dialog's state.
 */
package app.zalranix;

import android.os.BaseBundle;

import biometrics.BiometricAuthenticator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordDialogSuppliers implements Function0 {
    public final PasswordKeysDialog owner;
    public final int kind;

    public PasswordDialogSuppliers(PasswordKeysDialog passwordKeysDialog, int i) {
        this.kind = i;
        this.owner = passwordKeysDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PasswordKeysDialog passwordKeysDialog = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(passwordKeysDialog, "this$0");
                return new BiometricAuthenticator(passwordKeysDialog);
            case 1:
                Intrinsics.checkNotNullParameter(passwordKeysDialog, "this$0");
                // requireArguments throws IllegalStateException when the dialog has no arguments,
                // and checkNotNull throws when "node" is absent, so the dialog must be created
                // with a node.
                String string2 = passwordKeysDialog.requireArguments().getString("node");
                Intrinsics.checkNotNull(string2);
                return string2;
            case 2:
                String string3 = "lock_type";
                Intrinsics.checkNotNullParameter(passwordKeysDialog, "this$0");
                BaseBundle bundle = passwordKeysDialog.getArguments();
                if (bundle != null) {
                    String string = bundle.getString(string3);
                    if (string != null) {
                        // The string must be the name of a PinAction constant, since Enum.valueOf
                        // throws IllegalArgumentException for anything else.
                        PinAction pinActionValueOf = PinAction.valueOf(string);
                        if (pinActionValueOf != null) {
                            return pinActionValueOf;
                        }
                    }
                }
                // Missing arguments or a missing "lock_type" break out to the FolderUnlock default
                // after the switch.
                break;
            case 3:
                Intrinsics.checkNotNullParameter(passwordKeysDialog, "this$0");
                BaseBundle bundle2 = passwordKeysDialog.getArguments();
                if (bundle2 != null) {
                    String result = bundle2.getString("result");
                    if (result != null) {
                        return result;
                    }
                }
                // Without a "result" argument, "enter_folder_pass" is used as the result key.
                return "enter_folder_pass";
            case 4:
                Intrinsics.checkNotNullParameter(passwordKeysDialog, "this$0");
                passwordKeysDialog.enteredPin.clear();
                // The list is emptied before refreshPoints so the point row is drawn for the empty
                // entry.
                passwordKeysDialog.refreshPoints();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(passwordKeysDialog, "this$0");
                // Only the confirmation list is emptied; enteredPin is kept, so the user re-types
                // just the repeat.
                passwordKeysDialog.repeatPin.clear();
                passwordKeysDialog.refreshPoints();
                return Unit.INSTANCE;
        }
        return PinAction.FolderUnlock;
    }
}
