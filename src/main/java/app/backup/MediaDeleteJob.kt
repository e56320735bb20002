/*
 * Deletes the deleter's media in parallel, updates sources and caches, and reports on the main
 * thread.
 */
package app.backup

import app.media2.ParallelJobRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaDeleteJob(
    private val callback: (Boolean) -> Unit,
    private val deleter: MediaDeleter,
) {

    suspend fun run(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            (CancelProcessListenerRegistration(null, deleter) as suspend CoroutineScope.() -> Unit)(this)
        }
        // Started before the work and joined at the end, so run lasts at least 500 ms even for
        // quick deletions.
        val result = scope.launch { delay(500) }

        // permanent picks MediaTrashJob for each item, otherwise MediaMoveJob.
        val media = if (deleter.permanent) {
            deleter.mediaList.map { m -> suspend { MediaTrashJob(deleter, m).run() } }
        } else {
            deleter.mediaList.map { m -> suspend { MediaMoveJob(deleter, m).run() } }
        }

        // coroutineScope waits for every job launched into it, so deleteMediaItems sees the
        // finished state.
        coroutineScope { ParallelJobRunner(ArrayList(media), deleter.listener).run(this) }
        deleter.deleteMediaItems()

        result.join()
        withContext(Dispatchers.Main) {
            (CheckEnabledCallbackJob(null, callback, deleter) as suspend CoroutineScope.() -> Unit)(this)
        }
    }

}
