package app.backup

import androidx.appcompat.widget.v2_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the folder of a DeleteFolderDialog request (request.d the path, request.a whether it is
 * hidden, request.b whether to delete for good, request.c the MediaBaseActivity) through
 * FolderScanJob, then reports the result to [done]. The completion argument is unused; the task is
 * launched as a coroutine block.
 */
class DeleteFolderTask(
    private val request: v2_2,
    completion: Continuation<*>?,
    private val done: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FolderScanJob(request, done).run()
    }
}
