/*
 * Turns image rows from a MediaStore cursor into Media items and picks a sort timestamp for each
 * one. Rows are skipped unless they have a path and an ID, sit in the target folder, look like an
 * image path and pass the supplied filter. For JPEGs with no usable taken date, a cached EXIF date
 * from MediaCacheDB is used. If no cached date exists, the modified time is used and the path is
 * recorded in pendingPaths, which callers should read after readMedia returns.
 */
package app.media.query

import android.database.Cursor
import android.provider.MediaStore
import app.media2.GalleryUtils
import app.storage2.MediaFileUtils
import app.storage2.PathUtils
import renmero.items.Media
import renmero.repo.room.MediaCacheDB
import com.easy.apps.easygallery.App

class CursorMediaReader(
    context: App,
    val filter: (String) -> Boolean
) {

    private val cacheDao = MediaCacheDB.getInstance(context)
    
    var pendingPaths: List<String> = emptyList()
        private set

    suspend fun readMedia(
        cursor: Cursor?,
        targetFolder: String
    ): List<Media> {

        cursor ?: return emptyList()

        // A blank folder turns off the folder check, so every row in the cursor is considered.
        val hasFilterFolder = !targetFolder.isBlank()

        val imageList = mutableListOf<Media>()

        val idIdx = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)
        val dateModIdx = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_MODIFIED)

        // If the cursor has no DATE_TAKEN column, the modified-date column is read in its place.
        val dateTakenIdx = try {
            cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_TAKEN)
        } catch (_: Exception) {
            cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_MODIFIED)
        }

        val sizeIdx = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.SIZE)
        val pathIdx = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
        val widthIdx = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.WIDTH)
        val heightIdx = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.HEIGHT)

        val pending = mutableListOf<String>()

        val startTime = System.currentTimeMillis()
        // Cached EXIF dates, one entry per path
        val cachedData = cacheDao.getAllActiveCache().groupBy { it.path }.mapValues { it.value.first() }

        // use closes the cursor when the loop ends, even if it throws, so each cursor can be read
        // only once.
        cursor.use { cur ->
            while (cur.moveToNext()) {

                val rawPath = if (cur.isNull(pathIdx)) null else cur.getString(pathIdx)
                if (rawPath == null) continue

                // Rows whose rewritten path comes back null are dropped.
                val path = GalleryUtils.replacePathPrefix(rawPath, MediaFileUtils.getSdCardPath())
                    ?: continue

                val folderName = PathUtils.getParentPath(path)

                // The parent folder's path is compared, ignoring case, as the video and audio loaders do.
                if (hasFilterFolder && !folderName.equals(targetFolder, true)) continue
                if (!PathUtils.isImagePath(path)) continue
                if (!filter(path)) continue

                val imageId = if (cur.isNull(idIdx)) null else cur.getLong(idIdx)
                if (imageId == null) continue

                val modifiedSec = if (cur.isNull(dateModIdx)) null else cur.getLong(dateModIdx)
                // A null modified date becomes 0, and seconds become milliseconds, so
                // 1,700,000,000 becomes 1,700,000,000,000.
                val modifiedMillis = (modifiedSec ?: 0L) * 1000L

                var sortTimestampMillis =
                    (if (cur.isNull(dateTakenIdx)) null else cur.getLong(dateTakenIdx))
                        ?: 0L

                val isJpeg =
                    path.endsWith(".jpg", true) ||
                    path.endsWith(".jpeg", true)

                if (isJpeg) {
                    // A taken date of at most 1000 ms, or one equal to the modified time, is not
                    // trusted. For example, 0, or 1,700,000,000,000 when that is also the modified
                    // time, is replaced.
                    if (sortTimestampMillis <= 1000L || sortTimestampMillis == modifiedMillis) {
                        val cachedExifDate = cachedData[path]
                        if (cachedExifDate != null) {
                            sortTimestampMillis = cachedExifDate.dateTaken
                        } else {
                            // The path is queued only when no cached date exists, and it is sorted
                            // by modified time meanwhile.
                            pending.add(path)
                            sortTimestampMillis = modifiedMillis
                        }
                    }
                } else {
                    // Non-JPEG images ignore DATE_TAKEN and always sort by modified time.
                    sortTimestampMillis = modifiedMillis
                }

                val fileSize = if (cur.isNull(sizeIdx)) null else cur.getLong(sizeIdx)
                val width = if (cur.isNull(widthIdx)) null else cur.getInt(widthIdx)
                val height = if (cur.isNull(heightIdx)) null else cur.getInt(heightIdx)

                imageList.add(
                    Media(
                        imageId,
                        path,
                        sortTimestampMillis,
                        modifiedMillis,
                        fileSize ?: 0L,
                        0L,
                        Media.Type.IMAGE,
                        width = width ?: 0,
                        height = height ?: 0
                    )
                )
            }
        }
        // The pending list is replaced on each call, not appended to.
        pendingPaths = pending
        return imageList
    }
}
