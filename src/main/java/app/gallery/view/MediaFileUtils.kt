/*
 * Collects static helpers for a gallery app, grouped under one abstract base whose only instance
 * members are protobuf UTF-8 codec hooks and a failing untyped read. The focus helpers take a view
 * focus direction (17 left, 33 up, 66 right, 130 down) and compare rectangles. The file helpers
 * pick among plain java.io calls, Storage Access Framework documents and media store requests,
 * using StorageHelper to decide which applies. Renames go through a temporary placeholder in the
 * same parent, and deletes fall through plain delete, recursive delete, folder access and a system
 * delete request in turn. Before that request starts, deleteMediaFile stores its callback in the
 * shared static MediaBaseActivity.fileOpenCallback, where the activity result can reach it.
 */
package app.gallery.view

import android.animation.Animator
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.res.ColorStateList
import android.database.SQLException
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import app.dialog.PathOperation
import app.playback.actions.FileRenameAction
import app.util.MainThreadPoster
import app.media2.GalleryUtils
import app.gallery.media2.MediaQueryCallable
import app.gallery.ui4.MediaBaseActivity
import app.storage2.DeleteResultCallback
import app.storage2.DeletedPathCallback
import app.storage2.StorageHelper
import app.storage2.FileDirItem
import app.storage2.FileDirItemUtils
import app.storage2.FileOperationAction
import app.storage2.documents.MediaFileAction
import app.storage2.MediaFileUtils as StorageMediaFileUtils
import app.storage2.MediaUtils
import app.storage2.getMediaUriForPath
import app.storage2.getPrefs
import app.storage2.getUriForPath
import app.storage2.PathUtils
import app.storage2.RenameFileTask
import app.storage2.SaveBitmapCoroutine
import app.storage2.StoragePermissionRunnable
import app.storage2.StorageUtils
import app.storage2.ToastErrorRunnable
import app.storage2.ToastFailureTask
import app.task.TaskExecutor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.easy.apps.easygallerypro.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.io.Serializable
import java.nio.file.FileSystemException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.io.path.createTempDirectory
import kotlin.io.path.createTempFile
import kotlin.math.abs
import kotlin.math.max
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import androidx.core.view.doOnLayout

/**
 * Holder of shared file, media store, focus search and serialization helpers, with the protobuf
 * text codec hooks.
 */
abstract class MediaFileUtils {

    /**
     * Every primitive read ends here unless a subclass overrides it.
     */
    open fun decodeValue(): Nothing {
        // The message names the runtime subclass through this::class. Since the return type is
        // Nothing, any call site that reaches this never continues.
        throw SerializationException("${this::class} can't retrieve untyped values")
    }


    /**
     * Subclasses decode size bytes starting at index as UTF-8 and may throw
     * InvalidProtocolBufferException.
     */
    @Throws(InvalidProtocolBufferException::class)
    abstract fun decodeUtf8(bytes: ByteArray, index: Int, size: Int): String

    abstract fun encodeUtf8(input: String, out: ByteArray, offset: Int, length: Int): Int

