/*
 * Hides a folder row's expand arrow for leaf nodes while keeping its space, and shows it
 * otherwise.
 */
package app.gallery2

import android.view.View
import com.easy.apps.easygallerypro.databinding.FolderScanItemBinding
import treeview.NodeView

suspend fun folderArrowVisibility(binding: FolderScanItemBinding, viewModel: NodeView) {
    binding.arrow.visibility =
        if (viewModel.data.isLeaf()) View.INVISIBLE else View.VISIBLE
}
