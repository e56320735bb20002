/*
 * Waits 200 ms, then runs a reset action for the fragment on the main dispatcher, but only if the
 * given scope is still active.
 */
package app.edit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class DelayedAction(
    private val owner: ImageFragment
) {
    suspend fun run(scope: CoroutineScope) {
        delay(200)
        if (scope.isActive) {
            withContext(Dispatchers.Main) {
                (ResetFragmentAction(null, owner) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
    }
}
