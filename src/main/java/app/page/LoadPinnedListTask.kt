/*
 * Moves pinned folders to the front of the repository list and keeps every other item in its
 * relative order.
 */
package app.page

internal suspend fun loadPinnedListTask(viewModel: FolderListFragment) {
    val pinnedFolders = viewModel.getPrefPinnedFolders().getFolderPaths().toSet()
    // Example: the list [A, B, C] with only C pinned becomes [C, A, B]. The sort is stable because
    // it sorts on a boolean key.
    if (pinnedFolders.isNotEmpty()) {
        // Pinned folders first
        viewModel.getMediaRepository()
            .setItems(viewModel.getMediaRepository().items
                .sortedByDescending { it is renmero.items.Folder && it.path in pinnedFolders })
    }
}
