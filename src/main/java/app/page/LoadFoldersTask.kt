/*
 * Fills the repository with the cached folders, attaches a folder observer to the view model, and
 * then collects the organizer's loading flow.
 */
package app.page

import app.media.scan.FlowCollectorLambda
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadFoldersTask(scope: CoroutineScope, viewModel: FolderListFragment) {
    viewModel.getMediaRepository().setItems(viewModel.prefFoldersCache.folderList())
    viewModel.getFoldersViewModel().observe(viewModel, FolderObserver(viewModel, 0, scope))
    // The collect call suspends for as long as the flow keeps emitting, so it has to be the last
    // step.
    viewModel.foldersOrganizer.loadingFlow.collect(FlowCollectorLambda(viewModel, 6, scope))
}
