/*
 * Converts an RgbColor to an int by filling a float triple of hue, saturation and lightness and
 * handing it to r0.c_2.a. Any other Color2 type is rejected with IllegalArgumentException. The
 * float arrays are instance fields reused on every call, so all calls on one converter share them.
 */
package color.convert;

import app.color.Color2;
import app.color.ColorChannel;
import app.color.RgbColor;

import app.collections.l_2;

public final class HslColorConverter implements ColorConverter {
    public final float[] hslBuffer = new float[3];
    public final float[] rgbBuffer = new float[3];
    public final float[] labBuffer = new float[3];


    @Override
    public int convertToArgb(Color2 color) {
        l_2.f(color, "color");
        if (color instanceof RgbColor) {
            hslBuffer[ColorChannel.H.ordinal()] = ((RgbColor) color).getHue();
            int[] values = ((RgbColor) color).values;
            // Saturation and lightness are divided by the channel maximum, so a stored value equal
            // to that maximum becomes 1.0.
            hslBuffer[ColorChannel.S.ordinal()] = (float) values[ColorChannel.S.ordinal()] / ColorChannel.S.getMaxValue();
            hslBuffer[ColorChannel.L.ordinal()] = (float) values[ColorChannel.L.ordinal()] / ColorChannel.L.getMaxValue();
            return r0.c_2.a(hslBuffer);
        } else throw new IllegalArgumentException("Unsupported color type supplied");
    }

    @Override
    public int convertWithAlpha(Color2 color) {
        l_2.f(color, "color");
        if (color instanceof RgbColor) {
            // Builds the colour first, then passes it with the stored alpha value to r0.c_2.h.
            int a1 = convertToArgb(color);
            return r0.c_2.h(a1, ((RgbColor) color).values[ColorChannel.A.ordinal()]);
        } else throw new IllegalArgumentException("Unsupported color type supplied");
    }


    /**
     * Unlike convertToArgb, only hue comes from the colour, while saturation and lightness come
     * from the fixed channel ratios, so two colours with the same hue give the same result.
     */
    public int toRgbInt(Color2 color) {
        l_2.f(color, "color");
        if (color instanceof RgbColor) {
            rgbBuffer[ColorChannel.H.ordinal()] = ((RgbColor) color).getHue();
            rgbBuffer[ColorChannel.S.ordinal()] = ColorChannel.S.getRatio();
            rgbBuffer[ColorChannel.L.ordinal()] = ColorChannel.L.getRatio();
            return r0.c_2.a(rgbBuffer);
        } else throw new IllegalArgumentException("Unsupported color type supplied");
    }
}
