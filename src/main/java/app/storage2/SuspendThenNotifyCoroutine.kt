package app.storage2

import kotlinx.coroutines.Job

// Suspends on the job, then reports true to the result callback
suspend fun suspendThenNotify(run: Job, onComplete: (Boolean) -> Unit) {
    run.join()
    // Runs only after the call above returns. A throw from it skips this report.
    onComplete.invoke(true)
}
