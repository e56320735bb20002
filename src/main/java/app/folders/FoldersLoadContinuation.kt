package app.folders

import kotlinx.coroutines.CoroutineScope

// Refreshes the items first, then loads the rest in the background
fun FoldersLoadContinuation(viewModel: MediaViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.refreshItems()
    viewModel.loadItemsInBackground()
}
