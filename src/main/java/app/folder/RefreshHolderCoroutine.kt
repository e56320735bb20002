/*
 * Runs RefreshSameMediaCoroutine on the IO dispatcher and suspends until the cover refresh it
 * starts has finished.
 */
package app.folder

import renmero.items.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RefreshHolderCoroutine(
    media: Media,
    holder: MediaAudioViewHolder,
) {

    withContext(Dispatchers.IO) { RefreshSameMediaCoroutine(media,holder) }
}
