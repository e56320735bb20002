/*
 * Asks the cluster view model to load its items in the background.
 */
package app.page

internal suspend fun awaitStoreTask(viewModel: ClusterPageFragment) {
    viewModel.getClusterViewModel().loadItemsInBackground()
}
