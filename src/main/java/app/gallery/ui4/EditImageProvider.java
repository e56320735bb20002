/*
 * Supplies values to the image editing screen, choosing the value by a fixed mode: the uri to
 * edit, a cache folder path for the edit, or whether the screen was opened to set a contact photo.
 * Each call reads the activity's current state afresh.
 */
package app.gallery.ui4;

import android.net.Uri;

import com.easy.apps.easygallery.activity.EditImageActivity;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EditImageProvider implements Function0 {
    // 0 yields the image uri, 1 the edit cache folder, any other value the contact photo flag
    public final int mode;
    public final EditImageActivity activity;

    public EditImageProvider(EditImageActivity editImageActivity, int mode) {
        this.mode = mode;
        this.activity = editImageActivity;
    }

    @Override
    public final Object invoke() {
        EditImageActivity editImageActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = EditImageActivity.requestCode;
                Uri data = editImageActivity.getIntent().getData();
                if (data == null) {
                    // Uri.EMPTY stands in for a missing intent uri, so callers always get a
                    // non-null Uri.
                    return Uri.EMPTY;
                }
                return data;
            case 1:
                int j = EditImageActivity.requestCode;
                File file = new File(editImageActivity.getCacheDir(), "current_image_edit");
                // mkdirs runs on each call and is a no-op once the folder exists. Its result is
                // ignored, so the path is returned even if creation fails.
                file.mkdirs();
                return file.getAbsolutePath();
            default:
                int k = EditImageActivity.requestCode;
                // areEqual copes with a null action and returns false for it.
                return Boolean.valueOf(Intrinsics.areEqual(editImageActivity.getIntent().getAction(), "contact_photo"));
        }
    }
}
