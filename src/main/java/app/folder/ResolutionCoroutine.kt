/*
 * Reads the resolution from the media's path on the caller's dispatcher, stores it on the item,
 * then runs DateAndSizeUpdater on the main thread with the holder and info text.
 */
package app.folder

import renmero.items.Media
import renmero.items.Resolution
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ResolutionCoroutine(
    mediaItem: Media,
    mediaViewHolder: MediaViewHolder,
    infoStr: StringBuilder
) {
    val res = Resolution.fromPath(mediaItem.path)
    mediaItem.resolution = res

    withContext(Dispatchers.Main) { (DateAndSizeUpdater(null, mediaViewHolder,infoStr) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this) }
}
