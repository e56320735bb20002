package app.gallery.ui3

import androidx.core.os.bundleOf
import app.gallery.list.MediaListAdapter
import app.media2.FileSize
import app.storage2.ApplicationResolver
import androidx.recyclerview.widget.RecyclerView
import renmero.prefs.PrefScanFolders
import java.io.File

/**
 * The include tree's checked folders while the dialog is open (its saveSelection, on opening and
 * after each change). They stay in the dialog's tree: the scan lists are written only by the
 * dialog's confirm (applyFolderSelection), which keeps the listed folders that the tree does not
 * show, so a dialog left without confirm changes no folder list.
 */
@Suppress("UNUSED_PARAMETER")
fun PrefScanFolders.setFoldersIncluded(folders: Collection<Any>, allSelected: Boolean) {
}

/** The exclude tree's checked folders while the dialog is open (see setFoldersIncluded). */
@Suppress("UNUSED_PARAMETER")
fun PrefScanFolders.setFoldersExclude(folders: Collection<Any>, allSelected: Boolean) {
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
