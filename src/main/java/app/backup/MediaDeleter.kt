/*
 * Coordinates deleting a list of media from an activity: deleteMedia picks a path, either an
 * immediate finish for an empty list, MediaSyncJob for hidden media, or MediaDeleteJob, the latter
 * behind an all-files permission request on API 30 and up. deleteMediaItems then removes what was
 * collected in mediaToDelete from sources and caches, and cancelDeletion sets the shared
 * ClusterOwner cancelled flag that deleteMedia clears at its start.
 */
package app.backup

import android.os.Build
import androidx.lifecycle.lifecycleScope
import app.edit.actions.LambdaAction
import app.gallery.ui.ActionInvoker
import app.gallery.ui4.MediaBaseActivity
import app.media.query.ClusterOwner
import app.media.scan.FolderViewModel
import app.ui.analytics
import renmero.items.Media
import renmero.repo.room.MediaCacheDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import app.ui.tasks.DialogTask
import progress.ProgressDialog
import progress.ProgressType

class MediaDeleter(
    @JvmField val activity: MediaBaseActivity,
    val mediaList: List<Media>,
    val permanent: Boolean,
) {
    val mediaQueryLauncher = activity.mediaQueryLauncher
    val trashSource = activity.trashMediaSource

    /**
     * Starts empty; deleteMediaItems acts only on what it holds at that point, not on mediaList.
     */
    val mediaToDelete = ArrayList<Media>()
    @JvmField val mediaCount = mediaList.size

    val coroutineScope = Mutex()
    @JvmField var done = false

    /**
     * Passed to ParallelJobRunner by MediaDeleteJob.
     */
    val listener = StateHolder(this)
    
    /**
     * Removes the deleted media from the media sources and caches
     */
    suspend fun deleteMediaItems() {
        activity.storeMediaSource.removeMedias(mediaToDelete)
        activity.hiddenMediaSource.removeHiddenMedias(mediaToDelete)
        activity.clustersMediaSource.reload()

        // The layer set is fetched once and reused for every item.
        val layerSet =
            MediaCacheDB.getInstance(activity.applicationContext).getLayerSet()
        mediaToDelete.forEach { media ->
            activity.favoriteMediaCache.remove(media)
            activity.historyMediaCache.remove(media)

            activity.tagsMediaCache.removeTagData(media.path)

            layerSet.deleteFromCache(media.path)
        }

        // Permanent deletions send ActionInvoker(5) to the trash source, others update its folders
        // with the removed items.
        if (permanent) {
            activity.trashMediaSource.sendAction(ActionInvoker(5))
        } else {
            activity.trashMediaSource.updateFolders(mediaToDelete)
        }
    }

    fun deleteMedia(done: (Boolean) -> Unit) {
        // Cleared first so a cancel from an earlier run does not stop this one.
        ClusterOwner.instance?.cancelled = false
        if (mediaList.isEmpty()) {
            // An empty list finishes without showing the progress dialog.
            activity.lifecycleScope.launch {
                (ResetAndNotifyJob(null, done, this@MediaDeleter) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
            }
            return
        }

        ProgressDialog.show(activity, ProgressType.Delete)
        DialogTask(1, activity).invoke()
        // Only the first item decides, so the whole list is treated as hidden or not.
        if (mediaList.first().isHidden) {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                MediaSyncJob(done, this@MediaDeleter)(this)
            }
            return
        }

        if (Build.VERSION.SDK_INT >= 30) {
            activity.allFilesPermissionLauncher.request(true, LambdaAction(this, 15, done))
        } else {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                MediaDeleteJob(done, this@MediaDeleter).run(this)
            }
        }
    }

    companion object {
        /**
         *  Cancel deletion
         */
        @JvmStatic fun cancelDeletion(deleter: MediaDeleter) {
            val activity = deleter.activity
            activity.analytics.logEvent("cancel_process", null)
            ProgressDialog.dismiss(activity)
            ClusterOwner.instance?.cancelled = true
        }
    }
}
