/*
 * Builds lists of Media entries from MediaStore cursors, and also holds helpers for
 * broadcast-receiver registration, grid row placement, menu item wrapping and progress fractions.
 * The two untyped fields context and state hold different objects depending on the constructor,
 * and each method casts them to the type it needs, so a method works only on an instance built the
 * matching way. Subclasses supply the folder queries. The audio and video loaders return nothing
 * unless AppUtils.canReadMedia passes; otherwise they read every returned cursor, keep rows for
 * files directly inside the folder that have the right media type, and merge them into an
 * insertion-ordered set. countWrappedRows and findRowOffset replay getItemSpan over earlier
 * positions in the same way, so they agree on where rows break.
 */
package app.media.loader

import android.content.Context
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.SparseIntArray
import android.view.MenuItem
import androidx.lifecycle.LifecycleCoroutineScope
import app.gallery.ui.ActionInvoker
import app.media.query.CursorMediaReader
import app.media2.AppUtils
import app.media2.GalleryUtils
import androidx.appcompat.view.menu.MenuItemWrapperICS
import app.playback.receivers.MultiActionReceiver
import app.storage2.PathUtils
import app.storage2.MediaFileUtils
import app.storage2.MediaUtils
import renmero.items.Media
import renmero.repo.pref_media_cache.open_media.PrefOpenMedias
import com.easy.apps.easygallery.App
import java.io.File
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean
import androidx.collection.SimpleArrayMap
import androidx.core.internal.view.SupportMenuItem

/**
 * Subclasses must implement the three folder queries and may override getItemSpan,
 * createIntentFilter and the content-URI methods to change layout, broadcasts or volumes.
 */
abstract class MediaLoader {
    /**
     * Depending on the constructor or call, this holds a Context or App, a List, a SparseIntArray
     * or a MultiActionReceiver. A cast to the wrong type throws ClassCastException.
     */
    var context: Any? = null
    /**
     * Depending on the constructor or call, this holds a CursorMediaReader, a Class, a
     * PrefOpenMedias, a SparseIntArray or the menu wrapper cache.
     */
    var state: Any? = null

    constructor(context: Context?) {
        this.context = context
    }

    /**
     * This is the only constructor here that puts a CursorMediaReader into state, which
     * getCursorMapper casts. It also stores an App in context, as the load and content-URI methods
     * require.
     */
    constructor(context: App) {
        var cursorMediaReader = CursorMediaReader(context, ActionInvoker(7))
        this.context = context
        state = cursorMediaReader
    }

    /**
     * state keeps the Class object itself, not an instance of it.
     */
    constructor(context: Context?, state: Class<*>?) {
        this.context = context
        val controllerState = state
        this.state = controllerState
    }

    /**
     * The list goes into context and the preferences into state, so code using this instance must
     * cast them that way round.
     */
    constructor(prefOpenMedias: PrefOpenMedias?, mediaList: List<*>) {
        context = mediaList
        this.state = prefOpenMedias
    }

    /**
     * Both fields start as empty sparse arrays; clearSparseArray empties the one in context.
     */
    constructor() {
        context = SparseIntArray()
        state = SparseIntArray()
    }

    fun register() {
        // Removing any earlier receiver first means repeated calls never leave two registrations
        // of the same receiver.
        unregister()
        val filter: IntentFilter = createIntentFilter()
        // An empty filter still leaves the earlier receiver unregistered by the call above, so
        // register then ends with nothing registered.
        if (filter.countActions() == 0) {
            return
        }

        // The receiver is created lazily and reused until unregister clears it. This only works
        // when state holds a Context.
        if ((context as MultiActionReceiver?) == null) {
            // The receiver gets this loader so that broadcasts can be routed back to it.
            context = MultiActionReceiver(1, this)
        }

        (state as Context).registerReceiver(context as MultiActionReceiver, filter)
    }

    /**
     * The lifecycle and item hooks below do nothing here and exist for subclasses to override.
     */
    open fun addItem(media: Media) {}

    open fun startLoading() {}

    open fun stopLoading() {}

    open fun refresh() {}

    open fun pause() {}

    open fun resume() {}

    open fun release() {}

