package app.gallery.media2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import renmero.items.Media

/**
 * Holder of one media cache table and of the lock that serializes the locked operations on it.
 * BaseMediaViewModel supplies the table, the lock and the scope.
 */
abstract class MediaOwner {
    abstract val mutex: Mutex

    abstract fun getRepository(): MediaCacheRepository

    /**
     * Scope of the writes that are launched and not awaited.
     */
    protected abstract fun launchScope(): kotlinx.coroutines.CoroutineScope

    /**
     * Every stored media, or only those of the given types.
     */
    suspend fun queryAllMedia(types: Collection<Media.Type> = emptyList()): List<Media> =
        withContext(Dispatchers.IO) { FilterFolderMedia(this@MediaOwner, "", types)() }

    /**
     * Media below the folder query, of the given types.
     */
    suspend fun filterFolderMedia(query: String, types: Collection<Media.Type> = emptyList()): List<Media> =
        withContext(Dispatchers.IO) { FilterFolderMedia(this@MediaOwner, query, types)() }

    /**
     * Replaces the stored media with mediaList; launches the write and returns at once.
     */
    fun refreshMedia(mediaList: Collection<Media>) {
        val items = mediaList.toList()
        launchScope().launch(Dispatchers.IO) { ReplaceMediaTransaction(this@MediaOwner, items)() }
    }

    suspend fun removeItem(mediaList: List<Media?>) {
        mutex.withLock { getRepository().delete(mediaList.filterNotNull()) }
    }

    suspend fun deleteMedias(mediaList: List<Media>) {
        removeItem(mediaList)
    }
}
