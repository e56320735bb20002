/*
 * Waits 700 ms and, if the scope was not cancelled meanwhile, runs the refresh coroutine for the
 * target on the main thread.
 */
package app.gallery.ui4

import app.refresh.RefreshTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.delayedCheckTask2(creator: RefreshTarget) {
    delay(700); if (isActive) withContext(Dispatchers.Main) { (RefreshCoroutine(null, creator) as suspend CoroutineScope.() -> Unit)(this) }
}
