/*
 * Click handler that starts an asynchronous crop of the image shown in a crop screen's binding. No
 * result comes back here: croppedImageAsync only starts the work on the cropper library's
 * CropImageView.
 */
package app.gallery2;

import android.view.View;

import com.canhub.cropper.CropImageView;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgCropBinding;

public final class CropClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; 0 and every other value behave alike.
     */
    public final int type;
    public final FragmentEditImgCropBinding binding;

    public CropClickListener(FragmentEditImgCropBinding binding, int i) {
        this.type = i;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Both type values do the same thing: start croppedImageAsync on the binding's imageBox,
        // with the library's default arguments. The type only selects a branch.
        switch (this.type) {
            case 0:
                FragmentEditImgCropBinding fragmentEditImgCropBinding = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentEditImgCropBinding, "$this_useVB");
                // Requests JPEG output at quality 90, passes 0 for the requested width and height,
                // uses RESIZE_INSIDE, and passes a null output URI, which leaves the output
                // location to the library.
                fragmentEditImgCropBinding.imageBox.croppedImageAsync(android.graphics.Bitmap.CompressFormat.JPEG, 90, 0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE, null);
                return;
            default:
                FragmentEditImgCropBinding fragmentEditImgCropBinding2 = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentEditImgCropBinding2, "$this_useVB");
                fragmentEditImgCropBinding2.imageBox.croppedImageAsync(android.graphics.Bitmap.CompressFormat.JPEG, 90, 0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE, null);
                return;
        }
    }
}
