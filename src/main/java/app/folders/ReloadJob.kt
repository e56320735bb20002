package app.folders

import app.media.scan.MediaCache
import kotlinx.coroutines.Job

/** [previous]: the reload this one replaces; cancelled, it runs on to its next suspension, and both write items2. */
internal class ReloadJob(private val state: TrashMediaViewModel, private val owner: MediaCache, private val previous: Job?) {
  suspend fun invokeSuspend() {
    previous?.join()
    // Hidden items are filtered out before refreshing and grouping.
    state.items2 = owner.allMedia
    state.filterHiddenItems()
    state.refreshItems()
    state.buildGroupedItems()
  }
}
