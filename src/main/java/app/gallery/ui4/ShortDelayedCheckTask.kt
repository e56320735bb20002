/*
 * Waits 350 ms and, unless the scope was cancelled meanwhile, runs the selection-refresh coroutine
 * for the target on the main thread.
 */
package app.gallery.ui4

import app.refresh.RefreshTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.shortDelayedCheckTask(creator: RefreshTarget) {
    delay(350); if (isActive) withContext(Dispatchers.Main) { (RefreshSelectionCoroutine(null, creator) as suspend CoroutineScope.() -> Unit)(this) }
}
