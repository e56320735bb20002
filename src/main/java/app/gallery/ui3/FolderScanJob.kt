/*
 * Counts a folder's media files and subfolders and shows those counts on its list item. It then
 * starts a deeper background scan, or reuses one already started, and hands the pending result to
 * FolderScanLauncher. The scan is cached by path key in the owner's expandedFolders map, so
 * binding the same item again gets the same Deferred and does not scan again.
 */
package app.gallery.ui3

import androidx.lifecycle.lifecycleScope
import com.easy.apps.easygallerypro.databinding.FolderScanItemBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.storage2.ApplicationResolver
import app.viewer.listChildFiles
import app.gallery2.FolderScanItemUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

class FolderScanJob(
    private val path: File,
    private val owner: FolderTargetDialog2,
    private val pathKey: String,
    private val viewsHandle: FolderScanItemBinding
) {
    suspend fun run() {
        val fileList = path.listChildFiles()

        val mediaCount = fileList.count { ApplicationResolver.isMediaFile(it) }

        val folderCount = fileList.count { it.isDirectory }

        withContext(Dispatchers.Main) {
            (FolderScanItemUpdater(null, viewsHandle, folderCount, mediaCount) as suspend CoroutineScope.() -> Any?)(this)
        }

        // One background scan per folder key, reused on later binds
        val selectedFolder = owner.expandedFolders
        val result = selectedFolder.getOrPut(pathKey) {
            // Launched in the owner's lifecycleScope on Default, so the scan is cancelled with the
            // owner's lifecycle rather than with this job.
            owner.lifecycleScope.async(Dispatchers.Default) { path.scanDeeper() }
        }

        withContext(Dispatchers.Main) {
            (FolderScanLauncher(owner, viewsHandle, result as Deferred<*>, null, pathKey) as suspend CoroutineScope.() -> Any?)(this)
        }
    }
}
