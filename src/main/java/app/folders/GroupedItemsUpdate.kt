package app.folders

import renmero.items.Item
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class GroupedItemsUpdate(
    private val grouper: MediaGrouper,
    private val groupedList: List<Any>
) {

    /**
     * Makes the grouped list (title rows and media) the grouper's items and shows them, only while
     * the scope is active.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        if (scope.isActive) {
            @Suppress("UNCHECKED_CAST")
            grouper.items = groupedList as List<Item>
            grouper.notifyItemsChanged()
        }
    }
}
