package app.media.scan

import renmero.items.Cluster
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume

class ClusterCacheLoader(
    val owner: MediaCoordinator,
    val cluster: Cluster
) {
    suspend fun load(scope: CoroutineScope): Any? {
        // This works on a copy. The shared map is swapped for a new ConcurrentHashMap only under
        // mediaMutex.
        val map = owner.mediaById.toMutableMap()
        // A reload starts only when no load is active and nothing is cached.
        if (owner.loadJob?.isActive != true && map.isEmpty()) {
            owner.reload()
        }
        owner.mediaMutex.withLock {
            // The copy is taken again under the lock, so a cluster that another load added meanwhile stays.
            map.clear()
            map.putAll(owner.mediaById)
            // This runs on owner.scope, so the cluster load outlives the caller's scope.
            map[cluster] = owner.scope.async(Dispatchers.IO) {
                ClusterLoadCoroutine(cluster, owner).run()
            }
            owner.mediaById = ConcurrentHashMap(map)
        }
        // Resumes once the current load job completes; never resumes when there is no job.
        return suspendCancellableCoroutine { c ->
            owner.loadJob?.invokeOnCompletion { result ->
                c.resume(owner.mediaById[cluster])
            }
        }
    }
}
