package app.gallery.ui4

import app.backup.MediaDeleter
import com.easy.apps.easygallery.activity.TrashActivity

suspend fun FilterTrashTask(activity: TrashActivity) {
    val spd = activity.selectablePlugin
    val selectedPaths = spd.selection.selectedPaths

    // Waits for the initial load so paths are matched against loaded media, not an empty list.
    activity.trashMediaSource.awaitInitialLoad()
    val allMedia = activity.trashMediaSource.stateFlow.value.allMedia
    val selectedItems = allMedia.filter { selectedPaths.contains(it.path) }
    spd.selection.clear()

    MediaDeleter(activity, selectedItems, false).deleteMedia(TrashActionCallback(activity, 2))
}
