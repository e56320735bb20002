/*
 * Supplies fresh working objects on demand as no-argument functions, with one shared instance per
 * kind. invoke uses kind to choose what to build: a three-float array, a three-int or two-int
 * array, a new RgbColor, or a copy of the HSL seek bar's Q array. Each caller therefore gets its
 * own object to mutate.
 */
package app.colorpicker;

import app.color.RgbColor;

import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HslArrayFactory extends Lambda implements Function0 {
    public static final HslArrayFactory FLOAT_TRIPLE;
    public static final HslArrayFactory HSL_PALETTE_COPY;
    public static final HslArrayFactory INT_PAIR;
    public static final HslArrayFactory INT_TRIPLE;
    public static final HslArrayFactory PICKER_STATE_FIRST;
    public static final HslArrayFactory PICKER_STATE_SECOND;
    public final int kind;

    static {
        FLOAT_TRIPLE = new HslArrayFactory(0, 0);
        PICKER_STATE_FIRST = new HslArrayFactory(0, 1);
        PICKER_STATE_SECOND = new HslArrayFactory(0, 2);
        INT_TRIPLE = new HslArrayFactory(0, 3);
        INT_PAIR = new HslArrayFactory(0, 4);
        HSL_PALETTE_COPY = new HslArrayFactory(0, 5);
    }

    /**
     * arity is handed to Lambda; every constant passes 0, which matches Function0.
     */
    public HslArrayFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new float[3];
            case 1:
                return new RgbColor();
            case 2:
                return new RgbColor();
            case 3:
                return new int[3];
            case 4:
                return new int[2];
            // Kind 5, and any value outside 0 to 4, lands here.
            default:
                return (float[]) HSLColorPickerSeekBar.Q.clone();
        }
    }
}
