package app.gallery.ui4

import app.backup.MediaDeleter
import com.easy.apps.easygallery.activity.TrashActivity

suspend fun FilterTrashTask(activity: TrashActivity) {
    val spd = activity.selectablePlugin
    val selectedPaths = spd.selectionTracker.g()

    // Waits for the initial load so paths are matched against loaded media, not an empty list.
    activity.trashMediaSource.awaitInitialLoad()
    val allMedia = activity.trashMediaSource.stateFlow.value.allMedia
    val selectedItems = allMedia.filter { selectedPaths.contains(it.path) }
    spd.selectionTracker.c()

    // permanent: the media are already in the bin, so they are deleted for good (MediaTrashJob), not moved into it
    MediaDeleter(activity, selectedItems, true).deleteMedia { TrashEventHandler(activity, 2).invoke(it) }
}
