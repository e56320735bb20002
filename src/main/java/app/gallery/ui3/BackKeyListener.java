/*
 * Dialog key listener whose kind picks one of three back-key actions: in the folder picker it
 * clears a non-blank search or dismisses the dialog, kind 1 runs a stored callback, and any other
 * kind cancels and closes a crop activity. Back is acted on at key-up only.
 */
package app.gallery.ui3;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageActivity;
import com.easy.apps.easygallerypro.databinding.DialogFolderIncludeExcludeBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    /**
     * Chooses the branch in onKey, and target must match it: a FolderPickDialog for 0, a Function0
     * for 1, a CropImageActivity otherwise.
     */
    public final int kind;
    public final Object target;

    public BackKeyListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        switch (kind) {
            case 0:
                // 4 = KEYCODE_BACK, 1 = ACTION_UP
                if (keyCode == 4 && keyEvent.getAction() == 1) {
                    DialogBindingFactory companion = FolderPickDialog.COMPANION;
                    FolderPickDialog folderPickDialog = (FolderPickDialog) target;
                    folderPickDialog.getClass();
                    ViewBinding viewBinding = folderPickDialog.binding;
                    // With no binding the back release is still consumed and nothing else happens.
                    if (viewBinding != null) {
                        DialogFolderIncludeExcludeBinding binding = (DialogFolderIncludeExcludeBinding) viewBinding;
                        DialogBindingFactory companion2 = FolderPickDialog.COMPANION;
                        // A non-blank search is cleared first, so one back press empties the query
                        // and a second press dismisses the dialog.
                        if (!StringsKt.isBlank(folderPickDialog.searchText)) {
                            binding.searchEditText.setText("");
                        } else {
                            folderPickDialog.dismiss();
                        }
                    }
                    return true;
                }
                return false;
            case 1:
                if (keyCode != 4 || keyEvent.getAction() != 1) {
                    return false;
                }
                ((Function0) target).invoke();
                return true;
            // Unlike the other branches, this one returns true for every key, so no key event
            // reaches the dialog's own handling.
            default:
                CropImageActivity activity = (CropImageActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (keyCode == 4 && keyEvent.getAction() == 1) {
                    activity.setResultCancel();
                    activity.finish();
                }
                return true;
        }
    }
}
