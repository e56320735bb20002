package app.gallery.ui4

import android.graphics.Bitmap
import com.easy.apps.easygallery.activity.EditImageActivity
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media2.AppUtils

class SaveEditedImageTask(private val activity: EditImageActivity) {

   suspend fun run() {
      // The output name is fixed, so each run overwrites the previous copy in that folder.
      val file = File(activity.getFolderPath3(), "0.jpg")
      val absolutePath = file.absolutePath

      try {
         val loaded = AppUtils.loadRotatedBitmap(activity.applicationContext, activity.getImageUri())
         FileOutputStream(file).use { out ->
            loaded?.compress(Bitmap.CompressFormat.JPEG, 95, out)
         }
      } catch (e: Exception) {
         // Errors are only printed. The path is still passed on even if nothing was written.
         e.printStackTrace()
      }

      withContext(Dispatchers.Main) { PlaybackJob(absolutePath, activity).run() }
   }
}
