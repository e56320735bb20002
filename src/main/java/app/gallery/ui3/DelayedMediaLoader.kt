/*
 * Runs MediaPathCoroutine for one media item on the main dispatcher after a 250 ms pause, and
 * skips it if the stored scope was cancelled during the pause.
 */
package app.gallery.ui3

import renmero.items.Media
import app.gallery.ui4.MediaBaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class DelayedMediaLoader(
    private val scope: CoroutineScope,
    private val repository: MediaBaseActivity,
    private val media: Media,
    private val callback: FolderTargetDialog
) {
    suspend fun run() {
        delay(250)
        // This checks the scope passed to the constructor, not the calling coroutine, so
        // cancelling that scope during the delay is what drops the work.
        if (scope.isActive) {
            withContext(Dispatchers.Main) {
                (MediaPathCoroutine(null, repository, media, callback) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
    }
}
