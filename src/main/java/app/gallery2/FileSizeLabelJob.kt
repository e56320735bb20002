/*
 * Waits for the size text, puts it in the row's size view, calls d_2 on the size and progress
 * views, then clears the path's sizeJobs entry.
 */
package app.gallery2

import com.bumptech.glide.d_2
import com.easy.apps.easygallerypro.databinding.FileScanItemBinding
import kotlinx.coroutines.Deferred

suspend fun FolderSelectionFragment.refreshFileSizeLabel(
    binding: FileScanItemBinding,
    sizeText: Deferred<String>,
    str: String
) {
    binding.size.text = sizeText.await()
    d_2.e(binding.size)
    d_2.c(binding.progress)
    sizeJobs.put(str, null)
}
