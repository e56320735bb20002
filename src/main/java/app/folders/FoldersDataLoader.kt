/*
 * Applies one FoldersData to the organizer as two child coroutines of the caller's scope, one for
 * hidden folders and one for folders.
 */
package app.folders

import renmero.items.FoldersData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FoldersDataLoader(
    private val foldersOrganizer: FoldersViewModel2,
    private val foldersData: FoldersData,
) {
    suspend fun load(scope: CoroutineScope) {
        val hiddenFoldersJob = scope.launch {
            foldersOrganizer.applyHiddenFolders(foldersData)
        }
        val foldersJob = scope.launch {
            foldersOrganizer.applyFolders(foldersData)
        }

        // load returns only after both jobs have ended.
        hiddenFoldersJob.join()
        foldersJob.join()
    }
}
