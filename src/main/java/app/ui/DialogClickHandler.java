/*
 * One dialog click listener shared by several owners, where selector decides which type owner is
 * cast to and what happens. Several cases close the owner with p0(false, false). Some first post
 * the bundle from e5_2.c() under a result key so that a listener can react. The owner passed with
 * each selector must match that case's cast, or a ClassCastException is thrown.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Bundle;

import app.gallery.AppHelper;
import app.gallery.ui3.CallbackDispatcher;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.h4_2;
import crop.options.ImageSource;
import functions.Function0;
import progress.ProgressFragment;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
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
                colorPickerDialog.p0(false, false);
                return;
            }
            case 1: {
                CopyConflictDialog copyConflictDialog = (CopyConflictDialog) object;
                // The activity is handed to AppHelper.launchInLifecycle before the result is
                // posted and the dialog closed.
                AppHelper.launchInLifecycle(copyConflictDialog.requireActivity());
                Bundle bundle = e5_2.c();
                copyConflictDialog.getParentFragmentManager().setFragmentResult("conflict_strategy", bundle);
                copyConflictDialog.p0(false, false);
                return;
            }
            case 2: {
                GroupSettingsDialog groupSettingsDialog = (GroupSettingsDialog) object;
                groupSettingsDialog.p0(false, false);
                return;
            }
            case 3: {
                VideoPrefDialog videoPrefDialog = (VideoPrefDialog) object;
                Bundle bundle = e5_2.c();
                // The video_pref_changed result is posted before p0 runs, while the parent
                // fragment manager can still be reached through this dialog.
                videoPrefDialog.getParentFragmentManager().setFragmentResult("video_pref_changed", bundle);
                videoPrefDialog.p0(false, false);
                return;
            }
            case 4: {
                WallpaperDialog wallpaperDialog = (WallpaperDialog) object;
                wallpaperDialog.p0(false, false);
                return;
            }
            case 5: {
                ProgressFragment progressFragment = (ProgressFragment) object;
                // This result goes to the activity's fragment manager rather than a parent one, so
                // a listener for cancel_images_print has to be registered there to receive it.
                progressFragment.requireActivity().getSupportFragmentManager().setFragmentResult("cancel_images_print", e5_2.c());
                progressFragment.dismiss();
                return;
            }
            case 6: {
                h4_2 holder = (h4_2) object;
                // Field a is set before c is dismissed and b is invoked. If c is null, only the b
                // callback runs.
                holder.a = true;
                androidx.appcompat.app.d0_2 shownDialog = (androidx.appcompat.app.g_2) holder.c;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
                ((Function0) holder.b).invoke();
                return;
            }
            default:
                ((CallbackDispatcher) object).invoke(which == 0 ? ImageSource.CAMERA : ImageSource.GALLERY);
                return;
        }
    }
}
