/*
 * When the destination is hidden, rewrites stored media paths starting with the source path to
 * start with folderPath. It also refreshes each one's date taken, saves the whole list and
 * notifies HiddenMediaSource.
 */
package app.gallery.media2

import app.media.scan.HiddenMediaSource
import app.media2.GalleryUtils.getDateTakenMillis
import renmero.items.Folder
import java.io.File

suspend fun BaseMediaViewModel.moveMediaPaths(folderPath: String, it: String) {
    if (Folder(folderPath).isHidden) {
        val mediaList =
            queryAllMedia().toMutableList()
        val oldList =
            mediaList.filter { v ->
                v.path.startsWith(it)
            }
        // The moved entries are removed and re-added, so they end up at the list's end.
        mediaList.removeAll(oldList)
        mediaList.addAll(oldList.map { v ->
            val newPath = v.path.replaceFirst(it, folderPath)
            v.copy(
                path = newPath,
                dateTaken = getDateTakenMillis(File(newPath).absolutePath)
            )
        })
        refreshMedia(mediaList)
        HiddenMediaSource.instance?.sendAction { }
    }
}
