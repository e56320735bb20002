package crop.options;

import com.canhub.cropper.CropImageView;

import crop.CropRect;

/**
 * Callback that receives the crop view and the crop rectangle it reports.
 */
public interface CropOverlayListener {

    void onCropResult(CropImageView cropImageView, CropRect cropResult);
}
