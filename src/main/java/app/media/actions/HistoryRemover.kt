/*
 * Removes the list built by SelectionRefreshJob on the IO dispatcher from the activity's history
 * cache, calls c() on the selection tracker, then broadcasts update_history.
 */
package app.media.actions

import app.media2.GalleryUtils
import kotlinx.coroutines.CoroutineScope
import renmero.items.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryRemover(private val owner: SelectionMenuPresenter) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val selectedItems = withContext(Dispatchers.IO) { (SelectionRefreshJob(null, owner) as suspend CoroutineScope.() -> ArrayList<Media>)(this) }
        owner.activity.historyMediaCache.remove(selectedItems)
        owner.selectionTracker.c()

        GalleryUtils.sendEmptyBroadcast("update_history")
    }
}
