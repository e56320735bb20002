package app.folders

import app.media.scan.MediaCache

internal class ReloadJob(private val state: TrashMediaViewModel, private val owner: MediaCache) {
  suspend fun invokeSuspend() {
    // Hidden items are filtered out before refreshing and grouping.
    state.items2 = owner.allMedia
    state.filterHiddenItems()
    state.refreshItems()
    state.buildGroupedItems()
  }
}
