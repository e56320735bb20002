/*
 * Applies a select-all or clear-all to every folder in the tree, then saves the selection.
 */
package app.gallery.ui3

import renmero.treeview.model.TreePath
import com.easy.apps.easygallerypro.databinding.DialogFolderTargetIncludeBinding

class TreeSelectionUpdater(
    private val selectAll: Boolean,
    private val owner: FolderTargetDialog2,
    private val binding: DialogFolderTargetIncludeBinding
) {
    suspend fun run() {
        // In include mode with no tree paths, ticking select-all has nothing to apply to, so the
        // box is reset to unchecked and the empty selection is saved.
        if (selectAll && owner.isIncludeFolders2 && owner.treePaths.isEmpty()) {
            binding.selectAll.isChecked = false
            owner.saveSelection()
            return
        }
        TreePath.collectOnDefaultDispatcher(owner.treePaths).forEach {
            owner.folderAdapter?.setChecked(it.path, selectAll)
        }
        owner.saveSelection()
    }
}
