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

    MediaDeleter(activity, selectedItems, false).deleteMedia { TrashEventHandler(activity, 2).invoke(it) }
}
