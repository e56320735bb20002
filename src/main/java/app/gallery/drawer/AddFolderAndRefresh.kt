/*
 * Puts the folder path first in the manual folder order and adds it to the created-folders cache
 * while a progress dialog shows. It then posts an update_folders result with loader set to true.
 */
package app.gallery.drawer

import com.easy.apps.easygallery.activity.main.MainActivity
import androidx.core.os.bundleOf
import app.gallery.AppHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun addFolderAndRefresh(
    activity: MainActivity,
    path: String,
    closeScope: CoroutineScope,
) {
    AppHelper.showProgressDialog(activity, null, 6)
    val releaseTimeout = closeScope.launch {
        delayedClose(this)
    }
    activity.manualSortingFolders.addToFirst(path)
    activity.createdFoldersCache.addForceFolder(path)
    activity.storeMediaSource.sendAction { }
    // Joining the 500 ms timer means the steps below wait at least that long, even when the
    // updates finish sooner.
    releaseTimeout.join()

    AppHelper.launchInLifecycle(activity)

    activity.supportFragmentManager.setFragmentResult("update_folders", bundleOf("loader" to true))
}
