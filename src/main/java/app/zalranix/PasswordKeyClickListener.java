/*
 * Handles clicks on the PIN dialog's buttons, with kind choosing the button: 0 for digit keys, 1
 * for biometrics, 2 for cancel, and others for delete. Entry has two phases: digits go into
 * enteredPin, or into repeatPin while repeatingPin is true. After each change, updatePrompt and
 * refreshPoints redraw the dialog, and a digit press also calls tryConfirm. The biometric button
 * wires PasswordDialogErrorHandler kind 0 for errors and PasswordDialogActions kind 1 for success.
 */
package app.zalranix;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.easy.apps.easygallerypro.R;
import androidx.core.os.BundleKt;

import biometrics.BiometricAuthenticator;
import biometrics.BiometricPromptInfo;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordKeyClickListener implements View.OnClickListener {
    public final PasswordKeysDialog owner;
    public final int kind;

    public PasswordKeyClickListener(PasswordKeysDialog passwordKeysDialog, int i) {
        this.kind = i;
        this.owner = passwordKeysDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PasswordKeysDialog passwordKeysDialog = this.owner;
                // In the repeat phase, digits are ignored once repeatPin is as long as enteredPin:
                // after entering 1234, the fifth repeat digit is dropped.
                if (!passwordKeysDialog.repeatingPin || passwordKeysDialog.repeatPin.size() != passwordKeysDialog.enteredPin.size()) {
                    // The first phase is capped at 8 digits, so a ninth press is ignored.
                    if (passwordKeysDialog.repeatingPin || passwordKeysDialog.enteredPin.size() != 8) {
                        // key1 to key9 map to 1 to 9, and any other view id maps to 0.
                        int viewId = view.getId() == R.id.key1 ? 1 : view.getId() == R.id.key2 ? 2 : view.getId() == R.id.key3 ? 3 : view.getId() == R.id.key4 ? 4 : view.getId() == R.id.key5 ? 5 : view.getId() == R.id.key6 ? 6 : view.getId() == R.id.key7 ? 7 : view.getId() == R.id.key8 ? 8 : view.getId() == R.id.key9 ? 9 : 0;
                        if (passwordKeysDialog.repeatingPin) {
                            ArrayList arrayList = passwordKeysDialog.repeatPin;
                            arrayList.add(Integer.valueOf(viewId));
                        } else {
                            ArrayList arrayList2 = passwordKeysDialog.enteredPin;
                            arrayList2.add(Integer.valueOf(viewId));
                        }
                        passwordKeysDialog.updatePrompt();
                        passwordKeysDialog.refreshPoints();
                        // tryConfirm runs after the list and points are updated, so it sees the
                        // new digit.
                        passwordKeysDialog.tryConfirm();
                    }
                }
                break;
            case 1:
                PasswordKeysDialog passwordKeysDialog2 = this.owner;
                Intrinsics.checkNotNullParameter(passwordKeysDialog2, "this$0");
                BiometricAuthenticator biometricAuthenticator = (BiometricAuthenticator) passwordKeysDialog2.biometricHelper.getValue();
                Context context = passwordKeysDialog2.getContext();
                // getContext must be non-null here, so the button fails if the dialog is detached.
                Intrinsics.checkNotNull(context);
                String string = context.getResources().getString(R.string.biometrics);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(stringResId)");
                Context context2 = passwordKeysDialog2.getContext();
                Intrinsics.checkNotNull(context2);
                String string2 = context2.getResources().getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(stringResId)");
                // Errors show a toast through handler kind 0; success runs action kind 1, which
                // stores, notifies and dismisses.
                BiometricAuthenticator.authenticate(biometricAuthenticator, new BiometricPromptInfo(string, string2), new PasswordDialogErrorHandler(passwordKeysDialog2, 0), new PasswordDialogActions(passwordKeysDialog2, 1));
                break;
            case 2:
                PasswordKeysDialog passwordKeysDialog3 = this.owner;
                Intrinsics.checkNotNullParameter(passwordKeysDialog3, "this$0");
                // In the repeat phase, cancel returns to the first phase with both lists emptied
                // instead of closing the dialog.
                if (passwordKeysDialog3.repeatingPin) {
                    passwordKeysDialog3.repeatingPin = false;
                    passwordKeysDialog3.enteredPin.clear();
                    passwordKeysDialog3.repeatPin.clear();
                    passwordKeysDialog3.updatePrompt();
                    passwordKeysDialog3.refreshPoints();
                } else {
                    Bundle bundle = BundleKt.bundleOf();
                    // Outside the repeat phase, cancel posts an empty "password_cancel" result and
                    // dismisses.
                    passwordKeysDialog3.getParentFragmentManager().setFragmentResult("password_cancel", bundle);
                    passwordKeysDialog3.dismiss();
                }
                break;
            default:
                PasswordKeysDialog passwordKeysDialog4 = this.owner;
                Intrinsics.checkNotNullParameter(passwordKeysDialog4, "this$0");
                // Removes the newest digit from whichever list is active; Kotlin's removeLast
                // throws NoSuchElementException when that list is empty.
                if (passwordKeysDialog4.repeatingPin) {
                    kotlin.collections.CollectionsKt.removeLast(passwordKeysDialog4.repeatPin);
                } else {
                    kotlin.collections.CollectionsKt.removeLast(passwordKeysDialog4.enteredPin);
                }
                passwordKeysDialog4.updatePrompt();
                passwordKeysDialog4.refreshPoints();
                break;
        }
    }
}
