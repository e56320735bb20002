/*
 * Deletes a folder tree on disk once it holds no files, then drops its path from the activity's
 * folder collections and from SecurePreferences. Every failure is caught and printed, so run never
 * throws to its caller.
 */
package app.backup

import android.annotation.SuppressLint
import android.os.Build
import android.os.Environment
import androidx.appcompat.widget.v2_2
import app.gallery.ui4.MediaBaseActivity
import app.media2.GalleryUtils
import app.secure.prefs.SecurePreferences
import app.storage2.MediaUtils
import java.io.File

class FolderCleanupJob(private val request: v2_2) {

    @SuppressLint("NewApi")
    suspend fun run() {
        try {
            // Returns without changes when MediaUtils reports R or later and either the SDK level
            // is below 30 or all-files access is missing.
            if (MediaUtils.isAndroidROrLater() && (Build.VERSION.SDK_INT < 30 || !Environment.isExternalStorageManager())) {
                return
            }

            val path = request.d as String
            // Only remove the folder when nothing but directories is left in it
            if (File(path).walk().any { !it.isDirectory }) {
                return
            }

            GalleryUtils.deleteRecursively(path)
            val activity = request.c as MediaBaseActivity
            activity.actualFolders.delete(path)
            activity.pinnedFolders.delete(path)
            activity.sortSavingFolders.delete(path)
            activity.createdFoldersCache.delete(path)
            activity.manualSortingFolders.delete(path)
            SecurePreferences.removeFolder(request.d as String)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
