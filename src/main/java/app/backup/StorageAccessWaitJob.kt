/*
 * Runs FolderCleanupJob off the main thread, then calls callback with true; cleanup catches its
 * own exceptions, so false is never passed.
 */
package app.backup

import androidx.appcompat.widget.v2_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StorageAccessWaitJob(
    private val request: v2_2,
    private val callback: (Boolean) -> Unit,
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            FolderCleanupJob(request).run()
        }
        callback.invoke(true)
    }

}
