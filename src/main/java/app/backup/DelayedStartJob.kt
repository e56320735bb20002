/*
 * Suspends the caller for one second before reading the given scope's active state.
 */
package app.backup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private class DelayedStartJob {
    @Suppress("unused")
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        delay(1000)
        coroutineScope.isActive
    }
}
