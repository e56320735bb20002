/*
 * Reapplies the owner's filter query to its items and, once loaded, also drops entries matching
 * TrashFilterPredicate.
 */
package app.folders

class ItemListRefresher(private val owner: FoldersModel) {
    suspend fun refresh() {
        owner.items = owner.filterQuery.filter(owner.items)
        if (owner.loaded) {
            val archiveSort = owner.items.toMutableList()
            archiveSort.removeIf(TrashFilterPredicate())
            owner.items = archiveSort.toList()
        }
    }
}
