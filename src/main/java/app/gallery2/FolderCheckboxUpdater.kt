/*
 * Gives a folder row's checkbox the ic_checkbox_mid icon when any child path's id is in the
 * selected list.
 */
package app.gallery2

import renmero.treeview.model.TreePath
import com.easy.apps.easygallerypro.R
import com.easy.apps.easygallerypro.databinding.FolderScanItemBinding
import treeview.NodeView

suspend fun folderCheckboxUpdater(repository: NodeView, selected: ArrayList<String>, binding: FolderScanItemBinding) {
    // Throws ClassCastException if the node's data is not a TreePath.
    val data = repository.data as TreePath
    for (path in data.childPaths()) {
        if (selected.contains(path.id)) {
            binding.checkbox.setButtonIconDrawableResource(R.drawable.ic_checkbox_mid)
            // The loop stops at the first match, and the icon is never reset here when nothing
            // matches.
            break
        }
    }
}
