package util;

import android.app.Activity;
import android.content.res.Configuration;

import app.media2.GalleryUtils;

/**
 * Screen measures for layout and cropping: orientation, the long and short side of the screen in
 * pixels, and the system bar heights.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static boolean isLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** The longer of the screen's width and height, in pixels. */
    public static float screenLongSide() {
        return Math.max(GalleryUtils.getScreenWidth(), GalleryUtils.getScreenHeight());
    }

    /** The shorter of the screen's width and height, in pixels. */
    public static float screenShortSide() {
        return Math.min(GalleryUtils.getScreenWidth(), GalleryUtils.getScreenHeight());
    }

    public static int statusBarHeight(Activity activity) {
        return GalleryUtils.getStatusBarHeight(activity);
    }

    public static int navigationBarHeight(Activity activity) {
        return GalleryUtils.getNavigationBarHeight(activity);
    }
}
