package adjust;

import android.graphics.ColorMatrix;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of the adjustment screen for one image: the colour temperature (an index into the
 * list of temperatures the temperature seek runs over), the tint (a hue shift in degrees, -180 to
 * 180) and the other adjustments, shown on targetView.
 */
public final class ImageAdjuster {
    /** The lowest and highest temperature of the seek, and its step, in kelvin. */
    public static final int MIN_KELVIN = 2000;
    public static final int MAX_KELVIN = 12000;
    public static final int STEP_KELVIN = 100;
    /** Daylight white: the temperature that leaves the colours unchanged. */
    public static final int NEUTRAL_KELVIN = 6500;

    public final ImageView targetView;
    public final ColorAdjustments adjustments;
    /** The temperatures of the seek (Integer kelvin values, ascending), built on first use. */
    public final kotlin.Lazy filters = kotlin.LazyKt.lazy(ImageAdjuster::temperatures);
    /** The index of the neutral temperature, where the seek starts and resets to. */
    public final int defaultIndex = (NEUTRAL_KELVIN - MIN_KELVIN) / STEP_KELVIN;
    /** Index into filters. */
    public int temperature = defaultIndex;
    /** Hue shift in degrees. */
    public int tint;

    public ImageAdjuster(ImageView targetView) {
        this.targetView = targetView;
        this.adjustments = new ColorAdjustments(targetView);
    }

    private static List<Integer> temperatures() {
        List<Integer> list = new ArrayList<>();
        for (int kelvin = MIN_KELVIN; kelvin <= MAX_KELVIN; kelvin += STEP_KELVIN) {
            list.add(kelvin);
        }
        return list;
    }

    /** The temperature and tint as one colour matrix (temperature first, then the hue shift). */
    public ColorMatrix buildMatrix() {
        List<?> temps = (List<?>) filters.getValue();
        int index = Math.max(0, Math.min(temperature, temps.size() - 1));
        int kelvin = (Integer) temps.get(index);
        float[] rgb = kelvinToRgb(kelvin);
        float[] white = kelvinToRgb(NEUTRAL_KELVIN);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(rgb[0] / white[0], rgb[1] / white[1], rgb[2] / white[2], 1.0F);
        if (tint != 0) {
            matrix.postConcat(hueRotation(tint));
        }
        return matrix;
    }

    /** The colour of a black body at this temperature, channels 0..255 (Tanner Helland's fit). */
    private static float[] kelvinToRgb(int kelvin) {
        double t = kelvin / 100.0;
        double r;
        double g;
        double b;
        if (t <= 66) {
            r = 255;
            g = 99.4708025861 * Math.log(t) - 161.1195681661;
            b = t <= 19 ? 0 : 138.5177312231 * Math.log(t - 10) - 305.0447927307;
        } else {
            r = 329.698727446 * Math.pow(t - 60, -0.1332047592);
            g = 288.1221695283 * Math.pow(t - 60, -0.0755148492);
            b = 255;
        }
        return new float[]{clamp(r), clamp(g), clamp(b)};
    }

    private static float clamp(double value) {
        return (float) Math.max(1.0, Math.min(255.0, value));
    }

    /** Rotates the hue by the given degrees while keeping the luminance. */
    private static ColorMatrix hueRotation(int degrees) {
        double radians = Math.toRadians(degrees);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float lr = 0.213F;
        float lg = 0.715F;
        float lb = 0.072F;
        return new ColorMatrix(new float[]{
                lr + cos * (1 - lr) + sin * (-lr), lg + cos * (-lg) + sin * (-lg), lb + cos * (-lb) + sin * (1 - lb), 0, 0,
                lr + cos * (-lr) + sin * 0.143F, lg + cos * (1 - lg) + sin * 0.140F, lb + cos * (-lb) + sin * -0.283F, 0, 0,
                lr + cos * (-lr) + sin * (-(1 - lr)), lg + cos * (-lg) + sin * lg, lb + cos * (1 - lb) + sin * lb, 0, 0,
                0, 0, 0, 1, 0});
    }
}
