package app.edit

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

class ResumeOnce(
    private val alreadyResumedFlag: AtomicBoolean,
    private val continuation: CancellableContinuation<Unit>
) {
    // Resumes the continuation after 500 ms unless it has been resumed already.
    suspend fun run() {
        // If the coroutine is cancelled, delay throws and nothing is resumed.
        delay(500L)
        // Only the first caller to set the flag resumes. Resuming a continuation twice throws
        // IllegalStateException.
        if (alreadyResumedFlag.compareAndSet(false, true)) {
            continuation.resume(Unit)
        }
    }
}
