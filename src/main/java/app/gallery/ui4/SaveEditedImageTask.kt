package app.gallery.ui4

import android.graphics.Bitmap
import com.easy.apps.easygallery.activity.EditImageActivity
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media2.AppUtils
import app.storage2.PathUtils
import app.storage2.getFilePathFromUri

class SaveEditedImageTask(private val activity: EditImageActivity) {

   suspend fun run() {
      // The output name is fixed, so each run overwrites the previous copy in that folder.
      // The copy takes the original's extension and format (jpg when its uri maps to no file).
      val extension = activity.getFilePathFromUri(activity.getImageUri())?.let(PathUtils::getExtension) ?: "jpg"
      val file = File(activity.getFolderPath3(), "0.$extension")
      val absolutePath = file.absolutePath

      try {
         val loaded = AppUtils.loadRotatedBitmap(activity.applicationContext, activity.getImageUri())
         FileOutputStream(file).use { out ->
            loaded?.compress(PathUtils.getCompressFormat(extension), 95, out)
         }
      } catch (e: Exception) {
         // Errors are only printed. The path is still passed on even if nothing was written.
         e.printStackTrace()
      }

      withContext(Dispatchers.Main) { PlaybackJob(absolutePath, activity).run() }
   }
}
