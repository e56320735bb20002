/*
 * Suspends until the coordinator's current load job completes, first starting a reload when no job
 * is active and nothing is cached.
 */
package app.media.scan

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class JobAwaiter(val owner: MediaCoordinator) {
    suspend fun await() {
        if (owner.loadJob?.isActive != true && owner.mediaById.isEmpty()) {
            owner.reload()
        }
        suspendCancellableCoroutine { c ->
            owner.loadJob?.invokeOnCompletion { c.resume(Unit) }
        }
    }
}