    fun unregister() {
        // A null context means nothing is registered, and the method then does nothing.
        val receiver: MultiActionReceiver? = context as MultiActionReceiver?
        if (receiver != null) {
            // IllegalArgumentException is what the platform throws for a receiver that is not
            // registered with that Context, so unregistering twice is harmless.
            try {
                (state as Context).unregisterReceiver(receiver)
            } catch (ignored: IllegalArgumentException) {
            }
            // Clearing the field makes the next register build a fresh receiver.
            context = null
        }
    }

    open fun getCount(): Int = 0

    /**
     * Only valid for instances built with the no-arg constructor, where context is a
     * SparseIntArray.
     */
    open fun clearSparseArray() {
        (context as SparseIntArray).clear()
    }

    /**
     * With this default filter, register returns before registering anything.
     */
    open fun createIntentFilter(): IntentFilter = IntentFilter()

    /**
     * Returns how many rows are complete before the item at position itemCount, which is that
     * item's zero-based row index.
     */
    fun countWrappedRows(itemCount: Int, lineSpan: Int): Int {
        // 辅助方法：计算网格布局中包装的行数
        var wrappedRows = 0
        var currentSpan = 0
        // This is the span of the item at position itemCount itself, the one whose row is being
        // found; the loop covers only the items before it.
        val itemSpan = getItemSpan(itemCount)

        for (i in 0 until itemCount) {
            val span = getItemSpan(i)
            currentSpan += span

            // An exact fill closes the row and the next item starts at column zero.
            if (currentSpan == lineSpan) {
                wrappedRows++
                currentSpan = 0
            } else if (currentSpan > lineSpan) {
                // On overflow, the item that did not fit moves to a new row, so the running span
                // restarts at its own span.
                wrappedRows++
                currentSpan = span
            }
        }

        // Worked example with all spans 1 and lineSpan 3: itemCount 4 leaves currentSpan 1 after
        // one full row, and 1+1 fits, so the result is 1. Item 4 sits in row 1.
        if (currentSpan + itemSpan > lineSpan) {
            wrappedRows++
        }

        return wrappedRows
    }

    open fun getCursorMapper(): CursorMediaReader {
        // Valid only after the App constructor, unless a subclass overrides this method.
        return state as CursorMediaReader
    }

    open fun audioContentUris(): List<Uri> {
        // On Q and later, each external volume, such as removable storage, gets its own content
        // URI. The single external URI is used when no volume names come back or on older
        // releases.
        return if (MediaUtils.isAndroidQOrLater()) {
            val volumeNames = MediaStore.getExternalVolumeNames(context as App)
            if (volumeNames.isEmpty()) {
                listOf(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                )
            } else {
                val uris: ArrayList<Uri> = ArrayList<Uri>(volumeNames.size)

                for (name in volumeNames) {
                    val uri: Uri =
                        MediaStore.Audio.Media.getContentUri(name)
                    uris.add(uri)
                }
                uris
            }

        } else {
            listOf(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            )
        }
    }

    /**
     * The load method uses getColumnIndexOrThrow on each cursor, so every cursor must include the
     * _id, date_modified, _size, _data, duration and is_music columns.
     */
    abstract fun queryAudioInFolder(folderPath: String): ArrayList<Cursor>

