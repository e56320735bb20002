package app.gallery.ui4

import renmero.items.Folder
import renmero.items.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

// Looks for a media item whose name already exists in the target folder, then continues on the main thread.
suspend fun folderMediaCheck(folder: Folder, mediaList: List<Media>, activity: MediaBaseActivity, showStorage: Boolean) {
    // Stops at the first name already present, so an empty list leaves found false.
    var found = false
    for (item in mediaList) {
        // Trailing slashes are trimmed so "/DCIM/" and "a.jpg" join as "/DCIM/a.jpg", not
        // "/DCIM//a.jpg".
        val file = File(folder.path.trimEnd { it == '/' } + "/" + item.name)
        if (file.exists()) {
            found = true
            break
        }
    }
    withContext(Dispatchers.Main) { (ConflictStrategyCoroutine(null, activity, kotlin.jvm.internal.Ref.BooleanRef().also { it.element = found }, folder, mediaList, showStorage) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this) }
}
