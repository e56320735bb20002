package app.folder

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import renmero.items.Media
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.updateGeoSize(
    swipe: AppCompatImageView,
    owner: MediaOwner,
    media: Media
) {
    // The view is needed only when geo display is on and the media has no location.
    val needUpdate =
        withContext(Dispatchers.IO) { owner.settings.showGeo && media.location == null }
    if (needUpdate) {
        (swipe.layoutParams as ViewGroup.LayoutParams).apply {
            width = (owner.settings.mediaGeoSize * swipe.context.resources.displayMetrics.density).toInt()
            // Height is 1.25 times the width. For example, 40 dp at density 2 gives 80 × 100 px.
            height = (width * 1.25f).toInt()
            swipe.layoutParams = this
        }
    }
    // Visibility always follows needUpdate, so the view is hidden whenever no resize happened.
    swipe.isVisible = needUpdate
}
