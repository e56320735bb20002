/*
 * Starts folder loading in the given scope by delegating to the owner.
 */
package app.folders

import kotlinx.coroutines.CoroutineScope

class ScanTaskLauncher(private val owner: FoldersModel) {
    suspend fun launch(scope: CoroutineScope) {
        owner.loadFolders(scope)
    }
}
