/*
 * Calls ViewBehavior.getCachedArtwork for a Media item. If the receiving holder still shows the
 * same path, it runs MediaAddJob on that holder on the main dispatcher. Otherwise it runs
 * MediaRefreshJob on every holder in the adapter's items whose media path matches.
 */
package app.folder

import renmero.items.Media
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media.ViewBehavior

class ScanMediaItemsLambda(
    private val item: Media,
    private val receiver: MediaViewHolder
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        ViewBehavior.getCachedArtwork(item)
        val current = receiver.media
        if (current?.path == item.path) {
            withContext(Dispatchers.Main) { (MediaAddJob(item, null, receiver) as suspend CoroutineScope.() -> Unit)(this) }
            return
        }
        try {
            for (c in receiver.adapter.items) {
                val holder = c as? MediaViewHolder ?: continue
                if (holder.media?.path == item.path) {
                    withContext(Dispatchers.Main) {
                        (MediaRefreshJob(item, null, holder) as suspend CoroutineScope.() -> Unit)(this)
                    }
                }
            }
        } catch (e: Exception) {
            // The first exception from the loop or from a refresh job is printed, and any matching
            // holders after it are not refreshed.
            e.printStackTrace()
        }
    }
}
