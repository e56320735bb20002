package app.gallery.media2

import androidx.room.RoomDatabase
import app.gallery.media2.selection.MediaSelection
import androidx.room.util.performSuspending
import app.playback.DispatchLambda
import app.ui.LambdaDispatcher
import renmero.items.TagMediaData

/**
 * The TagMediaData table DAO (MediaCacheDB.tagDao()) as suspend functions for TagRepository. The
 * statements are the repo's own: the adapters of [adapters] (MediaSelection built with the
 * database: insert, delete by path, update), LambdaDispatcher kind 10 (one row by path) and
 * DispatchLambda kind 13 (every row).
 */
class TagMediaDao(private val database: RoomDatabase, private val adapters: MediaSelection) {

    /** Inserts or replaces the row of data.path. */
    suspend fun saveTagData(data: TagMediaData) {
        performSuspending(database, false, true, TagMediaDaoCallback(adapters, data, 0))
    }

    /** Rewrites the tags of data.path. */
    suspend fun updateTagData(data: TagMediaData) {
        performSuspending(database, false, true, TagMediaDaoCallback(adapters, data, 2))
    }

    /** Deletes the row of data.path. */
    suspend fun removeTagMedia(data: TagMediaData) {
        performSuspending(database, false, true, TagMediaDaoCallback(adapters, data, 1))
    }

    /** Deletes the rows of the given paths. */
    suspend fun deleteTagData(list: List<TagMediaData>) {
        list.forEach { removeTagMedia(it) }
    }

    /** Deletes the row of [path]. */
    suspend fun removeTagData(path: String) {
        // The delete statement binds the path only.
        removeTagMedia(TagMediaData(path, emptyList()))
    }

    /** The row of [path], or null. */
    suspend fun loadTagData(path: String): TagMediaData? =
        performSuspending(database, true, false, LambdaDispatcher(adapters, 10, path)) as TagMediaData?

    /** Every row. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAllTagData(): List<TagMediaData> =
        performSuspending(database, true, false, DispatchLambda(13, adapters)) as List<TagMediaData>

    /** Every row (the tag snapshot reads it under this name). */
    suspend fun allList(): List<TagMediaData> = getAllTagData()

    /**
     * Called once when TagRepository starts. The schema has a single version, so no rows of an
     * older layout exist to be removed.
     */
    suspend fun deleteLegacyIfNeeded() {
    }
}
