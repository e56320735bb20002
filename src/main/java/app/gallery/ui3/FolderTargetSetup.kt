/*
 * Builds the folder tree list for the include/exclude dialog and restores its checked state. It
 * collects the folders, builds the adapter into the owner, and checks the saved folders that still
 * exist. It also checks the current folder and syncs the select-all box.
 */
package app.gallery.ui3

import androidx.recyclerview.widget.w_2
import renmero.treeview.model.TreePath
import com.easy.apps.easygallerypro.R
import com.easy.apps.easygallerypro.databinding.DialogFolderTargetIncludeBinding

class FolderTargetSetup(
    private val owner: FolderTargetDialog2,
    private val binding: DialogFolderTargetIncludeBinding
) {
    suspend fun run() {
        owner.collectFolders()
        // ===== Folder Tree Adapter =====

        val ctx = owner.requireContext()

        val builder = w_2(ctx, owner).apply {
            f = binding.recycler
            a = R.layout.folder_scan_item
            g = this@FolderTargetSetup.owner
            c(this@FolderTargetSetup.owner.treePaths)
            // This is 16 dp in pixels, truncated. A density of 2.75 gives 44 and a density of 1.5
            // gives 24.
            c = (16 * ctx.resources.displayMetrics.density).toInt()
            b = true
        }

        builder.a().also { ta ->
            owner.folderAdapter = ta
            ta.filter { true }
        }
        // This is a flat list of every path in the tree, gathered on the default dispatcher, and
        // each saved path is looked up in it.
        val allPaths = TreePath.collectOnDefaultDispatcher(owner.treePaths).map {
            it.path
        }

        val folders = owner.savePref.foldersData

        if (owner.isIncludeFolders2) {
            folders.selectedFoldersInclude.forEach {
                // Saved folders that are no longer in the tree are skipped, so only existing rows
                // get checked.
                if (allPaths.contains(it)) {
                    owner.folderAdapter?.setChecked(it,true)
                }
            }
        } else {
            folders.selectedFoldersExclude.forEach {
                if (allPaths.contains(it)) {
                    owner.folderAdapter?.setChecked(it,true)
                }
            }
        }

        // The current folder is always checked, even if it is in neither saved list.
        owner.folderAdapter?.setChecked(owner.getFolderPath2(), true)

        binding.selectAll.apply {
            isChecked = owner.computeSelectAll()
            owner.saveSelection()
            // The listener is attached after isChecked is set, so restoring the initial state does
            // not call selectAll.
            setOnCheckedChangeListener { _, isChecked ->
                owner.selectAll(
                    isChecked = isChecked
                )
            }
        }

    }
}
