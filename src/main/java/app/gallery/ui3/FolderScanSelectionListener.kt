package app.gallery.ui3

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * Takes the selection a folder tree page (FolderSelectionFragment2.saveState) posts under
 * "folder_scan_selection_data" into the picker: the nested flag and the checked paths of the side
 * that page edits. A path list posted as null (the page's tree was gone) leaves the picker's list.
 */
class FolderScanSelectionListener(private val owner: FolderPickDialog) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (result.containsKey("nested_visible")) {
            owner.hasChanged = result.getBoolean("nested_visible")
        }
        if (result.containsKey("nested_invisible")) {
            owner.hasPendingResult = result.getBoolean("nested_invisible")
        }
        result.getStringArrayList("visible_paths")?.let { owner.folders = it }
        result.getStringArrayList("invisible_paths")?.let { owner.pendingFolders = it }
    }
}
