package app.gallery.drawer

import app.gallery.ui4.MediaBaseActivity
import app.backup.MediaDeleter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.gallery.AppHelper
import app.media2.GalleryUtils
import kotlinx.coroutines.Job

suspend fun loadRecycledMedia(
    activity: MediaBaseActivity,
    loadingScope: CoroutineScope
) {
    // The timer starts before loading and is joined once deletion finishes, so the progress
    // dialog stays up at least that long.
    val releaseTimeout = loadingScope.launch {
        delayedRelease(this)
    }
    // Waits for the initial load so the state read next holds the loaded items.
    activity.trashMediaSource.awaitInitialLoad()
    val itemsList =
        activity.trashMediaSource.mediaFlow.value.allMedia
    // permanent: the bin's media are deleted for good (MediaTrashJob), not moved into the bin again
    MediaDeleter(activity, itemsList, true)
        .deleteMedia { done -> activity.lifecycleScope.launch { afterMediaDeleted(activity, releaseTimeout, done) } }
}

/**
 * After media were deleted: waits for the minimum display time, announces the change
 * when it succeeded and dismisses the progress dialog.
 */
internal suspend fun afterMediaDeleted(activity: MediaBaseActivity, releaseTimeout: Job, done: Boolean) {
    releaseTimeout.join()
    if (done) {
        GalleryUtils.sendEmptyBroadcast("update_trash")
        GalleryUtils.sendEmptyBroadcast("update_all")
    }
    AppHelper.launchInLifecycle(activity)
}
