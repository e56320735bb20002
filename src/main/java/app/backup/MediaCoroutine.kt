package app.backup

import app.gallery.helpers.VisibilityHelper
import app.gallery.ui.ActionInvoker
import app.gallery.ui4.MediaBaseActivity
import app.holders.Downsampler
import app.media2.GalleryUtils
import renmero.items.Folder

class MediaCoroutine(
    private val visible: Boolean,
    private val appState: MediaBaseActivity,
    private val folderTarget: Downsampler,
    private val toggle: Boolean
){
    suspend fun run() {
        // When not visible, nothing is changed and VisibilityHelper is only notified.
        if (!visible) {
            VisibilityHelper.onToggled(appState)
            return
        }

        // folderTarget.value must be a Folder, or this cast throws.
        appState.prefHiddenCache.toggleVisibility((folderTarget.value as Folder).path, toggle)
        appState.storeMediaSource.refresh(ActionInvoker(5))
        GalleryUtils.sendEmptyBroadcast("update_all")
        VisibilityHelper.onToggled(appState)
    }
}
