/*
 * Asks the folders view model to load its items in the background.
 */
package app.page

internal suspend fun awaitOrganizerTask(viewModel: FolderListFragment) {
    viewModel.getFoldersViewModel().loadItemsInBackground()
}
