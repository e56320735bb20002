/*
 * Handles a disclaimer dialog's buttons and its dismissal for LockFolderDialog, choosing what to
 * do by actionId rather than by the pressed button. Action 0 only closes the dialog. Any other
 * action records the confirmation in the fragment's PrefLocking, posts a "disclaimer_confirmed"
 * result to the parent fragment manager, and then closes the dialog.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Bundle;

import renmero.prefs.PrefLocking;

import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DisclaimerClickListener implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    /**
     * 0 selects plain dismissal; every other value selects the confirm path.
     */
    public final int actionId;

    @NotNull
    public final LockFolderDialog fragment;

    /** A dismissed dialog acts as this listener's click. */
    @Override
    public final void onDismiss(@Nullable DialogInterface dialog) {
        // onClick never reads which, so BUTTON_NEUTRAL only fills the argument and the branch
        // taken depends on actionId alone.
        onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
    }

    @Override
    public final void onClick(@Nullable DialogInterface dialog, int which) {
        LockFolderDialog lockDialog;
        PrefLocking prefLocking;
        Bundle result;
        switch(this.actionId) {
            case 0:
                lockDialog = this.fragment;
                Intrinsics.checkNotNullParameter(lockDialog, "this$0");

                lockDialog.dismiss();
                break;
            default:
                lockDialog = this.fragment;

                Intrinsics.checkNotNullParameter(lockDialog, "this$0");
                prefLocking = lockDialog.prefLocking;
                // prefLocking must be set before a confirm action runs; if it is still null, the
                // Kotlin helper throws UninitializedPropertyAccessException.
                if (prefLocking == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefLocking");
                    throw null;
                }

                // The flag is stored before the result is posted, so a listener that reads
                // PrefLocking on receiving the result already sees true.
                prefLocking.setDisclaimerConfirmed(true);
                // The bundle is empty, so listeners learn of the confirmation from the key alone.
                result = BundleKt.bundleOf();
                lockDialog.getParentFragmentManager().setFragmentResult("disclaimer_confirmed", result);

                lockDialog.dismiss();
                break;
        }

    }

    public DisclaimerClickListener(@NotNull LockFolderDialog fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

}
