/*
 * Toggles a folder's pin by removing its path if it is pinned, or adding it if not, then reloads
 * the folders.
 */
package app.page

import renmero.items.Folder

internal suspend fun pinFolderTask(
    folder: Folder,
    viewModel: FolderListFragment,
    folderPath: String
) {
    if (folder.pinned) {
        viewModel.getPrefPinnedFolders().delete(folderPath)
    } else {
        viewModel.getPrefPinnedFolders().add(folderPath)
    }
    // The reload uses the current type filters, so the list reflects the new set of pins.
    viewModel.getFoldersViewModel().reload(viewModel.getPrefTypes().types())
}
