package app.gallery2

import androidx.lifecycle.lifecycleScope
import app.storage2.ApplicationResolver
import app.media2.GalleryUtils
import com.easy.apps.easygallerypro.databinding.FolderScanItemBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Counts the media files and the directories among the files listed for [f] and
 * shows them on [binding], then reuses or starts the deferred job cached under
 * [key] in [FolderSelectionFragment2.checkedPaths] and binds it on the main thread.
 */
internal suspend fun FolderScanContinuation(
    f: File,
    owner: FolderSelectionFragment2,
    key: String,
    binding: FolderScanItemBinding,
) {
    // The counts are shown on the item before the size job is looked up, so they appear without
    // waiting for the size of f.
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

    withContext(Dispatchers.Main) { (FolderScanItemUpdater(null, binding, dirCount, mediaCount) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this) }

    val map = owner.checkedPaths

    var result = map[key]

    // A job already cached under key is reused, so the size of f is computed at most once while
    // that entry stays in checkedPaths.
    if (result == null) {
        // The job runs in the fragment's lifecycleScope and is cancelled when that lifecycle is
        // destroyed.
        result = owner.lifecycleScope.async(Dispatchers.Default) {

            (FileSizeCalculator(f, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
        }
        map[key] = result
    }

    withContext(Dispatchers.Main) { (FolderScanLauncher(binding, result as kotlinx.coroutines.Deferred<*>, owner, null, key) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this) }
}
