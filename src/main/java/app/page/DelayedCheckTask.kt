/*
 * Waits 500 ms, then reads whether the given scope is still active.
 */
package app.page

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun delayedCheckTask(scope: CoroutineScope) {
    delay(500)
    scope.isActive
}
