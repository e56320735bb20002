package app.utils

import android.net.Uri
import app.gallery.media2.LayerSet
import app.media2.GalleryUtils
import renmero.items.DateTakenData
import java.io.File

/**
 * The date-taken rows of the files of a renamed folder: each file now in [newFolderPath] gets its
 * row under the new path, and the row of its old path in [folderPath] is dropped.
 */
suspend fun moveFolderDateTaken(layerSet: LayerSet, folderPath: String, newFolderPath: String) {
    val files = File(newFolderPath).listFiles() ?: return
    for (file in files) {
        if (!file.isFile) {
            continue
        }
        val name = file.name
        layerSet.deleteFromCache("$folderPath/$name")
        layerSet.insertDateTaken(DateTakenData(file.path, GalleryUtils.getDateTakenMillis(file.path)))
    }
}

/**
 * The date-taken rows of files moved into [folderPath]: each old path's row is dropped and the file
 * at its new place, under the same name, gets a row read from it. A path may come as a file Uri.
 */
suspend fun moveDateTaken(layerSet: LayerSet, paths: List<*>, folderPath: String) {
    for (path in paths) {
        val oldPath = if (path is Uri) path.path ?: continue else path.toString()
        val file = File(folderPath, File(oldPath).name)
        layerSet.deleteFromCache(oldPath)
        layerSet.insertDateTaken(DateTakenData(file.path, GalleryUtils.getDateTakenMillis(file.path)))
    }
}
