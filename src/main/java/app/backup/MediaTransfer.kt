/*
 * Copies each item of mediaList into the target folder and can delete the source afterwards. Name
 * clashes are handled by conflictPolicy, and byte progress over the whole batch is reported on the
 * main thread. Callers pass one shared AtomicLong to every copyMedia call so that progress adds up
 * across items. The fields percent and currentIndex keep the last reported values between those
 * calls. moveMediaAndRefresh then moves cached metadata to the new paths and sends refresh
 * signals.
 */
package app.backup

import app.flow.MediaFlowProducer
import app.gallery.view.MediaFileUtils as OutputStreamUtils
import app.gallery.media.MediaDeleter
import app.gallery.media2.Md5Provider
import app.gallery.media2.TagRepository
import app.media.scan.FolderMediaSource2
import app.media.scan.FolderViewModel
import app.media2.GalleryUtils
import app.storage2.insertMediaRecord
import app.storage2.StorageHelper
import renmero.items.Folder
import renmero.items.Media
import renmero.repo.pref_media_cache.PrefFavoriteMediaCache
import renmero.repo.pref_media_cache.PrefHiddenCache
import renmero.repo.pref_media_cache.PrefHistoryMediaCache
import renmero.repo.room.MediaCacheDB
import com.easy.apps.easygallery.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream
import java.util.concurrent.atomic.AtomicLong

