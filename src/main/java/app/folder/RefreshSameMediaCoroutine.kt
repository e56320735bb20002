/*
 * Fetches cached artwork for the loaded media, then redraws covers on the main thread. When the
 * given holder still shows that path, CoverLoadJob updates it and nothing else is touched.
 * Otherwise CoverRefreshJob runs for each audio holder in the adapter's items whose media has the
 * same path.
 */
package app.folder

import app.media.ViewBehavior
import renmero.items.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RefreshSameMediaCoroutine(
    loaded: Media,
    holder: MediaAudioViewHolder,
) {
    ViewBehavior.getCachedArtwork(loaded)

    val currentHolderMedia = holder.media

    // Paths are compared instead of objects, so a different Media instance for the same file still
    // counts as a match.
    if (currentHolderMedia?.path == loaded.path) {
        withContext(Dispatchers.Main) { (CoverLoadJob(loaded, null, holder) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this) }
        return
    }

    try {
        val adapterItems = holder.adapter.items

        for (adapterHolder in adapterItems) {
            if (adapterHolder is MediaAudioViewHolder) {
                val adapterMedia = adapterHolder.media

                if (adapterMedia?.path == loaded.path) {
                    withContext(Dispatchers.Main) { (CoverRefreshJob(loaded, null, adapterHolder) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this) }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
