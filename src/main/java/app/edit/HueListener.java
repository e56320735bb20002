/*
 * Turns the hue slider's position into a tint on the fragment's ImageAdjuster and redraws the
 * image. Only onColorChanged does work. It shifts the position by 180, stores it as the tint,
 * rebuilds and applies the color matrix, invalidates the target view and shows the shifted value
 * in the slider's label. The picking and picked callbacks only check their arguments.
 */
package app.edit;

import android.graphics.ColorMatrix;

import com.easy.apps.easygallerypro.databinding.FragmentEditImgAdjustmentBinding;

public final class HueListener implements codes.side.andcolorpicker.view.picker.ColorSeekBar.OnColorPickListener {
    public final FragmentEditImgAdjustmentBinding binding;
    public final ImageFragmentBinder owner;

    public HueListener(FragmentEditImgAdjustmentBinding fragmentEditImgAdjustmentBinding, ImageFragmentBinder imageFragmentBinder) {
        this.owner = imageFragmentBinder;
        this.binding = fragmentEditImgAdjustmentBinding;
    }

    @Override
    public final void onColorPicking(codes.side.andcolorpicker.view.picker.ColorSeekBar picker, codes.side.andcolorpicker.model.Color color, int i, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(picker, "picker");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(color, "color");
    }

    @Override
    public final void onColorPicked(codes.side.andcolorpicker.view.picker.ColorSeekBar picker, codes.side.andcolorpicker.model.Color color, int i, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(picker, "picker");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(color, "color");
    }

    @Override
    public final void onColorChanged(codes.side.andcolorpicker.view.picker.ColorSeekBar picker, codes.side.andcolorpicker.model.Color color, int i) {
        // The cast throws ClassCastException if the picker reports any Color type other than
        // IntegerHSLColor.
        codes.side.andcolorpicker.model.IntegerHSLColor rgbColor = (codes.side.andcolorpicker.model.IntegerHSLColor) color;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(picker, "picker");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rgbColor, "color");
        // Centers the slider on zero: position 180 gives tint 0, position 0 gives -180, and
        // position 200 gives 20.
        int i2 = i - 180;
        adjust.ImageAdjuster adjustment = this.owner.getAdjustment();
        // The tint is set before buildMatrix so the new matrix includes it. The invalidate
        // afterwards makes the view redraw with the applied matrix.
        adjustment.tint = i2;
        ColorMatrix matrix = adjustment.buildMatrix();
        adjustment.adjustments.applyMatrix(matrix);
        adjustment.targetView.invalidate();
        this.binding.hueSeek.value.setText(String.valueOf(i2));
    }
}
