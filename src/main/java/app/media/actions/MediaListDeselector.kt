/*
 * Loads a list through ReloadJob on the IO dispatcher and hands it to the activity's copyAction
 * via startCopyMove with false, where MediaListSelector passes true to moveAction.
 */
package app.media.actions

import kotlinx.coroutines.CoroutineScope
import renmero.items.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaListDeselector(private val owner: SelectionMenuPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val selectedItems = withContext(Dispatchers.IO) { (ReloadJob(null, owner) as suspend CoroutineScope.() -> ArrayList<Media>)(this) }
        owner.activity.copyAction.startCopyMove(selectedItems, false)
    }
}
