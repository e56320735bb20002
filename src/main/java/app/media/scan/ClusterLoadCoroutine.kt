package app.media.scan

import renmero.items.Cluster
import renmero.items.ExtKt
import renmero.items.Media

/**
 * Loads one collection's media for MediaCoordinator: favourites and history from their stores,
 * the recycle bin from the trash source, duplicates from the duplicates scan, and a custom
 * collection (long movies, podcasts, audio messages, large and small files, the user's own) as
 * the store's media that pass its rule (ExtKt.filterPredicate).
 */
class ClusterLoadCoroutine(
    private val cluster: Cluster,
    private val owner: MediaCoordinator,
) {
    suspend fun run(): List<Media> = when (cluster) {
        is Cluster.Fav -> owner.prefFavoriteMediaCache.getMedias()
        is Cluster.History -> owner.prefHistoryMediaCache.getMedias()
        is Cluster.Trash -> {
            owner.trashMediaSource.awaitInitialLoad()
            owner.trashMediaSource.stateFlow.value.items
        }
        is Cluster.Duplicate -> owner.folderScanner.duplicates.filterNotNull()
        is Cluster.CustomCluster -> {
            owner.storeMediaSource.awaitInitialLoad()
            owner.storeMediaSource.stateFlow.value.items.filter { ExtKt.filterPredicate(cluster, it) }
        }
        else -> emptyList()
    }
}
