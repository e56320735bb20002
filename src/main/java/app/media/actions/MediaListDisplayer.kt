/*
 * Loads a list through ExportJob on the IO dispatcher, then, back on the caller's context, hands
 * it to the given activity's processMediaAsync with false and a LambdaAction built from that
 * activity, the number 22 and the same list.
 */
package app.media.actions

import app.edit.actions.LambdaAction
import app.gallery.ui4.MediaBaseActivity
import kotlinx.coroutines.CoroutineScope
import renmero.items.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaListDisplayer(
    private val mediaSource: MediaBaseActivity,
    private val owner: SelectionMenuPresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val selectedItems = withContext(Dispatchers.IO) { (ExportJob(null, owner) as suspend CoroutineScope.() -> ArrayList<Media>)(this) }
        mediaSource.processMediaAsync(
            selectedItems,
            false,
            LambdaAction(
                mediaSource,
                22,
                selectedItems
            )
        )
    }
}
