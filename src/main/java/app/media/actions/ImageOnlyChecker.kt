/*
 * Loads a list through SyncJob on the IO dispatcher, calls c() on the selection tracker and sends
 * the list to printImages only if every item has type IMAGE.
 */
package app.media.actions

import renmero.items.Media
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageOnlyChecker(private val owner: SelectionMenuPresenter) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val selectedItems = withContext(Dispatchers.IO) { (SyncJob(null, owner) as suspend CoroutineScope.() -> ArrayList<Media>)(this) }
        owner.selectionTracker.c()
        // An empty list keeps this true, so printImages still runs.
        var hasImage = true

        for (media in selectedItems) {
            if (media.type != Media.Type.IMAGE) {
                hasImage = false
                break
            }
        }

        if (hasImage) {
            owner.activity.printImages(selectedItems)
        }
    }

}
