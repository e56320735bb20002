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
