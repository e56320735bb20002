/*
 * One click listener serves three controls of the cover screen, chosen by kind. Kind 0 goes back,
 * and kind 1 shows a progress dialog and opens the gallery picker for images. Any other kind shows
 * the dialog and starts a camera capture into a new cache file. For the camera, the output file is
 * stored on the selection object before the photo is taken or the permission is asked for, so
 * either path can find it.
 */
package app.gallery.ui4;

import android.content.Context;
import android.view.View;

import renmero.items.Media;

import com.easy.apps.easygallery.activity.CoverActivity;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;
import app.gallery.AppHelper;
import app.gallery.media2.selection.MediaSelection;
import progress.FileOperationOwner;

/**
 * CoverClickListener
 *   - back
 *   - pick an image
 *   - take a photo with the camera
 */

public final class CoverClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; every value other than 0 and 1 takes the camera path.
     */
    public final int kind;
    public final CoverActivity activity;

    public CoverClickListener(CoverActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CoverActivity activity = this.activity;
        switch(kind) {
            case 0 :

                int i = CoverActivity.defaultFlags;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            case 1 :
                int j = CoverActivity.defaultFlags;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AtomicReference reference = FileOperationOwner.current;
                // The dialog is shown before the picker opens, and nothing in this listener
                // dismisses it.
                AppHelper.showProgressDialog(activity, null, 6);
                Media.Type type = Media.Type.IMAGE;
                activity.galleryPickLauncher.launch(type, false);
                break;
            default :
                int i2 = CoverActivity.defaultFlags;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AtomicReference reference2 = FileOperationOwner.current;
                AppHelper.showProgressDialog(activity, null, 6);
                MediaSelection mediaSelection = activity.cameraPickLauncher;
                mediaSelection.getClass();
                Context context = (CoverActivity) mediaSelection.source;
                // The name is the current millisecond count, for example camera/123456.jpg; two
                // clicks in the same millisecond would get the same file.
                File file = new File(context.getCacheDir(), "camera/" + System.currentTimeMillis() + ".jpg");
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // Set before both branches so that the capture started here, or one started after
                // a permission grant, can read the target.
                mediaSelection.extra = file;
                // 0 is PackageManager.PERMISSION_GRANTED; otherwise the camera permission request
                // is launched instead of the capture.
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                    mediaSelection.takePhoto();
                } else {
                    ((androidx.activity.result.ActivityResultLauncher) mediaSelection.handler).launch("android.permission.CAMERA", null);
                }
                break;
        }
    }
}
