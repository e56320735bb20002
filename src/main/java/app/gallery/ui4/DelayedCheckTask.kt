package app.gallery.ui4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class DelayedCheckTask {
   suspend fun run(scope: CoroutineScope) {
      // Suspends for 500 ms. Cancelling the caller ends the wait early.
      delay(500L)
      scope.isActive
   }
}

/**
 * Runs [DelayedCheckTask] in this scope; the edit save launches it beside its work and joins it
 * before going on, so the save takes at least 500 ms.
 */
suspend fun CoroutineScope.delayedCheckTask() = DelayedCheckTask().run(this)
