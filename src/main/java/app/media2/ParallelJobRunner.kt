/*
 * Runs a list of suspend checks as lazily started coroutines held in a shared queue. Fifteen are
 * started up front, and each check that finishes starts the next queued one through ItemCheckJob.
 * The jobs are then joined in creation order; join also starts any lazy job that is still waiting.
 * When a state holder is given, each index is reported through ScanProgressJob on the main
 * dispatcher.
 */
package app.media2

import app.backup.ScanProgressJob
import app.backup.StateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentLinkedQueue

internal class ParallelJobRunner(
    private val items: ArrayList<suspend () -> Unit>,
    private val cache: StateHolder?
) {
    suspend fun run(scope: CoroutineScope) {
        // Returns early with nothing to launch, so no mutex, queue or progress report is created.
        if (items.isEmpty())
            return
        // One mutex is shared by all checks, so their stop tests run one at a time.
        val folderSource = Mutex()
        val queue: ConcurrentLinkedQueue<Job> = ConcurrentLinkedQueue<Job>()
        val jobs = ArrayList<Job>()
        items.forEach { check ->
            scope.launch(start = CoroutineStart.LAZY) {
                ItemCheckJob(
                    folderSource, check,
                    queue, cache
                )
                    .run()
            }.also {
                // The list keeps creation order for joining and reporting, while the queue hands
                // out jobs to start.
                jobs.add(it)
                queue.add(it)
            }
        }
        // start the first 15 jobs; each finished job starts the next queued one
        repeat(15) {
            queue.poll()?.start()
        }
        for ((index, job) in jobs.withIndex()) {
            job.join()
            cache?.let {
                // Reports follow join order, not completion order: index 3 is reported only after
                // jobs 0 to 3 have all finished.
                withContext(Dispatchers.Main) {
                    (ScanProgressJob(
                        null,
                        index,
                        it.state
                    ) as suspend CoroutineScope.() -> Unit)
                        .invoke(this)
                }
            }
        }
    }
}
