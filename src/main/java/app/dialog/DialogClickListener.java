/*
 * One click listener shared by three dialogs, chosen by kind, and each kind needs the matching
 * fragment type for its cast. Kind 0 starts a folder delete on DeleteFolderDialog, with the flag
 * as its permanent-delete wish. Kind 1 confirms on a DeleteConfirmDialog: it shows progress,
 * launches LoadFolderMediaTask in the host activity's scope, then dismisses. Kind 2, set by the
 * second constructor, drives PasswordKeysDialog, where the flag chooses between unlocking and
 * setting a new PIN entered twice.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.gallery.AppContext;
import app.zalranix.PasswordDialogSuppliers;
import app.zalranix.PasswordKeysDialog;
import app.gallery.AppHelper;
import app.gallery.ui4.LoadFolderMediaTaskKt;
import app.gallery.ui4.MediaBaseActivity;
import app.media2.GalleryUtils;
import app.media2.SettingsDialogFragment;
import app.secure.prefs.SecurePreferences;

import com.easy.apps.easygallerypro.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import progress.FileOperationOwner;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final androidx.fragment.app.DialogFragment fragment;
    /**
     * Its meaning depends on kind: the permanent-delete wish for 0, the hidden argument of
     * LoadFolderMediaTask for 1, and unlock mode for 2.
     */
    public final boolean $hidden;

    public DialogClickListener(SettingsDialogFragment fragment, boolean hidden, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.$hidden = hidden;
    }

    @Override
    public final void onClick(View view) {
        boolean hidden = this.$hidden;
        androidx.fragment.app.DialogFragment fragment = this.fragment;
        switch(this.kind) {
            case 0: {
                DeleteFolderDialog.access$deleteFolder((DeleteFolderDialog) fragment, hidden);
                return;
            }
            case 1: {
                DeleteConfirmDialog dialog = (DeleteConfirmDialog) fragment;
                DialogHost host = dialog.host;
                // With no host nothing is loaded, but the dialog is still dismissed below.
                if(host != null) {
                    // The host is cast to MediaBaseActivity, so the host must be one.
                    MediaBaseActivity activity = (MediaBaseActivity) host;
                    AtomicReference reference = FileOperationOwner.current;
                    AppHelper.showProgressDialog(activity, null, 6);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, completion) -> LoadFolderMediaTaskKt.LoadFolderMediaTask(coroutineScope, activity, hidden, completion));
                }

                dialog.dismiss();
                return;
            }
            default: {
                PasswordKeysDialog dialog = (PasswordKeysDialog) fragment;
                // Unlock mode: a correct PIN closes the dialog, and a wrong one shows an error
                // with PasswordDialogSuppliers kind 4.
                if(hidden) {
                    if(dialog.tryUnlock()) {
                        dialog.dismiss();
                    }
                    else {
                        dialog.showError(R.string.wrong_password, new PasswordDialogSuppliers(dialog, 4));
                    }
                }
                else if(dialog.repeatingPin) {
                    ArrayList pin = dialog.enteredPin;
                    if(Intrinsics.areEqual(pin, dialog.repeatPin)) {
                        Lazy prefs = SecurePreferences.lazyPreferences;
                        // The digits are joined with no separator, prefix or suffix, and limit -1
                        // means no truncation. Example: [1,2,3,4] becomes "1234", stored encrypted
                        // under the dialog's node.
                        SecurePreferences.storeEncrypted(dialog.getNode(), kotlin.collections.CollectionsKt.joinToString(pin, "", "", "", -1, "...", null));
                        Context context = dialog.getContext();
                        // Falls back to the application context when the dialog has no context; 0
                        // is Toast.LENGTH_SHORT.
                        android.widget.Toast.makeText(context == null ? AppContext.get() : context, R.string.folder_locked, 0).show();
                        GalleryUtils.sendEmptyBroadcast("update_all");
                        dialog.dismiss();
                    }
                    else {
                        dialog.showError(R.string.str_pass_not_equal, new PasswordDialogSuppliers(dialog, 5));
                    }
                }
                else {
                    // First pass of set mode: switch to the repeat step and update the prompt
                    // without storing anything.
                    dialog.repeatingPin = true;
                    dialog.updatePrompt();
                }

                // refreshPoints runs on every kind-2 path, including right after a dismiss.
                dialog.refreshPoints();
                return;
            }
        }
    }

    /**
     * Constructor used for PasswordKeysDialog; it fixes kind at 2.
     */
    public DialogClickListener(boolean hidden, PasswordKeysDialog fragment) {
        this.kind = 2;
        this.$hidden = hidden;
        this.fragment = fragment;
    }
}