    fun loadAudioInFolder(folderPath: String): List<Media> =
        if (!(AppUtils.canReadMedia(context as App))) emptyList()
        else {
            val cursors = queryAudioInFolder(folderPath)
            // mutableSetOf is a LinkedHashSet, so rows that are equal by Media's equals are merged
            // once across cursors and first-seen order is kept.
            val results = mutableSetOf<Media>()
            for (cursor in cursors) {
                val mapper = getCursorMapper()
                val mediaList = if (cursor == null) emptyList<Media>() else {
                    // A blank folder path turns off the parent-folder check, so every audio row
                    // from all cursors qualifies.
                    val isRoot = folderPath.isBlank()
                    buildList<Media> {
                        var idIndex = cursor.getColumnIndexOrThrow("_id")
                        var dateIndex = cursor.getColumnIndexOrThrow("date_modified")
                        // On Q and later, datetaken is preferred, and the date_modified index
                        // stands in when the cursor lacks that column.
                        var dateTakenIndex = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            try {
                                cursor.getColumnIndexOrThrow("datetaken")
                            } catch (_: Exception) {
                                cursor.getColumnIndexOrThrow("date_modified")
                            }
                        } else {
                            cursor.getColumnIndexOrThrow("date_modified")
                        }

                        var sizeIndex = cursor.getColumnIndexOrThrow("_size")
                        val dataIndex = cursor.getColumnIndexOrThrow("_data")
                        val durationIndex = cursor.getColumnIndexOrThrow("duration")
                        // use closes the cursor once its rows are read or if mapping throws.
                        cursor.use { c ->
                            while (c.moveToNext()) {
                                val typeIndex = c.getColumnIndexOrThrow("is_music")
                                val typeValue = if (c.isNull(typeIndex)) {
                                    null
                                } else {
                                    c.getInt(typeIndex)
                                }
                                // Rows explicitly marked as non-music are skipped, while a null
                                // is_music value is still accepted.
                                if (typeValue != null && typeValue == 0) continue
                                val filePath = if (c.isNull(dataIndex)) {
                                    null
                                } else {
                                    c.getString(dataIndex)
                                }
                                if (filePath == null) continue
                                // Rows whose path cannot be rewritten against the SD card prefix
                                // are dropped.
                                val path = GalleryUtils.replacePathPrefix(
                                    filePath,
                                    MediaFileUtils.getSdCardPath()
                                ) ?: continue
                                val parent = PathUtils.getParentPath(path)
                                // Only files whose parent equals the folder path, ignoring case,
                                // are kept, so files in subfolders are excluded.
                                if (!isRoot && !parent.equals(folderPath, ignoreCase = true)) continue
                                if (!PathUtils.isAudio(path)) continue
                                if (!mapper.filter(path)) continue
                                val id = if (c.isNull(idIndex)) {
                                    null
                                } else {
                                    c.getLong(idIndex)
                                }
                                if (id == null) continue
                                // date_modified is in seconds and is scaled to milliseconds, so
                                // 1700000000 becomes 1700000000000.
                                val dateModified = (if (c.isNull(dateIndex)) {
                                    null
                                } else {
                                    c.getLong(dateIndex)
                                } ?: 0L) * 1000
                                // A datetaken value of 1000 or less, including null read as 0, is
                                // treated as missing and replaced by the scaled modification time.
                                val dateTaken = (if (c.isNull(dateTakenIndex)) {
                                    null
                                } else {
                                    c.getLong(dateTakenIndex)
                                } ?: 0L).let { if (it > 1000) it else dateModified }
                                val size = (if (c.isNull(sizeIndex)) {
                                    null
                                } else {
                                    c.getLong(sizeIndex)
                                } ?: 0L)
                                val duration = (if (c.isNull(durationIndex)) {
                                    null
                                } else {
                                    c.getLong(durationIndex)
                                } ?: 0L)
                                add(
                                    Media(
                                        mediaId = id,
                                        path = path,
                                        dateTaken = dateTaken,
                                        dateModify = dateModified,
                                        size = size,
                                        duration = duration,
                                        type = Media.Type.AUDIO
                                    )
                                )
                            }
                        }
                    }
                }
                mediaList?.let { results.addAll(it) }
            }
            results.toList()
        }

    open fun videoContentUris(): List<Uri> {
        return if (MediaUtils.isAndroidQOrLater()) {
            val volumeNames = MediaStore.getExternalVolumeNames(context as App)
            if (volumeNames.isEmpty()) listOf(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            ) else {
                val uris = ArrayList<Uri>(volumeNames.size)
                val iterator = volumeNames.iterator()
                while (iterator.hasNext()) {
                    val name = iterator.next()
                    val uri =
                        MediaStore.Video.Media.getContentUri(name)
                    uris.add(uri)
                }
                uris
            }
        } else {
            listOf(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            )
        }
    }

    /**
     * Same cursor contract as the audio query, without is_music but with width and height columns.
     */
    abstract fun queryVideosInFolder(folderPath: String): ArrayList<Cursor>

    fun loadVideosInFolder(folderPath: String): List<Media> {
        return if (!(AppUtils.canReadMedia(context as App)))
            emptyList<Media>()
        else {
            val cursors = queryVideosInFolder(folderPath)
            val results: MutableSet<Media> = LinkedHashSet()
            val iterator = cursors.iterator()
            while (iterator.hasNext()) {
                val cursor: Cursor? = iterator.next()
                val mapper = getCursorMapper()
                val list = if (cursor == null) {
                    emptyList<Media>()
                } else {
                    val isRoot = folderPath.isBlank()
                    buildList<Media> {
                        var idIndex = cursor.getColumnIndexOrThrow("_id")
                        var dateIndex = cursor.getColumnIndexOrThrow("date_modified")
                        // Unlike the audio path, there is no SDK check here; the fallback to
                        // date_modified applies only when the column is absent.
                        val dateTakenIndex = try {
                            cursor.getColumnIndexOrThrow("datetaken")
                        } catch (_: Exception) {
                            cursor.getColumnIndexOrThrow("date_modified")
                        }
                        var sizeIndex = cursor.getColumnIndexOrThrow("_size")
                        val dataIndex = cursor.getColumnIndexOrThrow("_data")
                        val durationIndex = cursor.getColumnIndexOrThrow("duration")
                        val widthIndex = cursor.getColumnIndexOrThrow("width")
                        val heightIndex = cursor.getColumnIndexOrThrow("height")
                        cursor.use { c ->
                            while (c.moveToNext()) {
                                val filePath = if (c.isNull(dataIndex)) {
                                    null
                                } else {
                                    c.getString(dataIndex)
                                }
                                if (filePath == null) continue
                                val path = GalleryUtils.replacePathPrefix(
                                    filePath,
                                    MediaFileUtils.getSdCardPath()
                                ) ?: continue
                                val parent = PathUtils.getParentPath(path)
                                // A blank folder path disables this parent check, as in the audio
                                // loader.
                                if (!isRoot && !parent.equals(folderPath, ignoreCase = true)) continue
                                if (!PathUtils.isVideo(path)) continue
                                if (!mapper.filter(path)) continue
                                val id: Long? = if (c.isNull(idIndex)) null else c.getLong(idIndex)
                                if (id == null) continue
                                val dateModified = ((if (c.isNull(dateIndex)) null else c.getLong(dateIndex)) ?: 0L) * 1000
                                val dateTaken = ((if (c.isNull(dateTakenIndex)) null else c.getLong(dateTakenIndex)) ?: 0L)
                                    .let { if (it > 1000) it else dateModified }
                                val size = (if (c.isNull(sizeIndex)) null else c.getLong(sizeIndex)) ?: 0L
                                val durationRaw =
                                    (if (c.isNull(durationIndex)) null else c.getLong(durationIndex)) ?: 0L
                                // A zero, null or negative duration is stored as -1, whereas the
                                // audio loader stores 0.
                                val duration = if (durationRaw > 0) durationRaw else -1L
                                // Missing width or height becomes 0.
                                val width = (if (c.isNull(widthIndex)) null else c.getInt(widthIndex)) ?: 0
                                val height = (if (c.isNull(heightIndex)) null else c.getInt(heightIndex)) ?: 0
                                add(
                                    Media(
                                        mediaId = id,
                                        path = path,
                                        dateTaken = dateTaken,
                                        dateModify = dateModified,
                                        size = size,
                                        duration = duration,
                                        type = Media.Type.VIDEO,
                                        width = width,
                                        height = height
                                    )
                                )
                            }
                        }
                    }
                }
                list?.let { results.addAll(it) }
            }
            results.toList()
        }

    }

    open fun imageContentUris(): List<Uri> {
        return if (MediaUtils.isAndroidQOrLater()) {
            // Same volume handling as audioContentUris, using image URIs.
            val volumeNames = MediaStore.getExternalVolumeNames(context as App)
            if (volumeNames.isEmpty()) listOf(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ) else {
                val uris = ArrayList<Uri>(volumeNames.size)
                val iterator = volumeNames.iterator()
                while (iterator.hasNext()) {
                    val name = iterator.next()
                    val uri =
                        MediaStore.Images.Media.getContentUri(name)
                    uris.add(uri)
                }
                uris
            }
        } else {
            listOf(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
        }
    }

    // 异步媒体收集方法
    suspend fun collectMediaSuspend(path: String): List<Media> {
        // It calls no other suspend function, so the queries and cursor reads run on whatever
        // dispatcher the caller uses.
        if (!AppUtils.canReadMedia(context as App)) {
            return emptyList<Media>()
        } else {
            val cursors = queryImagesInFolder(path)
            val results = mutableSetOf<Media>()
            for (cursor in cursors) {
                val mapper = getCursorMapper()
                // Filtering and row mapping for images are left entirely to the reader, unlike the
                // inline loops of the audio and video loaders.
                val list = mapper.readMedia(cursor, path)
                results.addAll(list)
            }
            return results.toList()
        }
    }

    /**
     * Items that are not SupportMenuItem pass through unchanged. Wrapped items are cached in state, so the
     * same item always gets the same MenuItemWrapperICS.
     */
    fun wrapMenuItem(item: MenuItem): MenuItem {
        if (item !is SupportMenuItem) {
            return item
        }
        // The cache lives in state, so this works only while state is null or already this map;
        // any other value makes the cast throw.
        if ((state as SimpleArrayMap<SupportMenuItem, MenuItem>?) == null) {
            state = SimpleArrayMap<SupportMenuItem, MenuItem>(0)
        }
        val simpleArrayMap = state as SimpleArrayMap<SupportMenuItem, MenuItem>
        // On a miss, the new wrapper is stored before it is returned, so the next call with the
        // same item finds it.
        return simpleArrayMap.get(item) ?: MenuItemWrapperICS(
            context as Context,
            item
        ).also { simpleArrayMap.put(item, it) }
    }

    companion object {
        @JvmStatic
        fun audioProjection(): Array<String> {
            // These names match the columns loadAudioInFolder reads through getColumnIndexOrThrow.
            val ks: MutableList<String> = mutableListOf("is_music",
                        "_id", "_data", "date_modified", "_size", "duration")

            // On Q and later, datetaken is included, so the audio loader reads it instead of
            // falling back to date_modified when a query uses this projection.
            if (MediaUtils.isAndroidQOrLater()) {
                ks.add("bucket_display_name")
                ks.add("datetaken")
            }
            return ks.toTypedArray()
        }

        @JvmStatic
        fun progressFraction(
            currentIndex: Int,
            baseIndex: Int,
            windowSize: Int
        ): Float {
            // Example: currentIndex 15, baseIndex 10, windowSize 20 gives 0.25. currentIndex 5
            // gives a negative value, which is clamped to 0.
            val progress = (currentIndex - baseIndex).toFloat() / windowSize
            // With windowSize 0, an index above base gives 1, one below gives 0, and an equal
            // index gives NaN, because NaN passes through minOf and maxOf.
            return maxOf(0f, minOf(1f, progress))
        }
    }

    /**
     * The default of 1 puts one item in each column; subclasses return wider spans for items that
     * take more of a row.
     */
    open fun getItemSpan(position: Int): Int = 1

    // 计算该位置在所在行中的起始偏移量
    fun findRowOffset(position: Int, lineSpan: Int): Int {
        val itemSpan = getItemSpan(position)
        // An item that fills the whole row always starts at column zero.
        if (itemSpan == lineSpan) return 0

        var offset = 0
        // Replays the earlier items with the same wrap rules as countWrappedRows, so the two
        // methods agree on row breaks.
        for (i in 0 until position) {
            val span = getItemSpan(i)
            offset += span
            if (offset == lineSpan) {
                offset = 0
            } else if (offset > lineSpan) {
                offset = span
            }
        }

        // Example with lineSpan 4 and spans of 1: position 5 leaves offset 1 after one full row,
        // and 1+1 fits, so it returns 1. With spans [2, 3], position 1 has offset 2, but 2+3
        // exceeds 4, so it wraps and returns 0.
        if (offset + itemSpan <= lineSpan) {
            return offset
        }

        return 0
    }

    /**
     * Each returned cursor is passed to CursorMediaReader.readMedia along with the same folder
     * path.
     */
    abstract fun queryImagesInFolder(folderPath: String): ArrayList<Cursor>
}
