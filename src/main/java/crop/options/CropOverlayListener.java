/*
 * Single-method callback receiving a CropImageView together with a CropResult.
 */
package crop.options;

import com.canhub.cropper.CropImageView;

import com.canhub.cropper.CropImageView.CropResult;

public interface CropOverlayListener {

    void onCropResult(CropImageView cropImageView, CropResult cropResult);
}
