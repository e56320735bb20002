/*
 * Builds the hidden-folder groups when the preference allows them. It groups the hidden source's
 * folder paths with the given folder names and no media lists, then reloads folder data, refreshes
 * and recaches.
 */
package app.folders

import kotlinx.coroutines.coroutineScope

class HiddenFoldersUpdater(
    private val model: FoldersViewModel2,
    private val folders: Collection<String>
) {

     suspend operator fun invoke( ) {
        // Returns before waiting on the hidden source when hidden folders are not to be shown.
        if (!model.appPrefs.isVisibleHidedFolders())
            return
        model.hiddenMediaSource.awaitInitialLoad()
        val hiddenFolders = model.hiddenMediaSource.stateFlow.value.folderPaths

        model.hiddenFolders = FoldersViewModel2.buildFolderGroups(model, hiddenFolders, folders,  emptyList())

        val fold = model.scanFolders.getFoldersData()
        coroutineScope { FoldersDataLoader(model,fold).invoke() }
        model.refreshFolders()
        model.cachedFolders.setFolders(model.folders)
    }
}
