/*
 * Adds a new folder path from the folder selection screen. It shows a progress dialog, runs a
 * delay coroutine alongside, puts the path first in the manual sorting cache and marks it as
 * created, updates the media source, and logs two analytics events.
 */
package app.gallery2

import app.gallery.ui.ActionInvoker
import app.gallery.AppHelper
import app.media2.GalleryUtils
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun FolderSelectionFragment.createFolder(scope: CoroutineScope, str: String) {
    AppHelper.showProgressDialog(requireActivity(), null, 6)
    val job = scope.launch { progressDelay() }
    prefManualSortingFoldersCache.addToFirst(str)
    prefCreatedFoldersCache.addForceFolder(str)
    mediaSource.update(ActionInvoker(5))
    // Waits for the delay coroutine, so the later steps run only after both the delay and the
    // updates finish.
    job.join()
    AppHelper.launchInLifecycle(requireActivity())

    GalleryUtils.logEvent("folder_created")
    GalleryUtils.logEventWithParams(
        "single_folder_selected",
        bundleOf(
            Pair("path", str)
        )
    )
}
