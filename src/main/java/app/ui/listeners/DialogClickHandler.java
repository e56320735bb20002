package app.ui.listeners;

import android.content.DialogInterface;
import android.os.Bundle;

import app.gallery.AppHelper;
import androidx.core.os.BundleKt;
import com.google.android.gms.internal.measurement.h4_2;
import kotlin.jvm.functions.Function0;
import app.ui.ColorPickerDialog;
import app.ui.CopyConflictDialog;
import app.ui.GroupSettingsDialog;
import app.ui.VideoPrefDialog;
import app.ui.WallpaperDialog;
import progress.ProgressDialog;

/**
 * Click listener shared by several dialogs. The selector picks the branch, and owner must be the
 * type that branch casts to, or onClick throws ClassCastException. It holds the app's own part of
 * app.ui.DialogClickHandler, whose other branch (the image-source chooser of the cropper's
 * CropImageActivity) is a copy of CanHub cropper internals and stays out of the build (README).
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    public final int selector;

    public final Object owner;

    public DialogClickHandler(int selector, Object object) {
        this.selector = selector;
        this.owner = object;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object object = owner;
        switch (this.selector) {
            case 0: {
                ColorPickerDialog colorPickerDialog = (ColorPickerDialog) object;
                colorPickerDialog.dismiss();
                return;
            }
            // CopyConflictDialog installs this as its dismiss listener. It therefore runs after
            // every close, including after OK has already published its own conflict_strategy
            // result.
            case 1: {
                CopyConflictDialog copyConflictDialog = (CopyConflictDialog) object;
                AppHelper.launchInLifecycle(copyConflictDialog.requireActivity());
                Bundle bundle = BundleKt.bundleOf();
                copyConflictDialog.getParentFragmentManager().setFragmentResult("conflict_strategy", bundle);
                copyConflictDialog.dismiss();
                return;
            }
            case 2: {
                GroupSettingsDialog groupSettingsDialog = (GroupSettingsDialog) object;
                groupSettingsDialog.dismiss();
                return;
            }
            case 3: {
                VideoPrefDialog videoPrefDialog = (VideoPrefDialog) object;
                Bundle bundle = BundleKt.bundleOf();
                videoPrefDialog.getParentFragmentManager().setFragmentResult("video_pref_changed", bundle);
                videoPrefDialog.dismiss();
                return;
            }
            case 4: {
                WallpaperDialog wallpaperDialog = (WallpaperDialog) object;
                wallpaperDialog.dismiss();
                return;
            }
            case 5: {
                ProgressDialog progressFragment = (ProgressDialog) object;
                progressFragment.requireActivity().getSupportFragmentManager().setFragmentResult("cancel_images_print", BundleKt.bundleOf());
                progressFragment.dismiss();
                return;
            }
            // The holder flag is set before the dismiss and the callback. The dialog reference may
            // be null, in which case only the flag and the callback run.
            case 6: {
                h4_2 holder = (h4_2) object;
                holder.a = true;
                androidx.appcompat.app.AppCompatDialog shownDialog = (androidx.appcompat.app.AlertDialog) holder.c;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
                ((Function0) holder.b).invoke();
                return;
            }
            default:
                return;
        }
    }

    /**
     * As a dismiss listener (CopyConflictDialog, selector 1; GroupSettingsDialog, selector 2) it
     * runs the selector's branch; those branches do not read the button.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
    }
}
