/*
 * Requests a folder update when the recycle bin setting is on, and calls launchInLifecycle only
 * after the given I/O job completes.
 */
package app.gallery.drawer

import androidx.lifecycle.lifecycleScope
import com.easy.apps.easygallery.activity.main.MainActivity
import androidx.core.os.bundleOf
import app.gallery.AppHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun refreshFoldersOnStart(
    it: MainActivity,
    ioJob: Job
) {
    if (it.settings.isShowRecycleBin) {
        it.supportFragmentManager.setFragmentResult("update_folders", bundleOf())
    }
    // This is launched separately, so the ioJob wait below does not depend on the check finishing.
    it.lifecycleScope.launch {
        updateTrashClusterState(it)
    }
    ioJob.join()
    AppHelper.launchInLifecycle(it)
}
