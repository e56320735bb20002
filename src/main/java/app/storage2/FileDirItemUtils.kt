package app.storage2

import android.content.Context
import java.io.File

/** Builds the FileDirItem that the media store and SAF helpers take for a file on disk. */
object FileDirItemUtils {
    @JvmStatic
    fun toFileDirItem(context: Context, file: File): FileDirItem = FileDirItem(
        file.absolutePath,
        file.name,
        StorageHelper.isDirectoryPath(context, file.absolutePath),
        file.list()?.size ?: 0,
        file.length(),
        file.lastModified(),
        0
    )
}
