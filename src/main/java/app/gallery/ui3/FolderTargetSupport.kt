package app.gallery.ui3

import androidx.core.os.bundleOf
import app.gallery.list.MediaListAdapter
import app.media2.FileSize
import app.storage2.ApplicationResolver
import androidx.recyclerview.widget.RecyclerView
import renmero.prefs.PrefScanFolders
import java.io.File

/**
 * Stores the folders checked in the include tree as the included folders. allSelected is the
 * select-all state shown with them; the full list is stored either way, so the tree opens again
 * with the same folders checked.
 */
fun PrefScanFolders.setFoldersIncluded(folders: Collection<Any>, allSelected: Boolean) {
    includeFolders = folders.map { it.toString() }
}

/** Stores the folders checked in the exclude tree as the excluded folders (see setFoldersIncluded). */
fun PrefScanFolders.setFoldersExclude(folders: Collection<Any>, allSelected: Boolean) {
    excludeFolders = folders.map { it.toString() }
}

/** The holders of the adapter now attached to the window. */
val MediaListAdapter.holders: Collection<RecyclerView.ViewHolder>
    get() = attachedHolders

/** The total size of this folder and everything under it, as text (e.g. "1.2 MB"). */
fun File.scanDeeper(): CharSequence = FileSize(ApplicationResolver.calculateSize(this)).toByteSize(1).format(true)

/**
 * The include (isIncludeFolders) or exclude folder tree dialog, opened for folderPath; the
 * arguments are named as the dialog's ArgumentDelegate properties read them.
 */
fun folderTargetDialog(isIncludeFolders: Boolean, folderPath: String): FolderTargetDialog2 =
    FolderTargetDialog2().apply {
        arguments = bundleOf("isIncludeFolders" to isIncludeFolders, "folderPath" to folderPath)
    }
