/*
 * Waits for the computed size text, shows it in the row's size view, then sets the path's entry in
 * pendingSizes to null.
 */
package app.gallery2

import com.easy.apps.easygallerypro.databinding.FolderScanItemBinding
import kotlinx.coroutines.Deferred

suspend fun folderSizeUpdater(
    binding: FolderScanItemBinding,
    sizeCalculator: Deferred<CharSequence>,
    fragment: FolderSelectionFragment2,
    path: String
) {
    binding.size.apply {
        text = sizeCalculator.await()
        com.bumptech.glide.d_2.e(this)
    }
    com.bumptech.glide.d_2.c(binding.progress)
    fragment.pendingSizes[path] = null
}
