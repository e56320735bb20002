package app.gallery2

import renmero.treeview.model.TreePath
import com.easy.apps.easygallerypro.databinding.FragmentFolderSelectionBinding

suspend fun folderSelectionRefresh(
    enabled: Boolean,
    fragment: FolderSelectionFragment2,
    binding: FragmentFolderSelectionBinding
) {
    // Enabling with include-folders on and no paths just clears select-all, and saveState is not
    // called.
    if (enabled && fragment.isIncludeFolders3() && fragment.getTreePaths2().isEmpty()) {
        binding.selectAll.isChecked = false
        fragment.applyIncludeSelection()
    } else {
        // The page's own change of the box after a row tick (allowCheck off while it sets the box)
        // ticks or unticks no folder.
        if (!fragment.allowCheck) return
        for (node in TreePath.collectOnDefaultDispatcher(fragment.getTreePaths2())) {
            // With no delegate, no node is updated, but the selection is still applied and saved.
            fragment.includeFoldersDelegate?.updateCheckedState(node.path, enabled)
        }
        fragment.applyIncludeSelection()
        fragment.saveState()
    }
}
