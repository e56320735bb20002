/*
 * Refreshes the action mode after a selection change: loads the list through ObserveJob on the IO
 * dispatcher, then updates the favorite icon, the subtitle and the print item, stopping once the
 * list is stale.
 */
package app.media.actions

import com.easy.apps.easygallerypro.R
import kotlinx.coroutines.CoroutineScope
import renmero.items.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MenuEnabledUpdater(private val owner: SelectionMenuPresenter) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val selectedList = withContext(Dispatchers.IO) { (ObserveJob(null, owner) as suspend CoroutineScope.() -> ArrayList<Media>)(this) }
        // a later change of the selection has launched its own update: this one is stale, checked after each wait
        val stale = { selectedList.size != owner.getSelectedMedia().size }
        // Only sizes are compared: 3 loaded against 4 now selected returns, but a swap that keeps
        // the count at 3 does not.
        if (stale()) return

        owner.updateFavoriteIcon(selectedList)
        if (stale()) return
        owner.actionMode?.subtitle = owner.buildSummary(selectedList)

        // An empty list disables print without running AllImagesCheckJob.
        if (selectedList.isEmpty()) {
            owner.setMenuItemEnabled(R.id.print, false)
        } else {
            val allImages = withContext(Dispatchers.IO) { (AllImagesCheckJob(selectedList, null) as suspend CoroutineScope.() -> Boolean)(this) }
            if (stale()) return
            owner.setMenuItemEnabled(R.id.print, allImages)
        }

    }
}
