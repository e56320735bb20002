/*
 * Handles clicks on the crop screen's controls, with the branch chosen by caseIndex. Case 0 opens
 * a popup of crop modes anchored to the clicked view. Case 1 flips the CropImageView horizontally,
 * and any higher index flips it vertically. Each flip then re-tints its button to show the new
 * flip state. The three-argument constructor always builds case 0; the four-argument one takes the
 * index.
 */
package app.edit;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.gallery.ui3.listeners.LambdaDispatcher;

import com.canhub.cropper.CropImageView;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgCropBinding;

public final class CropControlAction implements View.OnClickListener {
    public final int caseIndex;
    public final CropImageView imageBox;
    public final FragmentEditImgCropBinding binding;
    public final ImageEditFragment owner;

    /**
     * Always builds case 0, the crop-mode popup. Its parameter order differs from the other
     * constructor's.
     */
    public CropControlAction(ImageEditFragment cropFragment, CropImageView cropImageView, FragmentEditImgCropBinding fragmentEditImgCropBinding) {
        this.caseIndex = 0;
        this.owner = cropFragment;
        this.imageBox = cropImageView;
        this.binding = fragmentEditImgCropBinding;
    }

    public CropControlAction(CropImageView cropImageView, FragmentEditImgCropBinding fragmentEditImgCropBinding, ImageEditFragment cropFragment, int i) {
        this.caseIndex = i;
        this.imageBox = cropImageView;
        this.binding = fragmentEditImgCropBinding;
        this.owner = cropFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                androidx.fragment.app.Fragment cropFragment = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cropFragment, "this$0");
                CropImageView cropImageView = this.imageBox;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cropImageView, "$imageBox");
                FragmentEditImgCropBinding fragmentEditImgCropBinding = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentEditImgCropBinding, "$this_useVB");
                Context context = cropFragment.requireContext();
                // Gravity 48 is Gravity.TOP, which sets how the popup is placed relative to the
                // anchor view.
                androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(context, view, 48);
                // The menu resource is inflated into the popup's own menu before show, so the
                // items exist when it opens.
                new androidx.appcompat.view.SupportMenuInflater(context).inflate(R.menu.menu_crop_mode, popupMenu.getMenu());
                // Popup menus hide item icons by default, so they are forced visible here.
                popupMenu.setForceShowIcon(true);
                // Item clicks go to LambdaDispatcher mode 3, which gets the crop view, the
                // fragment and the binding so it can apply the chosen mode.
                popupMenu.setOnMenuItemClickListener(new LambdaDispatcher(cropImageView, cropFragment, fragmentEditImgCropBinding, 3));
                popupMenu.show();
                return;
            case 1:
                CropImageView cropImageView2 = this.imageBox;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cropImageView2, "$imageBox");
                FragmentEditImgCropBinding fragmentEditImgCropBinding2 = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentEditImgCropBinding2, "$this_useVB");
                ImageEditFragment cropFragment2 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cropFragment2, "this$0");
                // The flip happens before the state is read, so the tint shows the new state. The
                // first tap flips and sets color_primary; a second tap flips back and restores
                // icon_tint.
                cropImageView2.flipImageHorizontally();
                ImageView imageView = fragmentEditImgCropBinding2.flip;
                int tint = cropImageView2.isFlippedHorizontally() ? R.color.color_primary : R.color.icon_tint;
                Context context2 = cropFragment2.getContext();
                // getContext is null once the fragment is detached; checkNotNull then throws
                // instead of tinting.
                kotlin.jvm.internal.Intrinsics.checkNotNull(context2);
                imageView.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(context2, tint));
                return;
            default:
                CropImageView cropImageView3 = this.imageBox;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cropImageView3, "$imageBox");
                FragmentEditImgCropBinding fragmentEditImgCropBinding3 = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentEditImgCropBinding3, "$this_useVB");
                ImageEditFragment cropFragment3 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cropFragment3, "this$0");
                // Same order as the horizontal case: flip first, then read isFlippedVertically to
                // choose the tint of the flipVertically button.
                cropImageView3.flipImageVertically();
                ImageView imageView2 = fragmentEditImgCropBinding3.flipVertically;
                int tint2 = cropImageView3.isFlippedVertically() ? R.color.color_primary : R.color.icon_tint;
                Context context3 = cropFragment3.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNull(context3);
                imageView2.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(context3, tint2));
                return;
        }
    }
}
