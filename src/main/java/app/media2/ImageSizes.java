/*
 * Scales sizes to fit inside a bounding box while keeping the aspect ratio, using the smaller of
 * the width and height ratios. Resulting dimensions are truncated to int.
 */
package app.media2;

import android.content.res.Configuration;
import android.util.Size;

import app.gallery.AppContext;

public abstract class ImageSizes {

	public static final int NONE = 0;

	static {
		// The created size is not stored.
		new Size(2480, 3508);
	}

	public static final Size fitSize(Size s1, Size s2, boolean upscale) {
		int w = s1.getWidth();
		int h = s1.getHeight();

		// For example, 4000x3000 into a 1000x1000 box gives ratios 0.25 and 0.333; f = 0.25 yields
		// 1000x750. Without upscale, a size already inside the box is returned unchanged.
		final double f = Math.min(
				(double) s2.getWidth() / w,
				(double) s2.getHeight() / h);
		if (!(upscale || f < 1)) {
			return s1;
		} else {
			return new Size(
					(int) (w * f),
					(int) (h * f));
		}
	}

	public static final Size fitToDisplay(Size size) {
		int w = size.getWidth();
		int h = size.getHeight();

		boolean isLandscape = AppContext.get().getResources().getConfiguration().orientation ==
				Configuration.ORIENTATION_LANDSCAPE;

		final float sw = isLandscape ? GalleryUtils.getScreenHeight() : GalleryUtils.getScreenWidth();
		final float sh = isLandscape ? sw : GalleryUtils.getScreenHeight();

		// Unlike fitSize, this always rescales, so images smaller than the screen bound are
		// enlarged to it as well.
		final float f = Math.min(
				(float) sw / w,
				(float) sh / h);

		return new Size(
				(int) (w * f),
				(int) (h * f));
	}
}
