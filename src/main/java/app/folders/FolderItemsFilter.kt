package app.folders

import renmero.items.Media

/** Narrows a media list to one folder (FolderMediaViewModel's items before grouping). */
object FolderItemsFilter {
    /** The items directly in [folderPath]; all of them when no folder is set. */
    @JvmStatic
    fun inFolder(folderPath: String?, items: List<Media>): List<Media> =
        if (folderPath == null) items else items.filter { it.folderPath == folderPath }
}
