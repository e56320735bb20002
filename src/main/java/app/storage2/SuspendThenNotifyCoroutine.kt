package app.storage2

import fi.q1_2

// Suspends on the job, then reports true to the result callback
suspend fun suspendThenNotify(run: q1_2, onComplete: (Boolean) -> Unit) {
    run.R()
    // Runs only after the call above returns. A throw from it skips this report.
    onComplete.invoke(true)
}
