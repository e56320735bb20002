/*
 * Collects the store's media flow until it ends, passing each emission to the folders view model
 * through a callback adapter.
 */
package app.folders

import app.media.scan.CallbackAdapter
import app.media.scan.FolderMediaSource
import app.media.scan.FolderMediaSource2

internal class ObserveStoreCoroutine(val storeMediaSource: FolderMediaSource2, val viewModel: FoldersViewModel) {
        suspend fun run() {
            val flow = storeMediaSource.mediaFlow
            flow.collect(CallbackAdapter(5, viewModel))
        }
    }
