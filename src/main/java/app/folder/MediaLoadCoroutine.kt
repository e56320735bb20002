/*
 * Runs ScanMediaItemsLambda for the media and holder on the IO dispatcher and suspends until it
 * returns.
 */
package app.folder

import renmero.items.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MediaLoadCoroutine(media: Media, mediaItemHolder: MediaViewHolder) {
    withContext(Dispatchers.IO) { ScanMediaItemsLambda(media, mediaItemHolder)(this) }
}
