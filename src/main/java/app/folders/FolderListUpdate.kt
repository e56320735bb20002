/*
 * Hands a sorted media list to a MediaGrouper and rebuilds its grouped items, doing neither if the
 * caller's scope is no longer active.
 */
package app.folders

import renmero.items.Media
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class FolderListUpdate(
    private val grouper: MediaGrouper,
    private val folderList: List<Media>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (scope.isActive) {
            grouper.items2 = folderList
            grouper.buildGroupedItems()
        }
    }

}
