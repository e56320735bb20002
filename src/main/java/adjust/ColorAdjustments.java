package adjust;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import app.gallery.AppHelper;

/**
 * The adjustment screen's brightness, contrast, saturation and colour effect, and the preview they
 * are shown on. Saving draws the same matrices into the full-size image (FilterBitmapCoroutine).
 */
public final class ColorAdjustments {
    public final ImageView target;
    /** Added to every colour channel, -100 to 100. */
    public int brightness;
    /** Channel scale around mid-gray; 1 leaves the image unchanged. */
    public float contrast = 1.0F;
    /** 1 leaves the colours unchanged, 0 is grayscale. */
    public float saturation = 1.0F;
    /** The preset colour filter of AppHelper.buildColorMatrix; 0 is the saturation matrix. */
    public int effect;

    /**
     * The full-size image that takes the preview's place once it is loaded (the adjustment screen's
     * scaleImageView, faded in over the preview, which is then hidden): shown through the same matrix.
     */
    public android.view.View fullImage;

    public ColorAdjustments(ImageView target) {
        this.target = target;
    }

    /**
     * Shows the preview through the given matrix (temperature and tint) followed by this object's
     * contrast, saturation, effect and brightness, in the order the saved image gets them.
     */
    public void applyMatrix(ColorMatrix matrix) {
        ColorMatrix combined = new ColorMatrix(matrix);
        combined.postConcat(new ColorMatrix(AppHelper.buildColorMatrix(contrast, saturation, effect, brightness)));
        target.setColorFilter(new ColorMatrixColorFilter(combined));
        if (fullImage != null) {
            android.graphics.Paint paint = new android.graphics.Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(combined));
            fullImage.setLayerType(android.view.View.LAYER_TYPE_HARDWARE, paint);
        }
    }
}
