/*
 * Reads the picked image through the content resolver and writes it as a timestamped JPEG into a
 * hidden folder under the public Pictures directory. On the main thread it then runs one of three
 * coroutines: an error toast when no stream opens, the path handler with the new file, or a retry
 * toast when any step throws.
 */
package app.gallery.ui4

import android.net.Uri
import android.os.Environment
import com.easy.apps.easygallery.activity.CoverActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Copies the picked image into the hidden covers folder and hands the new file to the activity.
suspend fun coverImageSaveTask(activity: CoverActivity, uri: Uri) {
    try {
        val stream = activity.contentResolver.openInputStream(uri)
        if (stream == null) {
            withContext(Dispatchers.Main) { (CoverErrorToastCoroutine(null, activity) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this) }
            return
        }
        stream.use { input ->
            val dir = java.io.File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".eg_covers")
            // The mkdirs result is not checked; if the folder is missing, opening the output
            // stream throws and the retry-toast path runs.
            dir.mkdirs()
            val file = java.io.File(dir, "cover_${System.currentTimeMillis()}.jpg")
            java.io.FileOutputStream(file).use { output -> input.copyTo(output, 8192) }
            withContext(Dispatchers.Main) {
                (CoverPathCoroutine(null, activity, file) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
            }
        }
    } catch (e: Throwable) {
        withContext(Dispatchers.Main) { (CoverErrorToastRetryCoroutine(null, activity) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this) }
    }
}
