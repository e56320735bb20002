/*
 * Keeps a most-recent-first history of media on top of PrefMediaCache under the key
 * history_medias, capped at 1000 entries. addHistory moves any entry with the same path, ignoring
 * case, to the front under a mutex; moveMedias rewrites the paths of moved entries; getMedias
 * hides entries whose files are gone.
 */
package renmero.repo.pref_media_cache

import android.content.Context
import renmero.items.Folder
import renmero.items.Media
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.media2.copyWithNewPath
import java.io.File

class PrefHistoryMediaCache(context: Context) : PrefMediaCache(context, "history_medias") {

    init {
        instance = this
    }

    private val mutex = Mutex()

    suspend fun addHistory(media: Media) {
        mutex.withLock {
            mediaWrapper = mediaWrapper.apply {
                mediaList.removeIf {
                    it.path.equals(media.path, ignoreCase = true)
                }
                mediaList.add(0, media)

                // At 1000 entries, adding a new path gives 1001 and the oldest, at the end, is
                // dropped; re-adding a known path keeps the size unchanged.
                if (mediaList.size > 1000) {
                    mediaList.removeLast()
                }
            }
        }
    }

    fun clearAll() {
        mediaWrapper = MediaWrapper()
    }

    override suspend fun getMedias(filterMediaTypes: Collection<Media.Type>): List<Media> {
        // Existence is checked on every read, so missing files are hidden but stay in the stored
        // list.
        return super.getMedias(filterMediaTypes).mapNotNull {
            it.takeIf { path ->
                File(path.path).exists()
            }
        }
    }

    fun moveMedias(folder: Folder, movedMediaList: List<Media>) {
        mediaWrapper.apply {
            var anyUpdated = false
            movedMediaList.forEach { move ->
                if (mediaList.remove(move)) {
                    anyUpdated = true
                    mediaList.add(0, copyWithNewPath("${folder.path}/${move.name}", move))
                }
            }
            // only persist when at least one media was moved
            if (anyUpdated) {
                this@PrefHistoryMediaCache.mediaWrapper = this
            }
        }
    }

    companion object {

        var instance: PrefHistoryMediaCache? = null
            private set

        /** Whether [other] stands at the path of [media], letter case aside (as addHistory compares). */
        @JvmStatic
        fun isSameMediaPath(media: Media, other: Media): Boolean = other.path.equals(media.path, ignoreCase = true)

        /** Runs a Boolean [MediaFunction] test on [item]. */
        @JvmStatic
        fun matchesPredicate(function: MediaFunction, item: Any?): Boolean = function.invoke(item) as Boolean
    }
}
