package views;

import android.content.res.ColorStateList;
import android.view.View;

/**
 * View helpers of the media type panel.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Tints the view's background drawable with one color.
     */
    public static void tintBackground(View view, int color) {
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
