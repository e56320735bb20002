/*
 * Sets the item's resolution from its path on the caller's dispatcher, then runs MediaRemoveJob
 * with the item and holder on the main dispatcher.
 */
package app.folder

import renmero.items.Media
import renmero.items.Resolution
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResolveAndStoreLambda(
    private val item: Media,
    private val receiver: MediaItemHolder
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        item.resolution = Resolution.fromPath(item.path)
        withContext(Dispatchers.Main) { (MediaRemoveJob(item, null, receiver) as suspend CoroutineScope.() -> Unit)(this) }
    }
}