class MediaTransfer(
    val context: App,
    val folder: Folder,
    @JvmField val mediaList: List<Media>,
    private val storeMediaSource: FolderMediaSource2,
    private val mediaDeleter: MediaDeleter,
    private val prefHiddenCache: PrefHiddenCache,
    private val prefFavoriteMediaCache: PrefFavoriteMediaCache,
    private val prefHistoryMediaCache: PrefHistoryMediaCache,
    private val tagsMediaCache: TagRepository,
    private val md5MediaCache: Md5Provider,
    private val conflictPolicy: ConflictResolution,
    private val removeOriginal: Boolean,
    @JvmField val transitionCallback: MediaFlowProducer
) {

    /**
     * Sum of all item sizes; it is the denominator for batch-wide progress, not per-file progress.
     */
    @JvmField val totalSize = mediaList.sumOf { it.size }
    @JvmField var percent = 0
    /**
     * Holds the last reported index so that a new item triggers a callback even if the percent is
     * unchanged.
     */
    private var currentIndex = 0
    @JvmField var progressJob: Job? = null
    /**
     * Read once, on first use by SaveBoth; if the folder cannot be listed (null), it starts as an
     * empty set.
     */
    private val existingNames: MutableSet<String> by lazy {
        File(folder.path).list()?.toMutableSet() ?: mutableSetOf()
    }

    suspend fun copyMedia(
        media: Media,
        bytesCopied: AtomicLong
    ) {
        val folderPath = folder.path
        val displayName = media.name
        // Skip returns from the whole method when the name already exists, so no record, copy or
        // scan happens. Any other policy reuses the original name and writes over an existing
        // file.
        val targetName = when (conflictPolicy) {
            ConflictResolution.SaveBoth -> GalleryUtils.uniqueFileName(displayName, existingNames)
            ConflictResolution.Skip -> displayName.takeUnless { File(folderPath, it).exists() } ?: return
            else -> displayName
        }
        File(folderPath, targetName).also { targetFile ->
            val srcPath = media.path
            val outPath = targetFile.absolutePath
            try {
                val mime = media.mimeType
                val type = media.type
                val dateTaken = media.dateTaken
                val dateModify = media.dateModify
                context.insertMediaRecord(outPath, type, dateTaken, dateModify)
                val srcMd5 = md5MediaCache.getOrComputeMd5(srcPath).md5
                val destMd5 = md5MediaCache.getOrComputeMd5(targetFile.absolutePath).md5
                // This case means a file is being copied onto itself with identical content.
                // SaveBoth is excluded because it has already chosen a unique name.
                if (conflictPolicy != ConflictResolution.SaveBoth && srcPath == outPath && srcMd5 == destMd5) {
                    // If the source path equals the destination path and the MD5 hashes are the same, skip the copy operation
                    return
                }
                // The position in mediaList becomes the index passed to onProgress.
                val index = media.index(mediaList)
                StorageHelper.openInputStream(context, srcPath)?.use { input ->
                    var source: InputStream = input
                    val tempFile = File(context.cacheDir, targetName)
                    // The content is staged in the cache directory so the final write does not
                    // read from the file it is replacing.
                    if (conflictPolicy != ConflictResolution.SaveBoth && srcPath == outPath) {
                        // Source and target are the same file: stage a copy in the cache dir and read from it
                        tempFile.parentFile?.mkdirs()
                        OutputStreamUtils.openOutputStream2(context, tempFile.absolutePath, mime)?.use { temp ->
                            val tempBuffer = ByteArray(16 * 1024)
                            var tempLen = source.read(tempBuffer)
                            while (tempLen >= 0) {
                                temp.write(tempBuffer, 0, tempLen)
                                tempLen = source.read(tempBuffer)
                            }
                        }
                        // If the staged copy cannot be opened, reading falls back to the original
                        // stream.
                        source = StorageHelper.openInputStream(context, tempFile.absolutePath) ?: input
                    }
                    OutputStreamUtils.openOutputStream2(context, outPath, mime)?.use { out ->
                        val buffer = ByteArray(16 * 1024)
                        var len = source.read(buffer)
                        while (len >= 0) {
                            out.write(buffer, 0, len)
                            val totalBytes = bytesCopied.addAndGet(len.toLong())
                            // Example: with totalSize 400 and 100 bytes copied so far across all
                            // items, percent is 25.
                            val percent = (totalBytes.toFloat() / totalSize * 100f).toInt()
                            // The callback fires only when the item or the whole percent changes,
                            // which limits main-thread switches to about one per percent per item.
                            if (index != currentIndex || percent != this@MediaTransfer.percent) {
                                this@MediaTransfer.currentIndex = index
                                this@MediaTransfer.percent = percent
                                withContext(Dispatchers.Main) {
                                    transitionCallback.onProgress(index, percent)
                                }
                            }
                            len = source.read(buffer)
                        }
                        // The original is kept only when SaveBoth places the copy in the same
                        // folder, because both files are then meant to stay.
                        if (removeOriginal && (media.folderPath != folder.path || conflictPolicy != ConflictResolution.SaveBoth)) {
                            mediaDeleter.deleteMedia(media)
                        }
                    }
                    // Closed explicitly because source may be the staged stream, which no use
                    // block owns; the temp file is then discarded.
                    source.close()
                    tempFile.delete()
                }
                StorageHelper.setMediaDateTaken(context, outPath, dateTaken)
                StorageHelper.setMediaDateModified(context, outPath, dateModify)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            StorageHelper.scanFile(context, outPath, null)
        }
    }

    /**
     * A plain copy only refreshes views. A move first rewrites tags, hidden, history, favorite,
     * the all-media preference cache and the Room cache from the old paths to folder.path.
     */
    suspend fun moveMediaAndRefresh() {
        if (!removeOriginal) {
            FolderViewModel.sendDefaultAction(storeMediaSource)
            GalleryUtils.sendEmptyBroadcast("update_all")
            return
        }
        val mediaPaths = mediaList.map { it.path }
        tagsMediaCache.relocateTags(ArrayList(mediaPaths), folder.path)
        prefHiddenCache.moveMedias(mediaList, folder)
        prefHistoryMediaCache.moveMedias(folder, mediaList)
        prefFavoriteMediaCache.moveMedias(folder, mediaList)
        storeMediaSource.prefAllMediaCache.moveMedias(mediaList, folder.path)
        MediaCacheDB.getInstance(context.applicationContext).mediaCacheDao()
            .moveMedias(mediaList.map { it.path }, folder.path)
        FolderViewModel.sendDefaultAction(storeMediaSource)
        GalleryUtils.sendEmptyBroadcast("update_all")
    }
}
