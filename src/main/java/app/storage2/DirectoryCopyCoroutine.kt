package app.storage2

import android.content.Context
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
