/*
 * Queues one media item in the deleter's mediaToDelete under deleter.coroutineScope's lock unless
 * the deleter is done, then deletes a trashed item's file from disk and passes other media to
 * trashSource.deleteMedia.
 */
package app.backup

import app.media2.GalleryUtils
import renmero.items.Media
import kotlinx.coroutines.sync.withLock
import java.io.File

class MediaTrashJob(
    private val deleter: MediaDeleter,
    private val media: Media
){
    suspend fun run() {
        if (deleter.done) {
            return
        }

        deleter.coroutineScope.withLock {
            deleter.mediaToDelete.add(media)
        }

        if (media.isTrash) {
            val mediaFile = File(media.path)

            if (mediaFile.exists()) {
                GalleryUtils.deleteRecursively(mediaFile.absolutePath)
            }
        } else {
            deleter.trashSource.deleteMedia(media)
        }
    }
}
