package app.storage2

import app.gallery.ui4.MediaBaseActivity
import app.gallery.ui4.StoragePermissionCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Asks for folder access for each path; reports false on the first refusal, true when all are confirmed
suspend fun allMatch(
    paths:    List<String>,
    callback: StoragePermissionCallback,
    activity: MediaBaseActivity
) {
    // Paths are asked one at a time, and each request waits for its answer before the next one
    // starts.
    for (path in paths) {
        val result = suspendCoroutine<Boolean> { cont ->
            activity.ensureFolderAccess(
                path,
                { confirmed -> cont.resume(confirmed as Boolean) }
            )
        }
        // The first refusal ends the loop, so later paths are never asked and the callback fires
        // only once.
        if (!result) {
            callback.invoke(false)
            return
        }
    }
    // An empty path list reaches here at once and reports true.
    callback.invoke(true)
}
