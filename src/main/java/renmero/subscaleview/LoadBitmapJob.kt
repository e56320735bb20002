/*
 * Hands a decoded bitmap to the view on the main thread, along with the view's current
 * orientation.
 */
package renmero.subscaleview

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.loadBitmapJob(
    view: SubsamplingScaleImageView,
    bitmap: Bitmap
) = withContext(Dispatchers.Main) {
    view.onImageLoaded(bitmap, view.orientation)
}
