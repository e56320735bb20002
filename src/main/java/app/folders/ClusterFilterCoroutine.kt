/*
 * After a 150 ms pause, groups the loader's items by MD5, reworks them according to the cluster's
 * kind, and publishes the change. Each of the three stages runs only while the scope is still
 * active, so a cancelled run stops before the later stages.
 */
package app.folders

import app.gallery.ui4.CoverSize
import renmero.items.Cluster
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class ClusterFilterCoroutine(val viewModel: ClusterItemsLoader) {
        suspend fun run(scope: CoroutineScope) {
            delay(150)
            if (scope.isActive) {
                viewModel.groupItemsByMd5()
            }
            if (scope.isActive) {
                val cluster = viewModel.cluster
                // Custom, favourite, PDF, safe and trash clusters use the loader's own refresh; a
                // null cluster skips this stage entirely.
                if (cluster is Cluster.CustomCluster || cluster is Cluster.Fav || cluster is Cluster.Pdf || cluster is Cluster.Safe || cluster is Cluster.Trash) {
                    viewModel.refreshItems()
                } else if (cluster is Cluster.Duplicate) {
                    viewModel.sortedItems =
                        if (viewModel.sortMode == CoverSize.FirstLarge) {
                            viewModel.sortedItems.sortedWith(ItemOrderComparator(1))
                        } else {
                            viewModel.sortedItems.sortedWith(
                                ItemOrderComparator(0)
                            )
                        }
                    viewModel.buildGroupedItems()
                } else if (cluster is Cluster.History) {
                    viewModel.items = viewModel.sortedItems
                } else if (cluster != null) {
                    // Any cluster kind not listed above ends the run with this exception.
                    throw NoWhenBranchMatchedException()
                }
            }
            if (scope.isActive) {
                viewModel.notifyItemsChanged()
            }
        }
    }
