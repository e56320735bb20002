/*
 * Reads a media item's duration on the IO dispatcher and stores it on the item.
 */
package app.folder

import renmero.items.Media
import app.media2.GalleryUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Media.loadMediaDuration(owner: DurationBindingHolder) {
    val duration = withContext(Dispatchers.IO, DurationLoader2(this@loadMediaDuration, null) as suspend CoroutineScope.() -> Long)
    this@loadMediaDuration.duration = duration
    // The holder may have been rebound to another item during the load; in that case only the
    // stored duration changes.
    if (this@loadMediaDuration == owner.media) owner.durationView().text =
        GalleryUtils.formatDuration(duration)
}
