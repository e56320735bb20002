/*
 * Calls the owner's drainQueue member extension on the given coroutine scope.
 */
package app.media2

import kotlinx.coroutines.CoroutineScope

internal class ForwardItemJob(private val owner: PendingJobRunner) {
    suspend fun run(scope: CoroutineScope) {
        with(owner) { scope.drainQueue() }
    }
}
