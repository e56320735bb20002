/*
 * Saves a manual folder order when sorting is enabled and then returns the folder page to its
 * normal state. A 500 ms delay job starts first. If sorting is enabled, a progress dialog appears,
 * the sorted paths are computed on the IO dispatcher, the order is stored, and the pinned paths
 * are re-added. The drag hint is then hidden, swipe refresh is turned back on, the listener hears
 * that loading has ended, and the folders reload.
 */
package app.page

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.gallery.AppHelper

internal suspend fun refreshPinnedFoldersTask(
    scope: CoroutineScope,
    sortingEnabled: Boolean,
    viewModel: FolderListFragment
) {
    // The delay runs alongside the work, and the join below makes the whole step take at least 500
    // ms.
    val job = scope.launch { delay(500); isActive }
    if (sortingEnabled) {
        AppHelper.showProgressDialog(viewModel.getHostActivity(), null, 6)
        val sortedFolders = withContext(Dispatchers.IO,
            ObserveFlowCoroutine(null, viewModel) as suspend CoroutineScope.() -> List<String>
        )
        viewModel.prefManualSortingFoldersCache.setSortedFolders(sortedFolders)
        val pin = viewModel.getPrefPinnedFolders().getFolderPaths().toSet()
        // Example: with the sorted list [A, B, C] and A and C pinned, C is re-added and then A.
        sortedFolders.asSequence().filter { it in pin }.toList().reversed().forEach {
            if (pin.contains(it))
                viewModel.getPrefPinnedFolders().add(it)
        }
    }
    job.join()
    AppHelper.launchInLifecycle(viewModel.getHostActivity())
    val binding = viewModel.viewBinding
    // When the view binding is gone, the UI updates are skipped.
    if (binding != null) {
        binding.infoLongPressToDrag.setVisibility(View.GONE)
        binding.swipeRefreshLayout.setEnabled(true)
    }
    viewModel.listener?.onLoadingChanged(false)
    viewModel.getFoldersViewModel().reload(viewModel.getPrefTypes().types())
}
