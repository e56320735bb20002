package app.backup

import app.media2.GalleryUtils
import renmero.items.Media
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.io.FileOutputStream

/**
 * Moves one media file into its recycler-bin location, queues it in deleter.mediaToDelete, then
 * removes it from trashSource. Every failure path returns before queueing, so media that was not
 * moved is neither queued nor deleted.
 * On Android 11 and later the media is marked trashed in the MediaStore instead, where the recycle
 * bin reads it.
 */
class MediaMoveJob(
    private val deleter: MediaDeleter,
    private val media: Media
) {
    suspend fun run() {
        if (deleter.done) {
            return
        }

        val trashSource = deleter.trashSource

        // Android 11 and later: the recycle bin is the MediaStore's trash (the bin lists the store's trashed media,
        // and its restore clears the mark), so the media is marked trashed where it is.
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            val trashed = android.content.ContentValues().apply { put(android.provider.MediaStore.MediaColumns.IS_TRASHED, 1) }
            if (trashSource.app.contentResolver.update(media.uriOfMediaContent, trashed, null, null) == 0) return
            deleter.coroutineScope.withLock { deleter.mediaToDelete.add(media) }
            return
        }

        // Ensure the destination directory exists
        trashSource.recyclerBinFile(media).parentFile?.mkdirs()
        val destinationFile = trashSource.recyclerBinFile(media)

        // Read before the move so the original timestamp can be put back on the moved file.
        val dateModify = media.dateModify

        // Try to rename the file first
        val renamed = File(media.path).renameTo(destinationFile)

        // File.renameTo fails across filesystems, so the content is copied through the content
        // resolver instead.
        if (!renamed) {
            // If renaming fails, copy the file content
            val inputStream = try {
                trashSource.app.contentResolver.openInputStream(media.uriOfMediaContent)
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            if (inputStream == null) {
                return
            }

            try {
                inputStream.use { inputStream ->
                    FileOutputStream(destinationFile).use { outputStream ->
                        inputStream.copyTo(outputStream, bufferSize = 16384)
                    }
                    // A copied file gets the current time, so the original modification time is
                    // restored.
                    trashSource.recyclerBinFile(media).setLastModified(dateModify)
                    val outputPath = destinationFile.absolutePath
                    GalleryUtils.writeExifDate(media.dateTaken, outputPath)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        } else {
            trashSource.recyclerBinFile(media).setLastModified(dateModify)
            val outputPath = destinationFile.absolutePath
            GalleryUtils.writeExifDate(media.dateTaken, outputPath)
        }

        // mediaToDelete is shared by concurrent jobs and only changed under this lock.
        deleter.coroutineScope.withLock {
            deleter.mediaToDelete.add(media)
        }

        trashSource.deleteMedia(media)
    }
}
