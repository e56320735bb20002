package app.gallery2;

import android.view.View;

import com.canhub.cropper.CropImageView;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgCropBinding;

public final class CropClickListener implements View.OnClickListener {
    public final int type;
    public final FragmentEditImgCropBinding binding;

    public CropClickListener(FragmentEditImgCropBinding binding, int i) {
        this.type = i;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Both type values do the same thing: hand the binding's imageBox to CropImageView.d. The
        // type only selects a branch.
        switch (this.type) {
            case 0:
                FragmentEditImgCropBinding fragmentEditImgCropBinding = this.binding;
                th.l_2.f(fragmentEditImgCropBinding, "$this_useVB");
                CropImageView.d(fragmentEditImgCropBinding.imageBox);
                return;
            default:
                FragmentEditImgCropBinding fragmentEditImgCropBinding2 = this.binding;
                th.l_2.f(fragmentEditImgCropBinding2, "$this_useVB");
                CropImageView.d(fragmentEditImgCropBinding2.imageBox);
                return;
        }
    }
}
