/*
 * Waits for a folder row's deferred size text, puts it in the size label, passes the size and
 * progress views to d_2, then stores null under the folder's path in expandedFolders.
 */
package app.gallery.ui3

import com.bumptech.glide.d_2
import com.easy.apps.easygallerypro.databinding.FolderScanItemBinding
import kotlinx.coroutines.Deferred

class FolderSizeBinder(
    private val binding: FolderScanItemBinding,
    private val sizeLoader: Deferred<CharSequence>,
    private val owner: FolderTargetDialog2,
    private val path: String
) {
    suspend fun run() {
        binding.size.setText(sizeLoader.await())

        d_2.e(binding.size)
        d_2.c(binding.progress)

        owner.expandedFolders[path] = null
    }
}
