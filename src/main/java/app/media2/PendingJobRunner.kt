package app.media2

import app.media.loader.MediaLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

class PendingJobRunner(val owner: androidx.lifecycle.LifecycleCoroutineScope) {
    /** Guards polling the queue and clearing the running flag. */
    val mutex = Mutex()
    val lock = GeoSizeCoroutine(1, null)
    val running = AtomicBoolean(false)
    val pending = ConcurrentLinkedQueue<Pair<Any?, suspend CoroutineScope.() -> Unit>>()

    // Runs queued jobs one by one until the queue is empty, then clears the running flag.
    suspend fun CoroutineScope.drainQueue() {
        while (true) {
            // The queue is polled under the mutex, and a null poll ends the loop.
            val item = mutex.withLock { pending.poll() } ?: break
            // The job runs outside the lock, so it can take the mutex or queue more work without
            // deadlock.
            item.second.invoke(this)
        }
        // The running flag is cleared under the same mutex as the poll.
        mutex.withLock { running.set(false) }
        withContext(Dispatchers.Main) { (lock as suspend () -> Any?)() }
    }
}
