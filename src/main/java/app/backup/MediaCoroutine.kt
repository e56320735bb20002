/*
 * Applies a visibility toggle to a folder's hidden state and refreshes the media views, finishing
 * in every case with AppHelper.launchInLifecycle on the activity.
 */
package app.backup

import app.gallery.AppHelper
import app.gallery.ui.ActionInvoker
import app.gallery.ui4.MediaBaseActivity
import app.flow.Downsampler
import app.media2.GalleryUtils
import renmero.items.Folder

class MediaCoroutine(
    private val visible: Boolean,
    private val appState: MediaBaseActivity,
    private val folderTarget: Downsampler,
    private val toggle: Boolean
){
    suspend fun run() {
        // When not visible, nothing is changed and the progress dialog is only dismissed.
        if (!visible) {
            AppHelper.launchInLifecycle(appState)
            return
        }

        // The path comes from folderTarget.folder cast to Folder, and toggle is passed through
        // unchanged; the store source and an update_all broadcast then refresh the views.
        appState.hiddenCache.toggleVisibility((folderTarget.folder as Folder).path, toggle)
        appState.storeMediaSource.sendAction(ActionInvoker(5))
        GalleryUtils.sendEmptyBroadcast("update_all")
        AppHelper.launchInLifecycle(appState)
    }
}
