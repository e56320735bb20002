/*
 * Loads a list through ClearJob on the IO dispatcher and hands it to the activity's moveAction via
 * startCopyMove with true, where MediaListDeselector uses copyAction with false.
 */
package app.media.actions

import kotlinx.coroutines.CoroutineScope
import renmero.items.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaListSelector(private val owner: SelectionMenuPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val selectedItems = withContext(Dispatchers.IO) { (ClearJob(null, owner) as suspend CoroutineScope.() -> ArrayList<Media>)(this) }
        owner.activity.moveAction.startCopyMove(selectedItems, true)
    }
}
