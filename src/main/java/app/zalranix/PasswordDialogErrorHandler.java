/*
 * Two-argument callbacks for PasswordKeysDialog that take an Integer code and a CharSequence
 * message. Kind 0 shows the message as a short toast. Other kinds treat the call as a cancel: they
 * post an empty "password_cancel" result to the parent FragmentManager and dismiss the dialog.
 */
package app.zalranix;

import android.content.Context;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import app.gallery.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordDialogErrorHandler implements Function2 {
    public final PasswordKeysDialog owner;
    /**
     * Kind 0 is the error handler that PasswordKeyClickListener hands to the biometric prompt.
     */
    public final int kind;

    public PasswordDialogErrorHandler(PasswordKeysDialog passwordKeysDialog, int i) {
        this.kind = i;
        this.owner = passwordKeysDialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PasswordKeysDialog passwordKeysDialog = this.owner;
        switch (this.kind) {
            case 0:
                ((Integer) obj).intValue();
                CharSequence charSequence = (CharSequence) obj2;
                Intrinsics.checkNotNullParameter(passwordKeysDialog, "this$0");
                Intrinsics.checkNotNullParameter(charSequence, "errString");
                Context context = passwordKeysDialog.getContext();
                // Falls back to the application context when the dialog is detached.
                if (context == null) {
                    context = AppContext.get();
                }
                android.widget.Toast.makeText(context, charSequence, 0).show();
                return Unit.INSTANCE;
            default:
                ((Integer) obj).getClass();
                CharSequence unusedSequence = (CharSequence) obj2;
                Intrinsics.checkNotNullParameter(passwordKeysDialog, "this$0");
                Intrinsics.checkNotNullParameter(unusedSequence, "<unused var>");
                Bundle bundle = BundleKt.bundleOf();
                // This is the same "password_cancel" key the cancel button posts, so listeners see
                // a single outcome for both paths.
                passwordKeysDialog.getParentFragmentManager().setFragmentResult("password_cancel", bundle);
                passwordKeysDialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
