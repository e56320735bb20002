/*
 * Imports preferences from the backup Uri on the IO dispatcher while a 500 ms timer runs
 * alongside, then shows a confirmation toast, broadcasts "update_all", reapplies night mode from
 * the imported theme and reopens the settings screen.
 */
package app.gallery.ui4

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.backup.prefsImportJob as PrefsImportJob
import com.easy.apps.easygallery.activity.SettingsActivity
import com.easy.apps.easygallerypro.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.gallery.AppHelper
import app.media2.GalleryUtils

suspend fun CoroutineScope.backupRestoreTask(activity: SettingsActivity, src: Uri) {
    val checkJob = launch { delay(500); isActive }
    withContext(Dispatchers.IO) { PrefsImportJob(activity, src) }
    // Joining the timer means the toast appears no sooner than about 500 ms after the start, even
    // when the import finishes faster.
    checkJob.join()
    val msg = activity.resources.getString(R.string.backup_imported)
    Toast.makeText(activity, msg, 0).show()
    AppHelper.launchInLifecycle(activity)
    GalleryUtils.sendEmptyBroadcast("update_all")
    GalleryUtils.setDefaultNightMode2(activity.getSettings().theme)
    // Restart the settings screen so the imported values are shown
    activity.startActivity(Intent(activity, SettingsActivity::class.java))
    activity.finish()
}
