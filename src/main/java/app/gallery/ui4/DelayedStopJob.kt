/*
 * Suspends for 500 ms; a cancelled scope ends it early with cancellation.
 */
package app.gallery.ui4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.delayedStopJob() {
    delay(500); isActive
}
