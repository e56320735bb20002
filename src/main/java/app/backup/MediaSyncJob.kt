/*
 * Deletes every item in the deleter's media list and reports the outcome on the main thread. A
 * cancel-process continuation runs on Main first. One suspend lambda per item is then handed to
 * runAll along with the deleter's listener. After deleteMediaItems, NegateFlagContinuation runs on
 * Main; an IOException leads to ReportFalseContinuation instead.
 */
package app.backup

import app.media2.GalleryUtils.deleteRecursively
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class MediaSyncJob (private val callback: (Boolean) -> Unit,private val deleter:MediaDeleter) {
    @Suppress("unused")
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            (CancelProcessContinuation(null, deleter) as suspend CoroutineScope.() -> Unit)(this)
        }
        // This job is started before the deletions, so either result is reported no sooner than
        // about 500 ms after this point.
        val mainJob = coroutineScope.launch {
            delay(500)
            isActive
        }
        try {
            deleter.mediaList.map {
                suspend item@{
                    // Items reached after done is set are skipped completely: they are neither
                    // recorded nor deleted.
                    if (deleter.done)
                        return@item
                    // The item is recorded before its path is deleted, so it stays listed even if
                    // deleteRecursively then throws.
                    deleter.coroutineScope.withLock {
                        deleter.mediaToDelete.add(it)
                    }
                    deleteRecursively(it.path)
                }
            }.runAll(deleter.listener)
            deleter.deleteMediaItems()
            mainJob.join()
            withContext(Dispatchers.Main) {
                (NegateFlagContinuation(null, callback,deleter) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
        catch (e: IOException){
            e.printStackTrace()
            // The failure path waits for the delay job too, which keeps its timing the same as the
            // success path.
            mainJob.join()
            withContext(Dispatchers.Main) {
                (ReportFalseContinuation(null, callback,deleter) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
    }
}
