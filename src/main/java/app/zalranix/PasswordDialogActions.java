/*
 * One-argument callbacks for PasswordKeysDialog, with kind choosing the behaviour. Kind 0 applies
 * an inset Rect as the root's top and bottom padding. Kind 1 handles a biometric success by
 * passing the node to SecurePreferences.storeEncrypted, showing a "folder locked" toast,
 * broadcasting "update_all" and dismissing. Other kinds run the dialog's PinAction on the node,
 * post an empty fragment result under the dialog's result key and dismiss. Every branch returns
 * Unit.
 */
package app.zalranix;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogPasswordKeysBinding;
import androidx.core.os.BundleKt;

import android.hardware.biometrics.BiometricPrompt.AuthenticationResult;

import app.media2.GalleryUtils;

import app.secure.prefs.SecurePreferences;

import app.gallery.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordDialogActions implements Function1 {
    public final PasswordKeysDialog owner;
    /**
     * Kind 1 is the success callback that PasswordKeyClickListener hands to the biometric prompt.
     */
    public final int kind;

    public PasswordDialogActions(PasswordKeysDialog passwordKeysDialog, int i) {
        this.kind = i;
        this.owner = passwordKeysDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PasswordKeysDialog passwordKeysDialog = this.owner;
        switch (kind) {
            case 0:
                Rect rect = (Rect) obj;
                Intrinsics.checkNotNullParameter(passwordKeysDialog, "this$0");
                Intrinsics.checkNotNullParameter(rect, "it");
                ViewBinding viewBinding = passwordKeysDialog.binding;
                // The binding must be non-null, so this branch fails if it runs after the dialog's
                // view is gone.
                Intrinsics.checkNotNull(viewBinding);
                View rootView = ((DialogPasswordKeysBinding) viewBinding).getRoot();
                Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                int top = rect.top;
                int bottom = rect.bottom;
                // Only top and bottom come from the rect, and left and right padding are kept: a
                // rect with top 48 and bottom 96 gives padding (left, 48, right, 96).
                rootView.setPadding(rootView.getPaddingLeft(), top, rootView.getPaddingRight(), bottom);
                return unit;
            case 1:
                AuthenticationResult result = (AuthenticationResult) obj;
                Intrinsics.checkNotNullParameter(passwordKeysDialog, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");
                String node = passwordKeysDialog.getNode();
                Intrinsics.checkNotNullParameter(node, "node");
                // The "biometrics_password" label is the same one the other success branch passes
                // to PinAction.apply.
                SecurePreferences.storeEncrypted(node, "biometrics_password");
                Context context = passwordKeysDialog.getContext();
                // A detached dialog returns a null context, so the application context is used to
                // show the toast.
                if (context == null) {
                    context = AppContext.get();
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                android.widget.Toast.makeText(context, R.string.folder_locked, 0).show();
                GalleryUtils.sendEmptyBroadcast("update_all");
                passwordKeysDialog.dismiss();
                return unit;
            default:
                AuthenticationResult result2 = (AuthenticationResult) obj;
                Intrinsics.checkNotNullParameter(passwordKeysDialog, "this$0");
                Intrinsics.checkNotNullParameter(result2, "it");
                ((PinAction) passwordKeysDialog.pinActionLazy.getValue()).apply(passwordKeysDialog.getNode(), "biometrics_password");
                String str = (String) passwordKeysDialog.resultKeyLazy.getValue();
                Bundle bundle = BundleKt.bundleOf();
                // The bundle is empty, so the listener on the parent FragmentManager learns the
                // outcome from the result key alone.
                passwordKeysDialog.getParentFragmentManager().setFragmentResult(str, bundle);
                passwordKeysDialog.dismiss();
                return unit;
        }
    }
}
