package app.gallery2

import app.dialogs.LoadingDialog
import app.gallery.ui.ActionInvoker
import app.media2.GalleryUtils
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.createFolder(
    fragment: FoldersFragment,
    path: String,
) {
    LoadingDialog.show(fragment.requireActivity())

    @Suppress("UNCHECKED_CAST")
    val job = launch(block = FolderCreationTask(2, null) as suspend CoroutineScope.() -> Unit)
    // The new path is kept as a forced folder and placed first in manual sort order.
    fragment.prefCreatedFoldersCache.addForceFolder(path)
    fragment.prefManualSortingFoldersCache.addToFirst(path)

    fragment.storeMediaSource.update(ActionInvoker(5))

    job.join()
    LoadingDialog.hide(fragment.requireActivity())
    GalleryUtils.logEvent("folder_created")
    GalleryUtils.logEventWithParams("single_folder_selected", bundleOf(Pair("path", path)))
}
