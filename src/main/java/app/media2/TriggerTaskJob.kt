/*
 * Calls the owner's lock property as a no-argument suspend function.
 */
package app.media2

internal class TriggerTaskJob(private val owner: PendingJobRunner) {
    suspend fun run() {
        (owner.lock as suspend () -> Any?)()
    }
}
