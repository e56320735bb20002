package app.media2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs the last submitted action once no other has come for [delayMillis] (the search field's
 * query, the video slider's seek). Each submit cancels the waiting one; the work stops with
 * [scope].
 */
class Debouncer(private val scope: CoroutineScope, private val delayMillis: Long) {

    /** The waiting action's job; null before the first submit. */
    @JvmField
    var job: Job? = null

    fun submit(action: () -> Unit) {
        job?.cancel()
        job = scope.launch {
            delay(delayMillis)
            action()
        }
    }
}
