/*
 * Waits 500 ms, then runs DelayedActionBody on Main with the stored scope, but only if the scope
 * passed to run is still active after the wait.
 */
package app.gallery.ui4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class DelayedActionTask(
    private val scope: CoroutineScope,
    private val includeHidden: Boolean,
    private val viewModel: MediaBaseActivity,
    private val items: List<Any?>,
) {

   suspend fun run(scope: CoroutineScope) {
      delay(500L)
      if (scope.isActive) {
         withContext(Dispatchers.Main) {
            DelayedActionBody(this@DelayedActionTask.scope, includeHidden, viewModel, items).run()
         }
      }
   }
}
