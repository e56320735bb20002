/*
 * Stores the cache's media for the selected types as the view model's filtered media, then loads
 * them in the given scope.
 */
package app.folders

import app.media.scan.MediaCache
import renmero.items.Media
import kotlinx.coroutines.CoroutineScope

internal class ApplyFilterCoroutine(val viewModel: FoldersViewModel, val source: MediaCache, val selectedIds: HashSet<Media.Type>) {
        suspend fun run(scope: CoroutineScope) {
            viewModel.filteredMedia = source.getMedias(selectedIds, null)
            viewModel.loadFilteredMedia(scope)
        }
    }
