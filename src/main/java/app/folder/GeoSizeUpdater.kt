package app.folder

import android.view.ViewGroup
import androidx.exifinterface.media.ExifInterface
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import renmero.items.Media
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.updateGeoSize(
    swipe: AppCompatImageView,
    owner: MediaImageHolder,
    media: Media
) {
    // The view is needed only when geo display is on and the media has a location.
    val needUpdate =
        withContext(Dispatchers.IO) { owner.mediaAppearance.mediaDisplayGeo && media.location != null }
    if (needUpdate) {
        (swipe.layoutParams as ViewGroup.LayoutParams).apply {
            width = (owner.mediaAppearance.mediaGeoSize * swipe.context.resources.displayMetrics.density).toInt()
            // Height is 1.25 times the width. For example, 40 dp at density 2 gives 80 × 100 px.
            height = (width * 1.25f).toInt()
            swipe.layoutParams = this
        }
    }
    // Visibility always follows needUpdate, so the view is hidden whenever no resize happened.
    swipe.isVisible = needUpdate
}

/** The latitude and longitude in the file's EXIF data, or null when it holds none or cannot be read. */
private val Media.location: DoubleArray?
    get() = try {
        ExifInterface(path).latLong
    } catch (e: Exception) {
        null
    }
