package app.gallery2

import androidx.lifecycle.lifecycleScope
import app.storage2.ApplicationResolver
import app.media2.GalleryUtils
import com.easy.apps.easygallerypro.databinding.FileScanItemBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Counts the media files and the directories among the files listed for [f] and
 * shows them on [binding], then reuses or starts the deferred job cached under
 * [key] in [FolderSelectionFragment.selectedById] and binds it on the main thread.
 */
internal suspend fun FileScanContinuation(
    f: File,
    owner: FolderSelectionFragment,
    key: String,
    binding: FileScanItemBinding,
) {
    val children = GalleryUtils.listChildFiles(f)


    var mediaCount = 0

    for (child in children) {
        if (ApplicationResolver.isMediaFile(child)) {
            mediaCount++
        }
    }

    var dirCount = 0

    for (child in children) {
        if (child.isDirectory) {
            dirCount++
        }
    }

    // The directory and media counts are shown first, so the item updates before any size work
    // starts.
    withContext(Dispatchers.Main) { (FileScanItemUpdater(null, binding, dirCount, mediaCount) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this) }

    val map = owner.selectedById

    var result = map[key]

    // The job cached under key is reused, so FileSizeCoroutine runs at most once for each key kept
    // in selectedById.
    if (result == null) {
        // The job belongs to the fragment's lifecycleScope and is cancelled along with it.
        result = owner.lifecycleScope.async(Dispatchers.Default) {

            (FileSizeCoroutine(f, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
        }
        map[key] = result
    }

    withContext(Dispatchers.Main) { (BindFileScanCoroutine(binding, result as kotlinx.coroutines.Deferred<*>, owner, null, key) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this) }
}
