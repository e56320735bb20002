package app.backup

import renmero.items.Media
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Optionally moves the given media to the trash (unless deletion is permanent)
 * and deletes them, then reports back on the main thread once at least 500 ms
 * have passed.
 */
internal suspend fun CoroutineScope.mediaCopyJob(
    delete: Boolean,
    deleter: MediaDeleter,
    medias: ArrayList<Media>,
    callback: (Boolean) -> Unit
) {
    // Runs alongside the deletion, so the 500 ms wait overlaps the work instead of adding to it.
    val j = launch {
        delay(500)
        this.isActive
    }
    if (delete) {
        // Items are only trashed when deletion is not permanent, but they are deleted either way.
        if (!deleter.permanent) {
            for (m in medias) {
                deleter.trashSource.trash(m)
            }
        }
        deleter.deleteMediaItems()
    }
    // Waits out whatever remains of the 500 ms.
    j.join()
    withContext(Dispatchers.Main) {
        (NotifyHiddenStateJob(null, deleter, callback, delete) as suspend CoroutineScope.() -> Unit)(this)
    }
}
