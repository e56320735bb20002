/*
 * Waits half a second, then cancels the given coroutine scope.
 */
package app.gallery2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

suspend fun DelayedCancelJob(scope: CoroutineScope) {
    delay(500L)
    scope.cancel()
}
