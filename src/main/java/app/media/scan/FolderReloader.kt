/*
 * Rebuilds the view model's cache from three lists, stores it and returns tryEmit's result, which
 * for a MutableStateFlow is always true.
 */
package app.media.scan

internal class FolderReloader(
    private val viewModel: FolderViewModel,
    private val folders: List<Any?>,
    private val mediaItems: List<Any?>,
    private val hiddenFolders: List<Any?>,
) {
    suspend fun run(): Boolean {
        val updated = MediaCache(viewModel).rebuild(folders, mediaItems, hiddenFolders)
        viewModel.folderState = updated
        return viewModel.mutableStateFlow.tryEmit(viewModel.folderState)
    }
}
