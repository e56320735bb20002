/*
 * Hides the host's controls after 3 seconds, unless the given scope stopped being active during
 * the wait.
 */
package app.gallery.ui4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class DelayedRefreshTask(private val host: MediaActivity) {

   suspend fun run(scope: CoroutineScope) {
      delay(3000L)
      if (scope.isActive) {
         host.hideControls()
      }
   }
}
