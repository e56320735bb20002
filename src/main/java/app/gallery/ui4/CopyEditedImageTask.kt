/*
 * Copies the image being edited to a new path and registers it as an image in the media store,
 * using dates read from the source uri's media row. The two date values go into the new record
 * first. They also go into the copy's Exif tags and stored dates when the flags ask for it. The
 * bytes are written only after the record exists. The copy is then scanned and its cache key
 * updated before the pick result runs on the main thread.
 */
package app.gallery.ui4

import renmero.items.Media
import renmero.prefs.updateGlideKey
import com.easy.apps.easygallery.activity.EditImageActivity
import database.CursorUtils
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Date
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mediautils.ContinuationCallback
import app.media2.GalleryUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.storage2.insertMediaRecord
import app.storage2.StorageHelper

class CopyEditedImageTask(
    private val activity: EditImageActivity,
    private val applyExif: Boolean,
    private val updateDates: Boolean
) {
   suspend fun run() {
      val imageUri = activity.getImageUri()

      // Falls back to the current time when the media store has no usable row
      val uriDate: Long = try {
         activity.contentResolver.query(activity.getImageUri(), null, null, null, null)
             ?.use { cursor ->
                if (cursor.moveToFirst()) {
                   val taken = CursorUtils.getLongOrNull(cursor, "datetaken")
                   // datetaken is used as it is, while date_modified holds seconds and is scaled,
                   // so 1,500 s becomes 1,500,000 ms; a null date_modified throws here, and the
                   // catch below then yields the current time.
                   if (taken != null) {
                      taken
                   } else {
                      CursorUtils.getLongOrNull(cursor, "date_modified")!! * 1000
                   }
                } else {
                   null
                }
             } ?: Date().time
      } catch (e: Exception) {
         e.printStackTrace()
         Date().time
      }

      val dateTaken = GalleryUtils.getDateTakenFromUri(activity, imageUri, uriDate)
      // The row is queried a second time for date_modified alone, with the same
      // seconds-to-milliseconds scaling and current-time fallback.
      val dateModified = try {
         activity.contentResolver.query(activity.getImageUri(), null, null, null, null)
             ?.use { cursor ->
                if (cursor.moveToFirst()) {
                   CursorUtils.getLongOrNull(cursor, "date_modified")!! * 1000
                } else {
                   null
                }
             } ?: Date().time
      } catch (e: Exception) {
         e.printStackTrace()
         Date().time
      }

      // The record for the new path is inserted before any bytes are written to that path below.
      activity.insertMediaRecord(
          activity.currentPath2,
          Media.Type.IMAGE,
          dateTaken,
          dateModified
      )

      // Both streams are closed by use even if the copy throws, and an exception here ends run
      // before the Exif, date and scan steps.
      FileInputStream(File(activity.getCurrentFilePath())).use { input ->
         FileOutputStream(File(activity.currentPath2)).use { output ->
            input.copyTo(output, 8192)
         }
      }

      val uri = activity.getImageUri()
      val sourceFile = File(activity.currentPath2)
      val context = activity

      if (applyExif || updateDates) {
         try {
            // Tags are read from the original uri opened read-only and written into the copy; any
            // failure is logged and reported to Crashlytics but does not stop the steps that
            // follow.
            val pfd = activity.getContentResolver().openFileDescriptor(uri, "r")
            val inputFd = pfd!!.fileDescriptor
            val inputExif = ExifInterface(inputFd)

            val filePath = sourceFile.absolutePath
            val outputExif = ExifInterface(filePath)

            GalleryUtils.copyExifTags(inputExif, outputExif, applyExif, updateDates)
            outputExif.saveAttributes()
            pfd.close()
         } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
         }
      }

      if (updateDates) {
         StorageHelper.setMediaDateTaken(
             context,
             activity.currentPath2,
             dateTaken
         )

         StorageHelper.setMediaDateModified(
             context,
             activity.currentPath2,
             dateModified
         )
      }

      // run suspends here until the scan of the new path calls back through the continuation.
      suspendCoroutine<Unit> { cont ->
         StorageHelper.scanFile(
             context,
             activity.currentPath2,
             ContinuationCallback(cont, 6)
         )
      }

      updateGlideKey(File(activity.currentPath2))
      withContext(Dispatchers.Main) { (PickResultCoroutine(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this) }
   }
}
