package app.gallery.ui3

import media.pager.FoldersPagerAdapter
import renmero.treeview.model.TreePath
import handlers.AnyExifResolutionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FolderSelectionJob(private val owner: FolderPickDialog) {
    suspend fun run() {
        val treePairs = owner.nameLazy.value + owner.sizeLazy.value
        // Building the tree from both name and size pairs runs on IO; the adapter and dialog setup
        // below stay on the caller's dispatcher.
        val selectionData = withContext(Dispatchers.IO) { TreePath.buildNodes(treePairs) }
        val foldersData = FolderPickDialog.getFoldersDataOf(owner)

        owner.pagerAdapter = FoldersPagerAdapter(
            foldersData, listOf(selectionData, selectionData),
            owner.childFragmentManager, owner.lifecycle
        )
        owner.selectedFoldersInclude = FolderPickDialog.getFoldersDataOf(owner).selectedFoldersInclude
        owner.selectedFoldersExclude = FolderPickDialog.getFoldersDataOf(owner).selectedFoldersExclude
        owner.nestedFoldersInclude = FolderPickDialog.getFoldersDataOf(owner).nestedFoldersInclude
        owner.nestedFoldersExclude = FolderPickDialog.getFoldersDataOf(owner).nestedFoldersExclude

        owner.initDialog(DialogBindingInitializer(owner, 0))

        owner.dialog?.setOnKeyListener(BackKeyListener1(0, owner))

        // The listener receives results under this key while the owner is active; registering the
        // same key again replaces the earlier listener.
        owner.requireActivity().supportFragmentManager.setFragmentResultListener(
            "folder_scan_selection_data", owner, AnyExifResolutionHandler(8, owner)
        )
    }
}
