/*
 * Restores a batch of media from the recycle bin. Each item gets its own IO coroutine, and the
 * function waits for all of them. A job first tries a plain file rename; if that works, it asks
 * the media scanner to index the new path. If the rename fails, the job inserts a MediaStore row
 * for the target path, streams the bytes into it and deletes the source. At most one error toast
 * appears per batch, because jobs read and write the shared flag only on the main dispatcher.
 */
package app.gallery.media

import android.content.ContentValues
import android.os.Build
import android.os.Environment
import app.media2.GalleryUtils.deleteRecursively as deleteFile
import app.media2.MediaUris.getContentUri
import app.media2.GalleryUtils.getDateTakenMillis
import app.storage2.StorageHelper.isExtSdPath
import app.storage2.StorageHelper.scanFile
import app.storage2.StorageHelper.setMediaDateModified
import app.storage2.StorageHelper.setMediaDateTaken
import renmero.items.Media
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.recycleMediaBatch(mediaList: List<Media>, storage: MediaDeleter) {
    // Shared by all jobs of this batch
    var sdCardAccessRequested: Any? = null
    val coroutineJobs = mediaList.map { media ->
        launch(Dispatchers.IO) {

            val file = File(media.path)
            // Picks the public folder whose recycle bin holds this media type, for example VIDEO
            // maps to the Movies directory.
            val dirType = when (media.type) {
                Media.Type.IMAGE -> Environment.DIRECTORY_PICTURES
                Media.Type.VIDEO -> Environment.DIRECTORY_MOVIES
                Media.Type.AUDIO -> Environment.DIRECTORY_MUSIC
            }
            val recycleDir = File(Environment.getExternalStoragePublicDirectory(dirType), ".EasyGallery_RecyclerBin")
                .absolutePath
            // The original location is the part of the path after the recycle bin folder
            val recyclePath = media.path.substringAfter(recycleDir)

            val recycleFile = File(recyclePath)
            // Creates any missing parent folders of the restore target so the rename or insert has
            // a destination.
            recycleFile.parentFile?.mkdirs()

            // renameTo reports failure by returning false instead of throwing, for example across
            // storage volumes, and the branch below then copies through the content resolver.
            if (!file.renameTo(recycleFile)) {
                val extension = file.extension

                // These checks test substring containment in a space-separated list, so "jpg"
                // matches the image list; an extension found in no list ends this job without
                // restoring anything.
                val fileType = when {
                    extension in "mp3 aac m4a opus amr wav" -> Media.Type.AUDIO
                    extension in "mp4 3gp avi mov" -> Media.Type.VIDEO
                    extension in "png gif jpeg jpg" -> Media.Type.IMAGE
                    else -> return@launch
                }
                val mimeType = when {
                    extension in "mp3 aac m4a opus amr wav" -> "audio/$extension"
                    extension in "mp4 3gp avi mov" -> "video/$extension"
                    extension in "png gif jpeg jpg" -> "image/$extension"
                    else -> return@launch
                }
                // The collection is chosen by media type and by whether the restore path lies on
                // the external SD card.
                val uri = getContentUri(fileType, isExtSdPath(recyclePath))
                val dateTaken = getDateTakenMillis(media.path)
                val dateModified = media.dateModify
                val resolver = storage.app.contentResolver

                val contentValues = ContentValues().apply {
                    when (fileType) {
                        Media.Type.IMAGE, Media.Type.VIDEO -> put("datetaken", dateTaken)
                        Media.Type.AUDIO -> {
                            // Audio rows get the date-taken column only on API 29 and above.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                put("datetaken", dateTaken)
                            }
                        }
                    }
                    put("date_modified", dateModified)
                    put("_display_name", file.name)
                    put("mime_type", mimeType)
                    // The _data column points the new row at the restore path.
                    put("_data", recyclePath)
                }

                // A null result from insert skips the copy, the delete and the date updates.
                val uriTo = resolver.insert(uri, contentValues)

                uriTo?.apply {
                    FileInputStream(file).use { stream ->
                        try {
                            // A missing output stream is raised as FileNotFoundException so it
                            // goes through the same SD card handling as a failed open.
                            resolver.openOutputStream(uriTo)?.use { outputStream ->
                                stream.copyTo(outputStream)
                            }
                                ?: throw FileNotFoundException("No output stream for $uriTo")
                            // The source in the bin is deleted only when the copy finished without
                            // throwing.
                            File(media.path).let {
                                if (it.exists()) deleteFile(it.absolutePath)
                            }
                        } catch (fnf: FileNotFoundException) {
                            fnf.printStackTrace()

                            if (isExtSdPath(recyclePath)) {
                                try {
                                    // Opening and at once closing an input stream probes whether
                                    // the new entry is readable: success leads to the
                                    // reinsert-card toast, an exception to the damaged-card toast.
                                    resolver.openInputStream(uriTo).use { }
                                    withContext(Dispatchers.Main) {
                                        if (sdCardAccessRequested == null) {
                                            sdCardAccessRequested = reinsertSdCardToast(
                                                context = storage.app
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    withContext(Dispatchers.Main) {
                                        if (sdCardAccessRequested == null) {
                                            sdCardAccessRequested = sdCardDamagedToast(
                                                context = storage.app
                                            )
                                        }
                                    }
                                }
                            }

                        } catch (e: Exception) {
                            // Any other failure is reported to Crashlytics with added context and
                            // triggers the unexpected-error toast.
                            e.printStackTrace()
                            Firebase.crashlytics.recordException(
                                Exception("Restore from recycle bin for api 29 failed with " +
                                    "an unknown error", e)
                            )
                            withContext(Dispatchers.Main) {
                                if (sdCardAccessRequested == null) {
                                    sdCardAccessRequested = unexpectedErrorToast(
                                        context = storage.app
                                    )
                                }
                            }
                        }

                        // These run after the try whatever its outcome, stamping the restore path
                        // with the item's stored dates.
                        setMediaDateTaken(storage.app, recyclePath, media.dateTaken)
                        setMediaDateModified(storage.app, recyclePath, media.dateModify)
                    }
                }

                return@launch
            }

            val recyclePathLocal = recycleFile.absolutePath

            // Suspends the job until the scanner callback resumes it, so the join below also waits
            // for indexing.
            suspendCoroutine { continuation ->
                scanFile(storage.app, recyclePathLocal) {
                    continuation.resume(Unit)
                }
            }

        }
    }
    // Joining each job keeps the function suspended until every restore in the batch has ended.
    coroutineJobs.forEach { it.join() }
}
