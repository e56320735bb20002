/*
 * Waits for the folder's media list, then scrolls to and opens the entry whose path matches,
 * ignoring case.
 */
package app.gallery2

import renmero.items.Media
import kotlinx.coroutines.delay

suspend fun ScrollToMediaJob(
    m: FolderFragment, filePath: String
) {

    // Polls every 50 ms until items arrive, and cancelling ends the wait.
    while (m.mediaList.items.isEmpty()) {
        delay(50L)
    }
    m.mediaList.items.filterIsInstance<Media>().find {
        it.path.equals(filePath, ignoreCase = true)
    }?.let { media ->
        m.viewBinding?.recycler?.scrollToPosition(media.index(m.mediaList.items))
        m.openMedia(media, null)

    }
}
