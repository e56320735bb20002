package app.storage2

import android.content.Context
import android.provider.MediaStore
import renmero.items.Media
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

suspend fun CoroutineScope.copyDirectoryTree(sourcePath: String, targetPath: String, onDone: () -> Unit, appContext: Context) {
    try {
        // A failure here is only logged, and the copy continues.
        StorageHelper.updateMediaPath(appContext, targetPath, sourcePath)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // When neither path is a directory, only the path update above is done.
    if (!File(sourcePath).isDirectory && !File(targetPath).isDirectory) {
        onDone()
        return
    }
    // A LIKE prefix pattern that matches every stored path beginning with sourcePath.
    val pathWildcard = "$sourcePath%"
    val pathWildcards = arrayOf(pathWildcard)
    val isExtSd = StorageHelper.isExtSdPath(sourcePath)
    // the three jobs run in parallel; completion is reported once all of them finished
    val mt = launch { Media.Type.IMAGE.convertPush(isExtSd, appContext, sourcePath, targetPath, pathWildcards, Media.Type.IMAGE) }
    val mf = launch { Media.Type.IMAGE.convertPush(isExtSd, appContext, sourcePath, targetPath, pathWildcards, null) }
    val ma = launch { Media.Type.AUDIO.convertPush(isExtSd, appContext, sourcePath, targetPath, pathWildcards, Media.Type.AUDIO) }

    mt.join()
    mf.join()
    ma.join()
    // Runs only after all three jobs have finished.
    onDone()
}

/**
 * Repoints the MediaStore rows of [type] (the Files table when it is null) whose path starts with
 * [sourcePath] to [targetPath]. The "external" collections cover the SD card too, so [isExtSd]
 * picks no other table.
 */
private fun Media.Type.convertPush(
    isExtSd: Boolean,
    context: Context,
    sourcePath: String,
    targetPath: String,
    pathWildcards: Array<String>,
    type: Media.Type?,
) {
    val uri = when (type) {
        Media.Type.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        Media.Type.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        Media.Type.AUDIO -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        null -> MediaStore.Files.getContentUri("external")
    }
    StorageHelper.replaceMediaPaths(context, uri, sourcePath, targetPath, pathWildcards)
}
