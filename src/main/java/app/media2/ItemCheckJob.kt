/*
 * Runs one check unless the stop test says to halt, then starts the next lazily created job
 * waiting in the shared queue, so each finished check hands work on to one more.
 */
package app.media2

import app.backup.StateHolder
import app.media.query.ClusterOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentLinkedQueue

internal class ItemCheckJob(
    private val folderSource: Mutex,
    private val checkFunction: suspend () -> Unit,
    private val queue: ConcurrentLinkedQueue<Job>,
    private val cacheSource: StateHolder?,
) {
    suspend fun run() {
        val isStopped = folderSource.withLock {
            cacheSource != null && ClusterOwner.instance?.cancelled == true
        }
        // A halted check returns before the poll below, so it starts no queued job.
        if (isStopped)
            return
        checkFunction()
        queue.poll()?.start()
    }
}
