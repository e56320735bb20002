/*
 * Waits for the job to complete, successfully or not, and then notifies the owner through
 * onJobDone.
 */
package app.folders

import app.media.query.ClusterOwner
import kotlinx.coroutines.Deferred

class SequentialStepJob(
    private val job: Deferred<*>,
    private val owner: ClusterOwner
) {
    suspend fun run() {
        job.join()
        owner.onJobDone()
    }
}
