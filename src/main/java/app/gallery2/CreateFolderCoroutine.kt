package app.gallery2

import app.gallery.AppHelper
import app.gallery.ui.ActionInvoker
import app.media2.GalleryUtils
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows a progress dialog and records the path in the created-folders and manual-sorting caches.
 * It then updates the media source and waits for a 500 ms timer before calling launchInLifecycle
 * and logging two analytics events.
 */
internal suspend fun CoroutineScope.createFolder(
    fragment: FolderSelectionFragment3,
    path: String,
) {
    AppHelper.showProgressDialog(fragment.requireActivity(), null, 6)

    @Suppress("UNCHECKED_CAST")
    val job = launch { delay(500L) }
    fragment.prefCreatedFoldersCache.addForceFolder(path)
    fragment.prefManualSortingFoldersCache.addToFirst(path)

    fragment.storeMediaSource.update(ActionInvoker(5))

    job.join()
    AppHelper.launchInLifecycle(fragment.requireActivity())
    GalleryUtils.logEvent("folder_created")
    GalleryUtils.logEventWithParams("single_folder_selected", bundleOf(Pair("path", path)))
}
