package app.edit;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.gallery.ui3.j3_2;

import com.canhub.cropper.CropImageView;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgCropBinding;

public final class CropControlAction implements View.OnClickListener {
    public final int caseIndex;
    public final CropImageView imageBox;
    public final FragmentEditImgCropBinding binding;
    public final CropFragment owner;

    public CropControlAction(CropFragment cropFragment, CropImageView cropImageView, FragmentEditImgCropBinding fragmentEditImgCropBinding) {
        // This constructor always produces the mode-menu action.
        this.caseIndex = 0;
        this.owner = cropFragment;
        this.imageBox = cropImageView;
        this.binding = fragmentEditImgCropBinding;
    }

    public CropControlAction(CropImageView cropImageView, FragmentEditImgCropBinding fragmentEditImgCropBinding, CropFragment cropFragment, int i) {
        this.caseIndex = i;
        this.imageBox = cropImageView;
        this.binding = fragmentEditImgCropBinding;
        this.owner = cropFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                androidx.fragment.app.c0_2 cropFragment = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cropFragment, "this$0");
                CropImageView cropImageView = this.imageBox;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cropImageView, "$imageBox");
                FragmentEditImgCropBinding fragmentEditImgCropBinding = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentEditImgCropBinding, "$this_useVB");
                Context context = cropFragment.e0();
                g7.t_2 popupMenu = new g7.t_2(context, view, 48);
                // The menu is inflated into the popup before h() and i() run, and the item
                // listener is attached before i().
                new l.i(context).inflate(R.menu.menu_crop_mode, (m.k_2) popupMenu.r);
                popupMenu.h();
                popupMenu.u = new j3_2(cropImageView, cropFragment, fragmentEditImgCropBinding, 3);
                popupMenu.i();
                return;
            case 1:
                CropImageView cropImageView2 = this.imageBox;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cropImageView2, "$imageBox");
                FragmentEditImgCropBinding fragmentEditImgCropBinding2 = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentEditImgCropBinding2, "$this_useVB");
                CropFragment cropFragment2 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cropFragment2, "this$0");
                // Toggles C and then recomputes the layout at the current size so the change shows
                // at once.
                cropImageView2.C = !cropImageView2.C;
                cropImageView2.a(cropImageView2.getWidth(), cropImageView2.getHeight(), true, false);
                ImageView imageView = fragmentEditImgCropBinding2.flip;
                // The icon tint shows the new state: primary colour when C is set, the normal icon
                // tint when it is not.
                int tint = cropImageView2.C ? R.color.color_primary : R.color.icon_tint;
                Context context2 = cropFragment2.w();
                // w() is checked for null here; a click after detach throws instead of tinting.
                kotlin.jvm.internal.Intrinsics.checkNotNull(context2);
                imageView.setImageTintList(fc.a_2.b(context2, tint));
                return;
            // Any index other than 0 and 1 toggles D and tints the flipVertically icon the same
            // way.
            default:
                CropImageView cropImageView3 = this.imageBox;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cropImageView3, "$imageBox");
                FragmentEditImgCropBinding fragmentEditImgCropBinding3 = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentEditImgCropBinding3, "$this_useVB");
                CropFragment cropFragment3 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cropFragment3, "this$0");
                cropImageView3.D = !cropImageView3.D;
                cropImageView3.a(cropImageView3.getWidth(), cropImageView3.getHeight(), true, false);
                ImageView imageView2 = fragmentEditImgCropBinding3.flipVertically;
                int tint2 = cropImageView3.D ? R.color.color_primary : R.color.icon_tint;
                Context context3 = cropFragment3.w();
                kotlin.jvm.internal.Intrinsics.checkNotNull(context3);
                imageView2.setImageTintList(fc.a_2.b(context3, tint2));
                return;
        }
    }
}