    companion object {
        /**
         * Decodes a signed Int encoded in zig-zag form.
         */
        @JvmStatic
        fun decodeZigZag(n: Int): Int {
            // The shifts and xor are left-associative, so this reads (n ushr 1) xor -(n and 1).
            // Odd inputs map to negatives and even inputs to non-negatives: 4 gives 2 xor 0 = 2,
            // and 3 gives 1 xor -1 = -2.
            return n ushr 1 xor -(n and 1)
        }

        /**
         * Decodes a signed Long encoded in zig-zag form.
         */
        @JvmStatic
        fun decodeZigZagLong(n: Long): Long {
            // This is the Long form of decodeZigZag and uses the same steps: 1 gives 0 xor -1 =
            // -1, and 2 gives 1.
            return n ushr 1 xor -(n and 1L)
        }

        @JvmStatic
        fun dpToPx(mothod: Fragment, dp: Float): Float {
            // requireContext throws when the fragment is not attached, so only call these while it
            // is added. With density 2.625, 16dp becomes 42.0px.
            val density = mothod.requireContext().resources.displayMetrics.density
            return dp * density
        }

        @JvmStatic
        fun dpToPxInt(dp: Int, mothod: Fragment): Int {
            val density = mothod.requireContext().resources.displayMetrics.density
            // toInt truncates toward zero instead of rounding, so 3dp at density 1.5 gives 4.5,
            // which becomes 4.
            return (dp * density).toInt()
        }

        @JvmStatic
        fun isInHiddenDirectory(file: File): Boolean {
            // The file itself is checked first, then every ancestor up to the root. For
            // /sdcard/.thumbs/a.jpg, the ancestor .thumbs is hidden, so the result is true.
            if (isHiddenMediaFile(file)) {
                return true
            }

            val parents = ArrayList<File>()
            var parent = file.parentFile
            while (parent != null) {
                parents.add(parent)
                parent = parent.parentFile
            }

            // Only a File built from an absolute path reaches the filesystem root. A relative path
            // stops at its first named segment.
            return parents.isNotEmpty() && parents.any { isHiddenMediaFile(it) }
        }

        @JvmStatic
        fun getBoxedClass(c: KClass<*>): Class<*> {
            val type = c.java
            // A class that is not primitive, such as String::class, comes back unchanged. Only the
            // Java primitives are swapped for their wrapper classes.
            if (!type.isPrimitive) return type

            // Int::class.java is the primitive int, so it maps to java.lang.Integer. This lets
            // callers compare against boxed runtime values.
            return when (type.name) {
                "boolean" -> java.lang.Boolean::class.java
                "char" -> java.lang.Character::class.java
                "byte" -> java.lang.Byte::class.java
                "short" -> java.lang.Short::class.java
                "int" -> java.lang.Integer::class.java
                "float" -> java.lang.Float::class.java
                "long" -> java.lang.Long::class.java
                "double" -> java.lang.Double::class.java
                "void" -> Void::class.java
                else -> type
            }
        }

        /**
         * Distance between the centers of both rects along the axis across the direction.
         */
        @JvmStatic
        fun getCenterDistance(direction: Int, rect1: Rect, rect2: Rect): Int {
            when (direction) {
                // For left and right moves, the vertical centers are compared. With top 0 and
                // height 100 against top 80 and height 40, the centers are 50 and 100, so the
                // distance is 50. Halving uses integer division.
                17, 66 -> {
                    val vDist = abs(
                        rect1.top + (rect1.height() / 2) -
                        (rect2.top + (rect2.height() / 2))
                    )
                    return vDist
                }
                // For up and down moves, the horizontal centers are compared instead.
                33, 130 -> {
                    val hDist = abs(
                        rect1.left + (rect1.width() / 2) -
                        (rect2.left + (rect2.width() / 2))
                    )
                    return hDist
                }
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, " + "FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

        /**
         * Gap between the facing edges of both rects in the direction, never negative.
         */
        @JvmStatic
        fun getEdgeGap(direction: Int, rect1: Rect, rect2: Rect): Int {
            val gap: Int
            when (direction) {
                // Here rect1 is the source and rect2 the candidate on the left. With rect1.left
                // 200 and rect2.right 150, the gap is 50.
                17 -> {
                    gap = rect1.left - rect2.right
                }

                33 -> {
                    gap = rect1.top - rect2.bottom
                }

                66 -> {
                    gap = rect2.left - rect1.right
                }

                130 -> {
                    gap = rect2.top - rect1.bottom
                }

                else -> throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
            // When the rects overlap, the raw gap is negative, and it is clamped to 0.
            return max(0, gap)
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getFutureUninterruptibly(f: java.util.concurrent.Future<*>) {
            // Calling this with an unfinished future throws IllegalStateException at once, so it
            // never waits for completion.
            if (!f.isDone) {
                throw IllegalStateException(com.google.common.base.Strings.lenientFormat("Future was expected to be done: %s", f))
            }
            var interrupted = false
            // An InterruptedException only marks the flag and retries get. The computed value is
            // discarded, so only completion and failure matter.
            while (true) {
                try {
                    f.get()
                    break
                } catch (exception: InterruptedException) {
                    interrupted = true
                } catch (t: Throwable) {
                    // The interrupt status is restored before the failure is rethrown, so an
                    // ExecutionException from get still reaches the caller.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw t
                }
            }
            // The thread's interrupt flag is set again after a normal finish too, so callers up
            // the stack still see the interruption.
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }

        @JvmStatic
        fun getJavaClass(serialClass: KClass<*>): Class<*> {
            return serialClass.java
        }

        @JvmStatic
        fun getMediaUriForPath(context: Context, path: String): Uri? {
            // Any exception from the lookup becomes a plain null, and nothing is posted in that
            // case.
            val mediaUri = try {
                context.getUriForPath(path)
            } catch (e: Exception) {
                return null
            }

            if (mediaUri == null) {
                // Only a lookup that returns null posts this runnable on the main thread's handler
                // before returning null.
                MainThreadPoster.handler.post(androidx.appcompat.app.j0_2(9, context))
                return null
            }

            return mediaUri
        }

        @JvmStatic
        fun getScreenY(view: View): Float {
            val location = intArrayOf(0, 0)
            // The array receives screen x and y in pixels, and only y, the top edge, is returned.
            view.getLocationOnScreen(location)
            return location[1].toFloat()
        }

        @JvmStatic
        fun toColorStateList(drawable: Drawable?): ColorStateList? {
            return when {
                // A plain ColorDrawable becomes a single-colour list used for every state.
                drawable is ColorDrawable -> {
                    ColorStateList.valueOf(drawable.color)
                }
                // ColorStateListDrawable exists only from API 29, so the version check comes
                // first. A null drawable and any other type give null.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    drawable is ColorStateListDrawable -> {
                    drawable.colorStateList
                }
                else -> {
                    null
                }
            }
        }

        @JvmStatic
        fun isHiddenMediaFile(file: File): Boolean {
            // File.isHidden is true on Android for names starting with a dot.
            if (file.isHidden) {
                return true
            }

            // This looks for a .nomedia child, so it can only match a directory that contains one.
            val noMedia = File(file.absolutePath, ".nomedia")
            return noMedia.exists()
        }

        @JvmStatic
        fun isPathInHiddenDirectory(path: String): Boolean {
            return isInHiddenDirectory(File(path))
        }

        @JvmStatic
        fun createDirectory(activity: MediaBaseActivity, s: String): Boolean {
            // When tryShowRestrictedDialog returns true, both the existence check and the document
            // branch are skipped, and only the plain mkdirs below runs.
            if (!tryShowRestrictedDialog(activity, s)) {
                if (StorageHelper.pathExists(activity, s)) {
                    // An existing folder counts as success. This matters because mkdirs returns
                    // false for a folder that is already there.
                    return true
                }

                if (StorageHelper.needsSafAccess(activity, s)) {
                    // A parent folder that cannot be resolved as a document makes the call return
                    // false.
                    val documentFile = StorageHelper.getDocumentFileForPath(activity, PathUtils.getParentPath(s)) ?: return false
                    // If createDirectory returns null, the folder is looked up again by path, so a
                    // folder that now exists still counts as success.
                    val child = documentFile.createDirectory(PathUtils.getFilenameFromPath(s))
                        ?: StorageHelper.getDocumentFileForPath(activity, s)
                    return child != null
                }
            }
            return File(s).mkdirs()
        }

        @JvmStatic
        fun renameFile(
            activity: MediaBaseActivity,
            oldPath: String,
            newPath: String,
            callback: (Boolean) -> Unit
        ) {
            // Paths needing document access are handed to ensureFolderAccess with a
            // FileRenameAction, and no rename happens here.
            if (StorageHelper.needsSafAccess(activity, newPath)) {
                activity.ensureFolderAccess(newPath, FileRenameAction(activity, oldPath, callback, newPath, 2))
            } else {
                val oldFile = File(oldPath)
                val newFile = File(newPath)

                val tempFile = try {
                    // This creates an empty placeholder in the old file's parent folder, so both
                    // renames below stay within that folder.
                    createTempLocation(oldFile)
                } catch (e: Exception) {
                    // On API 30 and later, a FileSystemException leads to a media write request
                    // through requestMediaWrite. That request carries the callback, so this branch
                    // returns without calling it.
                    if (MediaUtils.isRPlus() && e is FileSystemException) {
                        val oldToDocumentUris = StorageHelper.getMediaUrisForFiles(
                            activity,
                            arrayListOf(FileDirItemUtils.toFileDirItem(activity, File(oldPath)))
                        )
                        val rename = FileRenameAction(
                            activity,
                            oldToDocumentUris,
                            callback,
                            newPath,
                            3
                        )
                        activity.requestMediaWrite(oldToDocumentUris, rename)
                        return
                    } else if (e is IOException && File(oldPath).isDirectory && StorageUtils.canWriteToPath(activity, oldPath)) {
                        val errorRunnable = ToastErrorRunnable(activity, 1)
                        activity.runOnUiThread(errorRunnable)
                    } else {
                        e.printStackTrace()
                    }
                    callback.invoke(false)
                    return
                }

                // Paths below the old location, needed to update the media store after a directory rename.
                val entries = if (MediaUtils.isRPlus()) {
                    emptyList<String>()
                } else {
                    // walk includes the start path itself, so a plain file yields a one-item list.
                    // The list is taken before the move, while the old paths still exist.
                    File(oldPath).walk().map { it.absolutePath }.toMutableList()
                }
                // Renaming onto the existing empty placeholder replaces it. The second rename runs
                // even when the first failed.
                val tempSuccess = oldFile.renameTo(tempFile)
                val finalSuccess = tempFile.renameTo(newFile)

                if (tempSuccess && finalSuccess) {
                    // Directories go to RenameFileTask along with the collected old paths. Single
                    // files go to TaskExecutor. Both run through renameFileAsync, which receives
                    // the callback.
                    if (newFile.isDirectory) {
                        val newFileName = RenameFileTask(
                            oldPath,
                            newPath,
                            entries,
                            callback,
                            activity
                        )
                        StorageHelper.renameFileAsync(activity, oldPath, newPath, newFileName)
                    } else {
                        val newFileName = TaskExecutor(
                            oldPath,
                            newPath,
                            activity,
                            callback,
                            1
                        )
                        StorageHelper.renameFileAsync(activity, oldPath, newPath, newFileName)
                    }
                } else {
                    // newFile is deleted too, because the second rename can have moved the empty
                    // placeholder there.
                    // When only the second rename failed, the original sits at the placeholder and
                    // is moved back first.
                    if (tempSuccess && !finalSuccess) tempFile.renameTo(oldFile)
                    tempFile.delete()
                    newFile.delete()

                    // After a failed rename on API 30 and later, media write access is requested
                    // with a PathOperation that retries the move from oldPath to newPath.
                    if (MediaUtils.isRPlus()) {
                        val oldToDocumentUris = StorageHelper.getMediaUrisForFiles(
                            activity,
                            arrayListOf(FileDirItemUtils.toFileDirItem(activity, File(oldPath)))
                        )
                        val rename = PathOperation(
                            activity,
                            oldToDocumentUris,
                            oldPath,
                            newPath,
                            callback
                        )
                        activity.requestMediaWrite(oldToDocumentUris, rename)
                    } else {
                        // Before API 30, a failure-toast task is run on the UI thread and is given
                        // the callback.
                        val errorTask = ToastFailureTask(activity, callback, 0)
                        activity.runOnUiThread(errorTask)
                    }
                }
            }
        }

        /**
         * Renames a folder to [newName] in the same parent folder (RenameFolderJob hands over the
         * name that the rename dialog took), and renameFile moves it and points the media store
         * rows of everything below it at the new place.
         */
        @JvmStatic
        fun renameFolder(activity: MediaBaseActivity, path: String, newName: String, callback: (Boolean) -> Unit) =
            renameFile(activity, path, File(File(path).parent, newName).path, callback)

        @JvmStatic
        fun rotateImage(rotation: Int, path: String, callback: (Boolean) -> Unit, activity: MediaBaseActivity) {
            // The angle is brought into 0..359, so -90 becomes 270 and 450 becomes 90.
            val rotation2 = (rotation % 360).let { if (it < 0) it + 360 else it }
            val uri = activity.getMediaUriForPath(path)
            if (uri != null) {
                try {
                    // The descriptor is opened read-write because saveAttributes rewrites the file
                    // in place.
                    val fd = activity.contentResolver.openFileDescriptor(uri, "rw")!!
                    val fileDescriptor = fd.fileDescriptor
                    val exifInterface = ExifInterface(fileDescriptor)
                    // The standard EXIF orientation codes for plain rotation are 6 for 90, 3 for
                    // 180 and 8 for 270 degrees. Any other code, including the mirrored ones,
                    // counts as 0.
                    val currentRotation = when (exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                        8 -> 270
                        3 -> 180
                        6 -> 90
                        else -> 0
                    }
                    // For example, a current code of 6 (90) plus 90 gives 180, which is stored as
                    // code 3. A sum that is not a multiple of 90 falls to 1, the normal
                    // orientation.
                    val finalRotation = (currentRotation + rotation2) % 360
                    val imageOrientation = when (finalRotation) {
                        90 -> 6
                        180 -> 3
                        270 -> 8
                        else -> 1
                    }
                    exifInterface.setAttribute("Orientation", imageOrientation.toString())
                    exifInterface.saveAttributes()
                    fd.close()
                    // The callback fires only after the attributes are saved, and the return skips
                    // the fallback below.
                    callback.invoke(true)
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            // This fallback runs when no media URI was found or the EXIF rewrite threw. It
            // prepares a .tmp_ copy in the cache folder.
            val tempPath = "${activity.cacheDir}/.tmp_${PathUtils.getFilenameFromPath(path)}"
            val cachedFileDirItem = FileDirItem(
                tempPath,
                PathUtils.getFilenameFromPath(tempPath), false, 0, 0L, 0L, 0x3C
            )
            try {
                // MediaQueryCallable receives the stream that openOutputStreamFor picks, along
                // with the rotation and both paths.
                val listener = MediaQueryCallable(callback, activity, path, tempPath, rotation2)
                openOutputStreamFor(activity, cachedFileDirItem, listener)
            } catch (e: OutOfMemoryError) {
                callback.invoke(false)
                FirebaseCrashlytics.getInstance().recordException(e)
                activity.runOnUiThread(ToastErrorRunnable(activity, 0))
            } catch (e: Exception) {
                e.printStackTrace()
                callback.invoke(false)
                FirebaseCrashlytics.getInstance().recordException(e)
            } finally {
                // The finally block schedules background deletion of the temp file as soon as
                // openOutputStreamFor returns, whether or not it threw.
                deleteTempFile(activity, cachedFileDirItem)
            }
        }

        @JvmStatic
        fun scanMediaPath(activity: Activity, path: String, callback: (() -> Unit)?) {
            // The application context is passed, so the scan does not hold on to the activity.
            StorageHelper.scanPathTree(activity.applicationContext, path, callback)
        }

        @JvmStatic
        fun createNoMediaFile(activity: MediaBaseActivity, path: String) {
            try {
                // This inserts a media store row only and writes no file to disk. MEDIA_TYPE 0 is
                // MediaStore's value for a non-media entry.
                val values = ContentValues().apply {
                    put(MediaStore.Files.FileColumns.TITLE, ".nomedia")
                    put(MediaStore.Files.FileColumns.DATA, path)
                    put(MediaStore.Files.FileColumns.MEDIA_TYPE, 0)
                }
                val external = MediaStore.Files.getContentUri("external")
                activity.contentResolver.insert(external, values)
            } catch (e: Exception) {
                // Insert failures are printed and ignored, so callers get no result.
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun deleteMediaFile(
            activity: MediaBaseActivity,
            fileDirItem: FileDirItem,
            allowDeleteFolder: Boolean,
            callback: ((Boolean) -> Unit)?
        ) {
            val path = fileDirItem.path
            val file = File(path)

            // This is true only on API 30 and later. The check below therefore applies only before
            // API 30.
            val isScopedMediaFile = MediaUtils.isRPlus()
            val canManageEmulatedPath = !isScopedMediaFile &&
                    file.absolutePath.startsWith(StorageHelper.getInternalStoragePath()) &&
                    !file.canWrite()
            // Before API 30, an internal-storage path that cannot be written fails at once, with
            // no further attempts.
            if (canManageEmulatedPath) {
                callback?.invoke(false)
                return
            }

            var isDeleted = false
            // OTG paths skip the direct delete and go straight to the later fallbacks.
            if (!StorageHelper.isOtgPath(activity, path)) {
                // A path that is already gone counts as deleted, so only its media store row is
                // removed.
                if (!file.exists() && file.length() == 0L) {
                    isDeleted = true
                } else if (file.delete()) {
                    isDeleted = true
                }
            }

            if (isDeleted) {
                // DeletedPathCallback receives the caller's callback, so the result is reported
                // there.
                StorageHelper.deleteFromMediaStore(activity, path, DeletedPathCallback(0, path, callback, activity))
                return
            }

            val filePath = file.absolutePath
            if (StorageHelper.isDirectoryPath(activity, filePath) && allowDeleteFolder) {
                // When the recursive delete succeeds, the method returns here without invoking
                // callback itself.
                if (deleteRecursively(file, activity)) {
                    return
                }
            }

            val sdFilePath = path
            if (StorageHelper.needsSafAccess(activity, sdFilePath)) {
                // Document-access paths are retried through ensureFolderAccess, with the same item
                // and flag wrapped in MediaFileAction.
                val deleteAction = MediaFileAction(activity, fileDirItem, allowDeleteFolder, callback, 1)
                activity.ensureFolderAccess(sdFilePath, deleteAction)
                return
            }

            val sdk30OrAbove = MediaUtils.isRPlus()
            if (sdk30OrAbove) {
                val fileUris = StorageHelper.getMediaUrisForFiles(activity, arrayListOf(fileDirItem))

                val deleteCallback = DeleteResultCallback(activity, callback, 1)
                if (MediaUtils.isRPlus()) {
                    // Stored before the request starts so the result for REQUEST_OPEN_TREE can
                    // reach it.
                    MediaBaseActivity.fileOpenCallback = deleteCallback

                    try {
                        val contentResolver = activity.contentResolver
                        // The system shows its own delete confirmation. Its result comes back
                        // under REQUEST_OPEN_TREE to the stored callback.
                        val deleteRequest = MediaStore.createDeleteRequest(contentResolver, fileUris)
                        val intentSender = deleteRequest.intentSender
                        activity.startIntentSenderForResult(intentSender, activity.REQUEST_OPEN_TREE, null, 0, 0, 0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // If building or launching the request throws, the stored callback reports
                        // false.
                        deleteCallback.invoke(false)
                    }
                } else {
                    deleteCallback.invoke(false)
                }
            } else {
                callback?.invoke(false)
            }
        }

        @JvmStatic
        fun deleteRecursively(file: File?, activity: MediaBaseActivity): Boolean {
            // A null file throws at this !!. Children are deleted first so that the folder is
            // empty when its own delete runs.
            if (file!!.isDirectory) {
                for (child in GalleryUtils.listChildFiles(file)) {
                    // Each child's result is ignored, so one undeletable child makes the parent's
                    // delete fail.
                    deleteRecursively(child!!, activity)
                }
            }

            val deleted = file.delete()

            if (deleted) {
                // The media store row is removed only for entries that were actually deleted, and
                // no completion callback is passed.
                StorageHelper.deleteFromMediaStore(activity, file.absolutePath, null)
            }

            // Only the top-level file's result is returned.
            return deleted
        }

        /**
         * Whether rect1 lies in the given direction from rect2.
         */
        @JvmStatic
        fun isBeyondEdgeInDirection(direction: Int, rect1: Rect, rect2: Rect): Boolean {
            return when (direction) {
                // This is true when rect2 lies toward the direction from rect1. For left, rect1 =
                // (100,0,200,50) and rect2 = (0,0,80,50) give 200 > 80 and 100 > 0, so the result
                // is true.
                17 -> (rect1.right > rect2.right || rect1.left >= rect2.right) && rect1.left > rect2.left
                33 -> (rect1.bottom > rect2.bottom || rect1.top >= rect2.bottom) && rect1.top > rect2.top
                66 -> (rect1.left < rect2.left || rect1.right <= rect2.left) && rect1.right < rect2.right
                130 -> (rect1.top < rect2.top || rect1.bottom <= rect2.top) && rect1.bottom < rect2.bottom
                else -> throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        }

        /**
         * Whether rect2 beats rect3 as the next focus from rect1 because only rect2 overlaps its beam.
         */
        @JvmStatic
        fun isBetterFocusCandidate(
            direction: Int,
            rect1: Rect,
            rect2: Rect,
            rect3: Rect
        ): Boolean {
            // Here rect1 is the source and rect2 and rect3 are the two candidates.
            val rect2Beam = isInFocusBeam(direction, rect1, rect2)
            val rect3Beam = isInFocusBeam(direction, rect1, rect3)
            // The method returns false unless rect2 is in the beam and rect3 is not.
            if (rect3Beam || !rect2Beam) {
                return false
            }

            // The checks per direction: left tests rect1.left < rect3.right, up tests rect1.top <
            // rect3.bottom, right tests rect1.right > rect3.left, and down tests rect1.bottom >
            // rect3.top.
            val rect1Beyond = when (direction) {
                17 -> rect1.left < rect3.right
                33 -> rect1.top < rect3.bottom
                66 -> rect1.right > rect3.left
                130 -> rect1.bottom > rect3.top
                else -> throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }

            return when {
                rect1Beyond -> {
                    true
                }

                // Once both beam checks pass, left and right moves always return true.
                direction == 17 || direction == 66 -> {
                    true
                }

                else -> {
                    // For up and down, rect2's edge gap is compared with rect3's far-edge
                    // distance. Up with rect1.top 500, rect2.bottom 450, rect3.top 300 and
                    // rect3.bottom 400 gives a gap of 50 and a distance of 200, so the result is
                    // true.
                    val rect2MajorAxis = getEdgeGap(
                        direction,
                        rect1,
                        rect2
                    )
                    val rect1Length = when (direction) {
                        17 -> rect1.left
                        33 -> rect1.top
                        66 -> rect3.right
                        130 -> rect3.bottom
                        else -> throw IllegalArgumentException(
                            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                        )
                    }

                    val rect2Length = when (direction) {
                        17 -> rect3.left
                        33 -> rect3.top
                        66 -> rect1.right
                        130 -> rect1.bottom
                        else -> throw IllegalArgumentException(
                            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                        )
                    }

                    // The distance is kept at least 1, so a zero or negative distance still needs
                    // a gap of 0 to win.
                    val rect1Distance = Math.max(1, rect1Length - rect2Length)
                    rect2MajorAxis < rect1Distance
                }
            }
        }

        @JvmStatic
        fun isInFocusBeam(direction: Int, rect1: Rect, rect2: Rect): Boolean {
            return when (direction) {
                // The edges are inclusive, so for left and right, a rect whose top equals
                // rect1.bottom still counts as overlapping vertically.
                17, 66 -> rect2.bottom >= rect1.top && rect2.top <= rect1.bottom
                33, 130 -> rect2.right >= rect1.left && rect2.left <= rect1.right
                else -> throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        }

        @JvmStatic
        fun openFileOutputStream(file: File): FileOutputStream? {
            val parent = file.parentFile
            // Missing parent folders are created first. The mkdirs result is ignored, and any
            // failure shows up when the stream is opened.
            if (parent != null && !parent.exists()) {
                file.parentFile?.mkdirs()
            }

            return try {
                // The caller owns the returned stream and must close it. Failures are printed and
                // returned as null.
                FileOutputStream(file)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun openOutputStream2(context: Context, path: String, mimeType: String): OutputStream? {
            val file = File(path)
            var stream: OutputStream? = null
            // For document-access paths, the parent folder is resolved as a document. A null
            // parent leaves the stream null.
            if (StorageHelper.needsSafAccess(context, path)) {
                val parent = file.parent
                if (parent != null) {
                    val documentFile = if (StorageHelper.pathExists(context, parent)) {
                        StorageHelper.getDocumentFileForPath(context, parent)
                    } else {
                        StorageHelper.getDocumentFileForPath(context, parent)!!.createDirectory(PathUtils.getFilenameFromPath(parent))
                            ?: StorageHelper.getDocumentFileForPath(context, parent)
                    }
                    // If no parent document can be found, a plain file stream is tried instead.
                    if (documentFile == null) {
                        stream = openFileOutputStream(file)
                    } else {
                        try {
                            // An existing file is overwritten through its own document URI.
                            // Otherwise a new document is created with mimeType.
                            val docUri = if (StorageHelper.pathExists(context, path)) {
                                StorageHelper.getDocumentUri(context, path)
                            } else {
                                documentFile.createFile(mimeType, PathUtils.getFilenameFromPath(path))!!.uri
                            }
                            // Exceptions here are printed, and null is returned.
                            stream = context.applicationContext.contentResolver.openOutputStream(docUri!!)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } else {
                stream = openFileOutputStream(file)
            }
            return stream
        }

        @JvmStatic
        fun openOutputStreamFor(
            activity: MediaBaseActivity,
            fileDirItem: FileDirItem,
            listener: MediaQueryCallable
        ) {
            val path = fileDirItem.path
            val file = File(path)

            // For document-access paths, the listener is not called here. MediaFileAction, given
            // the listener, runs once access is granted.
            if (StorageHelper.needsSafAccess(activity, path)) {
                val openAction = MediaFileAction(activity, fileDirItem, false, listener, 0)
                activity.ensureFolderAccess(path, openAction)
            } else if (StorageUtils.canWriteToPath(activity, path)) {
                val data = try {
                    val fileUris = StorageHelper.getMediaUrisForFiles(activity, arrayListOf(fileDirItem))
                    // On a writable path, the first media store URI for the item is tried. Any
                    // failure falls back to a plain file stream.
                    activity.applicationContext.contentResolver.openOutputStream(fileUris.first())
                } catch (e: Exception) {
                    null
                }
                // The listener may receive null when both the media store and plain file attempts
                // fail.
                listener.invoke(data ?: openFileOutputStream(file))
            } else {
                // Paths that cannot be written still get a plain FileOutputStream attempt, which
                // may be null.
                listener.invoke(openFileOutputStream(file))
            }
        }

        @JvmStatic
        suspend fun saveBitmapToFile(
            context: Context,
            bitmap: Bitmap,
            mimeType: String,
            path: String
        ) {
            // The save runs on the IO dispatcher, and this function waits for it to finish before
            // scanning starts.
            withContext(Dispatchers.IO) {
                (SaveBitmapCoroutine(null, context, path, mimeType, bitmap) as suspend CoroutineScope.() -> Unit)(this)
            }
            // Waits until the media scanner has picked up the file and its folder.
            suspendCoroutine<Unit> { continuation ->
                var resumed = false
                // Both the file and its parent folder are scanned. The resumed flag guards against
                // a second callback, because resuming a continuation twice throws
                // IllegalStateException.
                StorageHelper.scanPathTrees(context, arrayListOf(path, PathUtils.getParentPath(path))) {
                    if (!resumed) {
                        resumed = true
                        continuation.resume(Unit)
                    }
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createTempLocation(file: File): File {
            // Whatever the branch, the placeholder is created empty on disk in the target's parent
            // folder.
            return if (file.isDirectory) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // A null parent passes a null directory, which makes the default temp folder
                    // the location.
                    createTempDirectory(file.parentFile?.toPath(), "temp_${System.currentTimeMillis()}_").toFile()
                } else {
                    // Before API 26, a temp file reserves a unique name, and then it is swapped
                    // for a directory of that name.
                    val tempPath = File.createTempFile("temp", System.currentTimeMillis().toString(), file.parentFile)
                    tempPath.delete()
                    // A failed mkdir becomes an IOException, which renameFile catches.
                    if (!tempPath.mkdir()) {
                        throw IOException("Unable to create temporary directory $tempPath.")
                    }
                    tempPath
                }
            } else {
                if (MediaUtils.isRPlus()) {
                    // file.parentFile!! throws for a path without a parent. With a null suffix,
                    // the name ends in .tmp.
                    createTempFile(file.parentFile!!.toPath(), System.currentTimeMillis().toString()).toFile()
                } else {
                    val dir = file.parentFile
                    val prefix = System.currentTimeMillis().toString()
                    // Here the time string is the suffix, so names look like temp, then random
                    // digits, then the millis.
                    File.createTempFile("temp", prefix, dir)
                }
            }
        }

        @JvmStatic
        fun tryShowRestrictedDialog(activity: MediaBaseActivity, path: String): Boolean {
            // This applies only before API 30 and only to external SD card paths.
            if (!MediaUtils.isRPlus() && StorageHelper.isExtSdPath(path)) {
                // The dialog is considered when getSdCardPath is empty or differs, ignoring case,
                // from the primary external storage path.
                if (StorageMediaFileUtils.getSdCardPath().isEmpty() ||
                    !Environment.getExternalStorageDirectory().absolutePath.equals(StorageMediaFileUtils.getSdCardPath(), true)
                ) {
                    // The StoragePermissionRunnable is shown when no SD tree URI is saved or
                    // clearStalePermission returns false.
                    if (activity.getPrefs().sdTreeUri.isEmpty() || !StorageHelper.clearStalePermission(activity, false)) {
                        val helper = StoragePermissionRunnable(0, path, activity)
                        activity.runOnUiThread(helper)
                        // true tells callers the permission UI is showing.
                        return true
                    }
                }
            }
            // false means no dialog was shown for this path.
            return false
        }

        @JvmStatic
        fun deleteTempFile(activity: MediaBaseActivity, MyDirItem: FileDirItem) {
            // The result callback is null, so nothing is reported. The deletion runs in the
            // background and this returns at once.
            val helper = DeleteResultCallback(activity, null, 0)
            MediaUtils.runInBackground(FileOperationAction(activity, MyDirItem, false, helper))
        }

        @JvmStatic
        fun highlightText(textView: TextView, text: String, ht: String) {
            // A blank query shows the text unhighlighted.
            if (ht.isBlank()) {
                textView.text = text
                return
            }

            // If text is blank but the query is not, the view keeps whatever it showed before.
            if (!text.isBlank() && !ht.isBlank()) {
                if (text.contains(ht, true)) {
                    val lowerCaseText = text.lowercase()
                    val startIndex = lowerCaseText.indexOf(ht)
                    // endIndex is inclusive. For "Camera" with "mer", lowercasing gives index 2
                    // and endIndex 4, and the span covers 2 until 5, colouring "mer".
                    val endIndex = startIndex + ht.lastIndex
                    if (startIndex >= 0 && endIndex <= text.lastIndex) {
                        val spanString = SpannableString(text).apply {
                            setSpan(
                                ForegroundColorSpan(textView.context.getColor(R.color.color_primary)),
                                startIndex,
                                endIndex + 1,
                                0
                            )
                        }
                        textView.text = spanString
                    } else {
                        textView.text = text
                    }
                } else {
                    textView.text = text
                }
            }
        }

        @JvmStatic
        fun postWithCallback(view: View, ht: (View) -> Unit): Boolean {
            val v = view
            // The result is View.post's, which is false when the runnable could not be queued.
            return v.post { ht(v) }
        }

        /** Runs [action] with [view] once it is laid out: at once when it already is, else after its next layout. */
        @JvmStatic
        fun runAfterLayout(view: View, action: (View) -> Any?) {
            view.doOnLayout { action(it) }
        }

        @JvmStatic
        fun revealView(view: View, ht: Int, animationEndListener: (Animator) -> Unit) {
            // The reveal is centred at x = ht and halfway down the view.
            val cy = view.height / 2
            val cx = ht
            val startRadius = 0f
            // The end radius is the distance from that centre to the top-left corner. For cx 300
            // and cy 200, it is about 360.6.
            val endRadius = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()

            // createCircularReveal throws on a detached view, so a detached view is left unchanged
            // and the listener never fires.
            if (view.isAttachedToWindow) {
                view.visibility = View.VISIBLE

                if (view.isAttachedToWindow) {
                    ViewAnimationUtils.createCircularReveal(view, cx, cy, startRadius, endRadius)
                        .apply {
                            // animationEndListener is called through RevealAnimatorListener. The
                            // animation lasts 400 ms with deceleration.
                            addListener(RevealAnimatorListener(animationEndListener))
                            interpolator = DecelerateInterpolator()
                            duration = 400L
                            start()
                        }
                }
            }
        }

        @JvmStatic
        fun setTypefaceStyle(textView: TextView, textStyle: Int) {
            try {
                // A null family keeps the default typeface and applies textStyle to it. Exceptions
                // are printed and ignored.
                textView.setTypeface(null, textStyle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun throwSqlError(errorCode: Int, errorMessage: String?) {
            // This always throws. Code 14 with a null message gives "Error code: 14", and a
            // message is appended after ", message: ".
            val baseMessage = "Error code: $errorCode"
            val messageToThrow = if (errorMessage != null) {
                "$baseMessage, message: $errorMessage"
            } else {
                baseMessage
            }

            throw SQLException(messageToThrow)
        }
        /** Whether a file or folder exists at [path]. */
        @JvmStatic
        fun exists(path: String): Boolean = File(path).exists()

        /** Creates the folder at [path], as [createDirectory]. */
        @JvmStatic
        fun createFolder(activity: MediaBaseActivity, path: String): Boolean = createDirectory(activity, path)

    }
}
