/*
 * Always clears the cluster selection. While the media source is still loading, it first puts the
 * cached cluster list on the page, on the main thread.
 */
package app.page

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadClustersTask(viewModel: ClusterPageFragment) {
    if (viewModel.storeMediaSource.isLoading()) {
        withContext(Dispatchers.Main, SetMediaListCoroutine(null, viewModel, viewModel.prefStartClustersCache.clusterList()) as suspend CoroutineScope.() -> Unit)
        viewModel.getClusterViewModel().clearSelection()
    } else {
        viewModel.getClusterViewModel().clearSelection()
    }
}
