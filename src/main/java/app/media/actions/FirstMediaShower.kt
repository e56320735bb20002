/*
 * Loads a list through LoadJob on the IO dispatcher and opens the media menu dialog for its first
 * item with the activity's fragment manager; an empty list opens nothing.
 */
package app.media.actions

import app.gallery.ui3.DialogBindingFactory
import kotlinx.coroutines.CoroutineScope
import renmero.items.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FirstMediaShower(private val owner: SelectionMenuPresenter) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val selectedItems = withContext(Dispatchers.IO) { (LoadJob(null, owner) as suspend CoroutineScope.() -> ArrayList<Media>)(this) }
        val mediaItem = selectedItems.firstOrNull()
        if (mediaItem != null) {
            DialogBindingFactory.showMediaMenu(mediaItem, owner.activity.supportFragmentManager)
        }
    }

}
