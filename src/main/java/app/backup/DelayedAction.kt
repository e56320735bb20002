/*
 * Waits half a second, then cancels the given scope and its jobs.
 */
package app.backup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

class DelayedAction {
    suspend fun run(scope: CoroutineScope) {
        delay(500L)
        scope.cancel()
    }
}
