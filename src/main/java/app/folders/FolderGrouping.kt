/*
 * Builds and caches the visible folder groups. The media-list load runs alongside the store's
 * first load. The store's folder paths are then grouped with those lists, folder data is loaded,
 * and the model is refreshed.
 */
package app.folders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class FolderGrouping(
    private val model2: FoldersViewModel2,
    private val hiddenFolders: HashSet<String>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Started before waiting on the store so that both loads overlap; its result is awaited
        // only when grouping.
        val mediaLists =
            scope.async { LambdaAction(model2).invoke() }

        model2.storeMedia.awaitInitialLoad()
        val folders = model2.storeMedia.stateFlow.value.folderPaths

        model2.folders =
            FoldersViewModel2.buildFolderGroups(model2, folders, hiddenFolders, mediaLists.await() )


        val fold = model2.scanFolders.getFoldersData()
        coroutineScope { FoldersDataLoader(model2, fold).invoke() }

        model2.refreshFolders()
        model2.cachedFolders.setFolders(model2.folders)

    }
}
