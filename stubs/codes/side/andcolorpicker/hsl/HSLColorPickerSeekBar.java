/*
 * Stand-in for codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar from andColorPicker
 * (codes.side:andcolorpicker), which no registry here serves. The image editor inflates it from a
 * layout as its hue slider: progress runs over the hues 0..360 (the library's default hue mode) and
 * the picked colour is that hue at full saturation and half lightness. It draws as a plain seek
 * bar over a hue gradient.
 */
package codes.side.andcolorpicker.hsl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import codes.side.andcolorpicker.model.IntegerHSLColor;
import codes.side.andcolorpicker.view.picker.ColorSeekBar;

public class HSLColorPickerSeekBar extends ColorSeekBar<IntegerHSLColor> {
    private final IntegerHSLColor pickedColor = new IntegerHSLColor();

    public HSLColorPickerSeekBar(Context context) {
        this(context, null);
    }

    public HSLColorPickerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(360);
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = android.graphics.Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
        }
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, hues);
        gradient.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        setProgressDrawable(gradient);
        onProgressToColor(getProgress());
    }

    @Override
    public IntegerHSLColor getPickedColor() {
        return pickedColor;
    }

    @Override
    public void setPickedColor(IntegerHSLColor color) {
        pickedColor.setIntH(color.getIntH());
        pickedColor.setIntS(color.getIntS());
        pickedColor.setIntL(color.getIntL());
        setProgress(color.getIntH());
    }

    @Override
    protected void onProgressToColor(int progress) {
        pickedColor.setIntH(progress);
    }
}
