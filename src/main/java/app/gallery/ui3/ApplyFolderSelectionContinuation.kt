/*
 * Applies a folder pick to the stored scan filters, in include or exclude mode as
 * isIncludeFolders2 selects. It edits copies of both lists: each path in the dialog's tree is
 * first dropped from the current mode's list, then the selected ids move into that list and out of
 * the other. With the nested box checked, listed paths under a selection also leave the opposite
 * list. The lists are saved, "update_all" is broadcast and the dialog closes.
 */
package app.gallery.ui3

import renmero.treeview.model.TreePath
import com.easy.apps.easygallerypro.databinding.DialogFolderTargetIncludeBinding
import app.media2.GalleryUtils.sendEmptyBroadcast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FolderTargetDialog2.applyFolderSelection(
  selectedIds: Set<String>
) {
  val includeNested = (binding!! as DialogFolderTargetIncludeBinding).nestedFolders.isChecked

  val includeFolders = prefScanFolders.includeFolders.toMutableSet()
  val excludeFolders = prefScanFolders.excludeFolders.toMutableSet()

  // Drop every listed path from the set being edited
  val allPaths = withContext(Dispatchers.IO) {
    TreePath.collectAll(treePaths)
  }
  for (treePath in allPaths) {
    val mediaFolder = treePath.path
    (if (isIncludeFolders2) includeFolders else excludeFolders).remove(mediaFolder)
  }

  if (isIncludeFolders2) { // user requested include folders
    excludeFolders.removeAll(selectedIds)

    // Stop excluding paths nested under the selected folders
    if (includeNested) {
      allPaths.forEach { treePath ->
        val sourceParentId = treePath.path
        // The match is a case-sensitive prefix test, so selecting "/DCIM" also frees
        // "/DCIM/Camera".
        selectedIds.firstOrNull { userSelectedFolder ->
          sourceParentId.startsWith(userSelectedFolder, ignoreCase = false)
        }?.let {
          excludeFolders.remove(sourceParentId)
        }
      }
    }

    // This tests the saved list, not the edited copy, so an empty include list stays empty even
    // after a pick.
    if (prefScanFolders.includeFolders.isEmpty()) {
      includeFolders.clear()
    } else {
      includeFolders.addAll(selectedIds)
    }
  } else { // user requested exclude folders
    includeFolders.removeAll(selectedIds)

    // Stop including paths nested under the selected folders
    if (includeNested) {
      allPaths.forEach { treePath ->
        val sourceParentId = treePath.path
        selectedIds.firstOrNull { userSelectedFolder ->
          sourceParentId.startsWith(userSelectedFolder, ignoreCase = false)
        }?.let {
          includeFolders.remove(sourceParentId)
        }
      }
    }

    excludeFolders.addAll(selectedIds)
  }

  // Save the updated filters
  prefScanFolders.includeFolders = includeFolders.toList()
  prefScanFolders.excludeFolders = excludeFolders.toList()
  if (isIncludeFolders2) {
    prefScanFolders.nestedFoldersInclude = includeNested
  } else {
    prefScanFolders.nestedFoldersExclude = includeNested
  }
  sendEmptyBroadcast("update_all")
  dismiss()
}
