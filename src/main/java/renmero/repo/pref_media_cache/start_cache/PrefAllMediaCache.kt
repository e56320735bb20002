/*
 * Caches media records in a database, and every read and write holds one mutex, so these calls
 * never overlap. Queries, deletes, moves and renames are suspend calls run by the caller, while
 * setMediaList sorts and inserts a whole list in the background.
 */
package renmero.repo.pref_media_cache.start_cache

import android.content.Context
import renmero.items.Media
import renmero.repo.room.MediaCacheDB
import app.gallery.media2.MediaCacheDao
import app.media2.ItemSorter
import app.media2.ScopeHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.HashSet

class PrefAllMediaCache(
    context: Context,
    private val sortingHelper: ItemSorter,
) {

    private val dao: MediaCacheDao = MediaCacheDB.getInstance(context).mediaCacheDao()
    private val mutex = Mutex()

    private val scope = ScopeHolder.mainScope
    /**
     * Starts as an empty launched job, so setMediaList can cancel it on its first call without a
     * null check.
     */
    private var loadJob: Job = scope.launch { }

    suspend fun cachedItems(): List<Media> = mutex.withLock {
        dao.getAll()
    }

    suspend fun delete(items: List<Media>) = mutex.withLock {
        dao.delete(items)
    }

    suspend fun folderMedias(path: String, types: HashSet<Media.Type>) = mutex.withLock {
        val smallPath = path.lowercase()
        // Keeps only rows whose folderPath equals the lowercased path exactly; for example "/DCIM"
        // matches a folderPath of "/dcim".
        return@withLock dao.queryByTypesAndPath(smallPath, types)
            .filter { it.folderPath == smallPath.lowercase() }
            .toList()
    }

    suspend fun moveMedias(items: List<Media>, newPath: String) = mutex.withLock {
        for (it in items) {
            // The item keeps its name under the new folder: newPath "/a" and name "x.jpg" give
            // "/a/x.jpg".
            val mediaPath = "$newPath/${it.name}"
            dao.renameMedia(it.path, mediaPath)
        }
    }

    suspend fun renameMedia(path: String, newPath: String) = mutex.withLock {
        dao.renameMedia(path, newPath)
    }

    fun setMediaList(mediaList: List<Media>) {
        // Cancelling first drops an earlier load still waiting for the lock, so a newer list
        // supersedes it.
        loadJob.cancel()
        loadJob = scope.launch(Dispatchers.IO) {
            mutex.withLock {
                val sorted = sortingHelper.sortMedia(null, mediaList)
                dao.insertAll(sorted)
            }
        }
    }
}
