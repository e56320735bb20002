package app.gallery2

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

/** The rotation the image is shown at, in degrees: 0, 90, 180 or 270. */
fun SubsamplingScaleImageView.finalRotationDegrees(): Float = appliedOrientation.toFloat()

/**
 * Zooms a zoomed-in image back out to fit, animated; true when it was zoomed in (so the caller
 * may wait for the animation), false when it already fits or is not loaded.
 */
fun SubsamplingScaleImageView.unscale(): Boolean {
    if (!isReady || scale <= minScale) return false
    resetScaleAndCenter()
    return true
}

/** Turns the shown image by [degrees] (a multiple of 90) from its current rotation; the file is left as it is. */
fun SubsamplingScaleImageView.rotateBy(degrees: Int) {
    orientation = (appliedOrientation + degrees) % 360
}
