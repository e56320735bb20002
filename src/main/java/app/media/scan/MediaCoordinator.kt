package app.media.scan

import app.media2.ItemSorter
import app.media2.ScopeHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import renmero.items.Cluster
import renmero.prefs.PrefApp
import renmero.repo.pref_media_cache.PrefCluster
import renmero.repo.pref_media_cache.PrefFavoriteMediaCache
import renmero.repo.pref_media_cache.PrefHistoryMediaCache
import java.util.concurrent.ConcurrentHashMap

/**
 * The collections' media source: for every collection of [prefCluster] one deferred load of its
 * media (ClusterLoadCoroutine), held in [mediaById]. [reload] starts a new load of all of them;
 * [await] waits for it and gives the collections with their loads.
 */
class MediaCoordinator(
    @JvmField val prefCluster: PrefCluster,
    @JvmField val storeMediaSource: FolderMediaSource2,
    @JvmField val prefFavoriteMediaCache: PrefFavoriteMediaCache,
    @JvmField val prefHistoryMediaCache: PrefHistoryMediaCache,
    @JvmField val trashMediaSource: FolderMediaSource,
    @JvmField val folderScanner: FolderScanner,
    @JvmField val sortingHelper: ItemSorter,
    @JvmField val prefApp: PrefApp,
) {
    val scope: CoroutineScope = ScopeHolder.mainScope

    /** Guards replacing [mediaById]. */
    val mediaMutex = Mutex()

    /** Each collection's media load. */
    @Volatile
    var mediaById: Map<Cluster, Deferred<*>> = ConcurrentHashMap()

    /** The running (or last) reload. */
    @Volatile
    var loadJob: Job? = null

    /** Starts loading every collection again; an unfinished earlier reload is cancelled. */
    @Synchronized
    fun reload() {
        loadJob?.cancel()
        loadJob = scope.launch(Dispatchers.IO) {
            val clusters = prefCluster.getClusters()
            val loads = ConcurrentHashMap<Cluster, Deferred<*>>()
            for (cluster in clusters) {
                loads[cluster] = scope.async<Any?>(Dispatchers.IO) {
                    ClusterLoadCoroutine(cluster, this@MediaCoordinator).run()
                }
            }
            mediaMutex.withLock {
                mediaById = loads
            }
        }
    }

    /** Waits for the current reload and gives every collection with its media load. */
    suspend fun await(): Map<Cluster, Deferred<*>> {
        loadJob?.join()
        return mediaById
    }
}
