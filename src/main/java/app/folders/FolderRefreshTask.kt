/*
 * Runs a full folder refresh. It raises the loading flag, builds the visible groups, publishes
 * them and clears the flag, then adds the hidden groups and publishes again.
 */
package app.folders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

class FolderRefreshTask(
    private val model: FoldersViewModel2,
    private val hiddenFolders: HashSet<String>,
) {

    suspend operator fun invoke(scope : CoroutineScope) {
        model.loadingState.emit(true)
        coroutineScope { FolderGrouping(model,hiddenFolders).invoke(this) }
        // Every step after grouping first checks the caller's scope, so a cancelled refresh stops
        // emitting and skips the hidden-folder pass.
        if (scope.isActive)
            model.sortState.emit(ItemsHolder(model.folders))
        if (scope.isActive) {
            model.loadingState.emit(false)
        }
        if (scope.isActive)
            coroutineScope { HiddenFoldersUpdater(model, hiddenFolders).invoke() }
        if (scope.isActive)
            model.sortState.emit(ItemsHolder(model.folders))
    }
}
