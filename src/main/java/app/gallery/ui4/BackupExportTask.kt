/*
 * Writes a backup into a fixed folder under the public Documents directory, then tells the user
 * where it went. The writer runs on the IO dispatcher with the folder path. A 500 ms delay job is
 * started in the caller's scope before any work and joined after the write. The toast, lifecycle
 * relaunch and "update_all" broadcast therefore come no sooner than half a second after start,
 * even when the write is quick.
 */
package app.gallery.ui4

import android.os.Environment
import android.widget.Toast.LENGTH_SHORT
import android.widget.Toast.makeText
import app.gallery.AppHelper.launchInLifecycle
import app.media2.GalleryUtils
import com.easy.apps.easygallery.activity.SettingsActivity
import com.easy.apps.easygallerypro.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class BackupExportTask(private val activity: SettingsActivity) {
    suspend fun run(scope: CoroutineScope) {
        val job = scope.launch {
            delay(500)
            isActive
        }
        val backupFolder = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS
            ).absolutePath, "Easy Gallery Backup"
        )
        // Creates the folder and any missing parents; when it already exists the call does nothing
        // and the backup is written into it.
        backupFolder.mkdirs()
        val backupFolderPath = backupFolder.absolutePath

        withContext(Dispatchers.IO) {
            app.backup.PreferencesBackupWriter(activity, backupFolderPath)(this)
        }
        job.join()
        val text = activity.resources.getString(R.string.backup_exported, backupFolderPath)
        makeText(activity, text, LENGTH_SHORT).show()
        launchInLifecycle(activity)
        GalleryUtils.sendEmptyBroadcast("update_all")
    }
}
