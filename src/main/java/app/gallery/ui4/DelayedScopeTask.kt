/*
 * Suspends for 500 ms; cancelling the scope ends the wait early.
 */
package app.gallery.ui4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.DelayedScopeTask() {
    delay(500)
    this.isActive
}
