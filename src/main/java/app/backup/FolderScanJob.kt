/*
 * Empties a folder, then runs FolderCleanupJob to remove the remaining directory tree and reports
 * through callback. If request.a is false, the folder's media from the store source goes through
 * MediaDeleter and StorageAccessWaitJob follows; otherwise each direct child file is deleted from
 * disk in turn.
 */
package app.backup

import androidx.appcompat.widget.v2_2
import androidx.lifecycle.lifecycleScope
import app.gallery.ui4.MediaBaseActivity
import app.gallery.view.MediaFileUtils
import app.media2.GalleryUtils
import app.storage2.FileDirItem
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FolderScanJob(
    private val request: v2_2,
    private val callback: (Boolean) -> Unit,
) {

    suspend fun run() {
        val activity = request.c as MediaBaseActivity
        if (!request.a) {
            // Waits for the first load so the folder lookup does not read an unfilled map.
            activity.storeMediaSource.awaitInitialLoad()
            val sources =
                activity.storeMediaSource.stateFlow.value.mediaByFolder[request.d as String]
                    ?: emptyList()

            MediaDeleter(activity, sources, request.b).deleteMedia { activity.lifecycleScope.launch { StorageAccessWaitJob(request, callback).run() } }
            return
        }

        try {
            val path = request.d as String
            for (file in GalleryUtils.listChildFiles(File(path))) {
                if (!file.isDirectory) {
                    val fi = FileDirItem(file.absolutePath, "", false, 0, 0L, 0L, 0x3E)
                    // Suspends until deleteMediaFile calls back, so deletions run one at a time;
                    // the resumed result is not checked.
                    suspendCoroutine { continuation ->
                        MediaFileUtils.deleteMediaFile(activity, fi, false) { continuation.resume(it) }
                    }
                }
            }
            withContext(Dispatchers.IO) { FolderCleanupJob(request).run() }
            callback.invoke(true)
        } catch (th: IOException) {
            th.printStackTrace()
            callback.invoke(false)
        }
    }
}
