/*
 * Builds the folder tree from the owner's two lazy lists on the IO dispatcher and creates the
 * pager adapter. It copies the four include and exclude folder sets into the owner's fields, then
 * sets up the binding, the back key and a fragment-result listener.
 */
package app.gallery.ui3

import media.pager.FoldersPagerAdapter
import renmero.treeview.model.TreePath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FolderSelectionJob(private val owner: FolderPickDialog) {
    suspend fun run() {
        val treePairs = (owner.nameLazy.value as List<*>) + (owner.sizeLazy.value as List<*>)
        // Name entries come before size entries in the combined list passed to buildNodes.
        val selectionData = withContext(Dispatchers.IO) { TreePath.buildNodes(treePairs) }
        val foldersData = FolderPickDialog.getFoldersDataOf(owner)

        owner.selectionHelper = FoldersPagerAdapter(
            foldersData, listOf(selectionData, selectionData),
            owner.childFragmentManager, owner.lifecycle
        )
        owner.folders = FolderPickDialog.getFoldersDataOf(owner).selectedFoldersInclude
        owner.pendingFolders = FolderPickDialog.getFoldersDataOf(owner).selectedFoldersExclude
        owner.hasChanged = FolderPickDialog.getFoldersDataOf(owner).nestedFoldersInclude
        owner.hasPendingResult = FolderPickDialog.getFoldersDataOf(owner).nestedFoldersExclude

        owner.withBinding(DialogBindingInitializer(owner, 0))

        owner.dialog?.setOnKeyListener(BackKeyListener(0, owner))

        // Registered with the owner as lifecycle owner, so results for this key reach the listener
        // only while the owner is at least started.
        owner.requireActivity().supportFragmentManager.setFragmentResultListener(
            "folder_scan_selection_data", owner, FolderScanSelectionListener(owner)
        )
    }
}
