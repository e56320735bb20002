/*
 * Sorts and filters the collections, then stores them for the next start unless the scope was
 * cancelled meanwhile.
 */
package app.folders

import renmero.items.Cluster
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class StartClustersSaver(private val model: ClustersModel) {
    suspend fun save(scope: CoroutineScope) {
        model.updateItems()
        if (scope.isActive) {
            model.prefStartClustersCache.setClusters(model.items.filterIsInstance<Cluster>())
        }
    }
}
