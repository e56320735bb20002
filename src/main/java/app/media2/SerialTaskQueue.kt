package app.media2

import androidx.lifecycle.LifecycleCoroutineScope
import app.media.loader.MediaLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs queued tasks one at a time, with at most one drain loop at once.
 */
class SerialTaskQueue(val context: LifecycleCoroutineScope) {
    /** Guards polling the queue and clearing the draining flag. */
    val state: Any = Mutex()
    val onDrained: suspend () -> Unit = {}
    val draining = AtomicBoolean(false)
    val pending = ConcurrentLinkedDeque<Pair<Any, suspend CoroutineScope.() -> Unit>>()

    // Replaces a pending task with the same id and starts draining when idle.
    fun enqueue(taskId: Any, task: suspend CoroutineScope.() -> Unit) {
        synchronized(this) {
            // taskId must be a String, or the cast throws.
            val id = taskId as String
            // An earlier pending task with the same id is dropped, so only the latest one for that
            // id runs.
            pending.removeIf { it.first == id }
            // push adds at the head and poll takes from the head, so the newest task runs first.
            pending.push(taskId to task)
            // Only the caller that flips draining from false to true starts a drain.
            if(draining.compareAndSet(false, true)) {
                (context as LifecycleCoroutineScope).launch {
                    drain()
                }
            }
        }
    }

    /** Queues the cover extraction of the media at [path], replacing one still pending for it. */
    fun loadMedia(path: String, task: suspend CoroutineScope.() -> Unit) = enqueue(path, task)

    suspend fun CoroutineScope.drain() {
        val item = (state as Mutex).withLock {
            pending.poll()
        } ?: run {
            (state as Mutex).withLock {
                draining.set(false)
            }
            withContext(Dispatchers.Main) {
                onDrained()
            }
            return // queue empty, stop
        }

        item.second(this)
        // The next task starts only after this one finishes, which keeps tasks serial.
        drain()
    }
}
