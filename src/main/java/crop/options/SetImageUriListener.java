/*
 * Single-method callback receiving a CropImageView, a Uri and an Exception.
 */
package crop.options;

import android.net.Uri;

import com.canhub.cropper.CropImageView;

public interface SetImageUriListener {

    void onImageUriSet(CropImageView cropImageView, Uri uri, Exception error);
}
