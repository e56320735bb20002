package app.folders

import app.media.scan.CallbackAdapter
import app.media.scan.FolderMediaSource

internal class ObserveStoreCoroutine(val storeMediaSource: FolderMediaSource, val viewModel: FoldersViewModel) {
        suspend fun run() {
            val flow = storeMediaSource.mediaFlow
            // Runs until mediaFlow completes or the calling coroutine is cancelled.
            flow.collect(CallbackAdapter(5, viewModel))
        }
    }
