/*
 * Loads a cluster's items, through its folder filter when the cluster is a folder duplicate,
 * otherwise through the loader directly.
 */
package app.folders

import renmero.items.Cluster
import renmero.items.ExtKt.isFolderDuplicate

internal class ClusterFilterJob(
  private val cluster: Cluster,
  private val loader: ClusterItemsLoader,
) {
  suspend fun invokeSuspend() {
    if (isFolderDuplicate(cluster)) {
      val folderFilter = (cluster as Cluster.Duplicate).folderFilter
      loader.loadFilteredItems(folderFilter)
    } else {
      loader.loadClusterItems(cluster)
    }
  }
}
