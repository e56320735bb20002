package app.gallery.drawer

import app.gallery.ui4.MediaBaseActivity
import app.backup.MediaDeleter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun loadRecycledMedia(
    activity: MediaBaseActivity,
    loadingScope: CoroutineScope
) {
    // The timer starts before loading and is handed to applyReenterTransition when deletion
    // finishes.
    val releaseTimeout = loadingScope.launch {
        delayedRelease(this)
    }
    // Waits for the initial load so the state read next holds the loaded items.
    activity.safeTrashMediaSourceGet().awaitInitialLoad()
    val itemsList =
        activity.safeTrashMediaSourceGet().store.state.value.images
    MediaDeleter(activity, itemsList, false)
        .deleteMedia { activity.applyReenterTransition(releaseTimeout) }
}
