/*
 * Saves an edited bitmap with the extension taken from its filename and applies the edits for the
 * position on the IO dispatcher. It then recycles the bitmap, steps the activity's version counter
 * and runs the edit-finished coroutine on the main thread.
 */
package app.gallery.ui4

import android.graphics.Bitmap
import app.gallery.view.MediaFileUtils
import app.storage2.PathUtils
import com.easy.apps.easygallery.activity.EditImageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.editImageSaveTask(activity: EditImageActivity, bitmap: Bitmap, filename: String, position: Int, goBack: Boolean, callback: () -> Unit) {
    val updateJob = launch { delayedCheckTask() }
    val ext = PathUtils.getExtension(filename)
    MediaFileUtils.saveBitmapToFile(activity, bitmap, ext, filename)
    withContext(Dispatchers.IO) { applyEditsCallback(activity, position) }
    bitmap.recycle()
    // Waits for the check started at the top, so the version step and callback come only after it
    // finishes.
    updateJob.join()
    val next = activity.currentVersion
    // The bound keeps currentVersion at most imageFiles.size - 1. For example, with 3 files, 1
    // becomes 2, but 2 stays 2.
    if (next < (activity.imageFiles.size - 1)) activity.currentVersion++
    withContext(Dispatchers.Main) { (ImageEditCoroutine(null, activity, goBack, callback) as suspend CoroutineScope.() -> Unit)(this) }
}
