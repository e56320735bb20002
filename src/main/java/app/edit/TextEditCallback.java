/*
 * Two callbacks of the add-text screen share this class, picked by which constructor is used. Mode
 * 0 runs on a chosen overlay: it calls the text config controller and copies the overlay's text
 * into the edit field. Mode 1 centres a text overlay on a point one third down the text frame,
 * then opens the text input with the keyboard.
 */
package app.edit;

import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import app.media2.GalleryUtils;
import app.ui.overlay.OverlayView;
import com.easy.apps.easygallerypro.databinding.FragmentEditAddTextBinding;
import com.google.android.material.textfield.TextInputEditText;
import textoverlay.TextOverlayView;

public final class TextEditCallback implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final FragmentEditAddTextBinding binding;
    public final TextOverlayView sticker;
    public final ImageFragment fragment;

    /**
     * Putting the binding first selects mode 1, the placement step.
     */
    public TextEditCallback(FragmentEditAddTextBinding fragmentEditAddTextBinding, TextOverlayView textOverlayView, ImageFragment imageFragment) {
        this.mode = 1;
        this.binding = fragmentEditAddTextBinding;
        this.sticker = textOverlayView;
        this.fragment = imageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ImageFragment imageFragment = this.fragment;
        TextOverlayView textOverlayView = this.sticker;
        FragmentEditAddTextBinding fragmentEditAddTextBinding = this.binding;
        switch (mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentEditAddTextBinding, "$this_useVB");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textOverlayView, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((OverlayView) obj, "it");
                TextConfigController controller = imageFragment.textConfigController;
                // The controller is assigned later. Running this branch before it is assigned
                // throws UninitializedPropertyAccessException.
                if (controller == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textConfigController");
                    throw null;
                }
                controller.K();
                fragmentEditAddTextBinding.editText.setText(textOverlayView.getText());
                // The cursor goes after the last character. For empty text the selection call is
                // skipped.
                if (textOverlayView.getText().length() > 0) {
                    fragmentEditAddTextBinding.editText.setSelection(textOverlayView.getText().length());
                }
                return unit;
            default:
                TextOverlayView textOverlayView2 = (TextOverlayView) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentEditAddTextBinding, "$this_useVB");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textOverlayView2, "$this$postWith");
                // The anchor is half the frame width and a third of its height. For example, a
                // 1080 by 1920 frame gives (540, 640).
                PointF pointF = new PointF(fragmentEditAddTextBinding.textFrame.getWidth() / 2.0f, fragmentEditAddTextBinding.textFrame.getHeight() / 3.0f);
                int i = OverlayView.STATE_NONE;
                float f = textOverlayView2.scaleFactor;
                float f2 = textOverlayView2.scaleXFactor;
                float f3 = textOverlayView2.scaleYFactor;
                float f4 = textOverlayView2.rotationDegrees;
                textOverlayView2.setScaleFactor(f);
                textOverlayView2.setScaleXFactor(f2);
                textOverlayView2.setScaleYFactor(f3);
                textOverlayView2.rotationDegrees = f4;
                PointF pointF2 = textOverlayView2.position;
                // The position is set to the anchor, then moved up and left by half the sticker's
                // bounds, so the anchor ends up at the centre of those bounds. With bounds of 200
                // by 80, (540, 640) becomes (440, 600).
                pointF2.set(pointF.x, pointF.y);
                textOverlayView2.invalidate();
                RectF bounds = textOverlayView.getBounds();
                pointF2.offset(-(bounds.width() / 2.0f), -(bounds.height() / 2.0f));
                textOverlayView2.invalidate();
                androidx.viewbinding.ViewBinding viewBinding = imageFragment.binding;
                // If the view binding is already gone, the overlay is still placed but the input
                // frame and keyboard are skipped. Otherwise the frame is made visible (0 is
                // View.VISIBLE) before the edit field takes focus.
                if (viewBinding != null) {
                    FragmentEditAddTextBinding fragmentEditAddTextBinding2 = (FragmentEditAddTextBinding) viewBinding;
                    View view = fragmentEditAddTextBinding2.setTextFrame;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "setTextFrame");
                    view.setVisibility(0);
                    TextInputEditText textInputEditText = fragmentEditAddTextBinding2.editText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText, "editText");
                    GalleryUtils.requestFocusAndShowKeyboard(textInputEditText, null);
                }
                com.bumptech.glide.d_2.e(textOverlayView2);
                return unit;
        }
    }

    /**
     * Putting the fragment first selects mode 0, the edit-selection step.
     */
    public TextEditCallback(ImageFragment imageFragment, FragmentEditAddTextBinding fragmentEditAddTextBinding, TextOverlayView textOverlayView) {
        this.mode = 0;
        this.fragment = imageFragment;
        this.binding = fragmentEditAddTextBinding;
        this.sticker = textOverlayView;
    }
}
