package app.folders

import app.media.scan.MediaCache
import kotlinx.coroutines.Job

internal class ReloadJob(private val state: TrashMediaViewModel, private val owner: MediaCache) {
  /** The reload this one replaces: cancelled, it runs on to its next suspension, and both write items2. */
  private var previous: Job? = null

  constructor(state: TrashMediaViewModel, owner: MediaCache, previous: Job?) : this(state, owner) {
    this.previous = previous
  }

  suspend fun invokeSuspend() {
    previous?.join()
    // Hidden items are filtered out before refreshing and grouping.
    state.items2 = owner.allMedia
    state.filterHiddenItems()
    state.refreshItems()
    state.buildGroupedItems()
  }
}
