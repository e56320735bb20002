/*
 * Waits 500 ms, then reads the scope's active flag and discards it.
 */
package app.gallery2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private suspend fun CoroutineScope.delayedProbe() {
    delay(500L)
    isActive
}
