package app.gallery.ui3

import androidx.lifecycle.lifecycleScope
import com.easy.apps.easygallerypro.databinding.FolderScanItemBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import media.isMediaFile
import utils.listChildFiles

class FolderScanJob(
    private val path: File,
    private val owner: FolderTargetFragment,
    private val pathKey: String,
    private val viewsHandle: FolderScanItemBinding
) {
    suspend fun run() {
        // Only direct children are counted here; the deeper scan runs separately below.
        val fileList = path.listChildFiles()

        val mediaCount = fileList.count { it.isMediaFile }

        val folderCount = fileList.count { it.isDirectory }

        withContext(Dispatchers.Main) {
            FolderCountsJob(viewsHandle, folderCount, mediaCount).run()
        }

        // One background scan per folder key, reused on later binds
        val selectedFolder = owner.selectedFolders
        // getOrPut keeps the first Deferred for each key, so later calls reuse that scan instead
        // of starting another. The scan is bound to the owner's lifecycle scope.
        val result = selectedFolder.getOrPut(pathKey) {
            owner.lifecycleScope.async(Dispatchers.Default) { path.scanDeeper() }
        }

        withContext(Dispatchers.Main) {
            (FolderScanLauncher(owner, viewsHandle, result, null, pathKey) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
        }
    }
}
