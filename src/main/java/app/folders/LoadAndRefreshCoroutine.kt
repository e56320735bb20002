/*
 * Filters hidden items and refreshes the rest while the scope stays active; the final publish runs
 * even after cancellation.
 */
package app.folders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class LoadAndRefreshCoroutine(val viewModel: FolderMediaViewModel) {
        suspend fun run(scope: CoroutineScope) {
            if (scope.isActive) {
                viewModel.filterHiddenItems()
            }
            if (scope.isActive) {
                viewModel.refreshItems()
            }
            viewModel.notifyItemsChanged()
        }
    }
