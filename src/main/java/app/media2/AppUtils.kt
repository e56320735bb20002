/*
 * Holds image and permission helpers for the media screens. Bitmap loading decodes a file or
 * content URI, optionally subsamples it by a power of two, and redraws it through a rotation
 * matrix built from the EXIF orientation, so callers get an upright copy. Permission checks all go
 * through hasPermission. hasStorageAccess picks which permissions count by API level, and
 * requestContactsPermission prompts through the activity one permission at a time.
 */
package app.media2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.exifinterface.media.ExifInterface
import app.gallery.ui4.MediaBaseActivity
import app.media2.GalleryUtils.getExifRotation
import kotlin.math.roundToInt
import androidx.core.content.ContextCompat
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

open class AppUtils {
    @Suppress("DEPRECATION")
    open fun setImmersiveMode(window: Window, layout: ConstraintLayout, show: Boolean) {
        layout.systemUiVisibility =
            if (show) View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
            else View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }
    @Suppress("DEPRECATION", "UNUSED_PARAMETER")
    open fun clearImmersiveMode(window: Window, layout: ConstraintLayout) {
        layout.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
companion object {
    @JvmStatic
    fun buildHashes(m: Int): String =
        buildString {
            append("#")
            if (m > 0) {
                append(".")
            }
            repeat(m) {
                append("#")
            }
        }
    /**
     * Each prompt waits for its callback before the next is shown. The granted flags passed back
     * are dropped and the state is read again, so true needs both permissions held.
     */
    suspend fun requestContactsPermission(context: MediaBaseActivity): Boolean {
        if (hasPermission(context, Manifest.permission.READ_CONTACTS) &&
            hasPermission(context, Manifest.permission.WRITE_CONTACTS)) return true
        suspendCoroutine<Boolean> { cont ->
            context.requestPermission(Manifest.permission.READ_CONTACTS) { granted: Boolean -> cont.resume(granted) }
        }
        suspendCoroutine<Boolean> { cont ->
            context.requestPermission(Manifest.permission.WRITE_CONTACTS) { granted: Boolean -> cont.resume(granted) }
        }
        return hasPermission(context, Manifest.permission.READ_CONTACTS) &&
                hasPermission(context, Manifest.permission.WRITE_CONTACTS)
    }
    @JvmStatic
    fun decodeBitmapFromPath(path: String): Bitmap? =
        decodeScaledBitmap(File(path), 0, -1)
    @JvmStatic
    fun hasStorageAccess(context: Context): Boolean =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager() -> true
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
            else ->
                hasPermission(context, Manifest.permission.READ_MEDIA_IMAGES) &&
                        hasPermission(context, Manifest.permission.READ_MEDIA_VIDEO) &&
                        hasPermission(context, Manifest.permission.READ_MEDIA_AUDIO)
        }
    /** Whether the app may read the media store: the storage access of [hasStorageAccess]. */
    @JvmStatic
    fun canReadMedia(context: Context): Boolean = hasStorageAccess(context)
    @JvmStatic
    fun hasPermission(context: Context, perm: String): Boolean {
        return ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED
    }
    @JvmStatic
    fun loadRotatedBitmap(context: Context, uri: Uri): Bitmap? {
        val options = BitmapFactory.Options()
        // Decodes at full size, and gives null when the stream can't be opened or decoding fails.
        val bitmap = context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, options)
        } ?: return null
        // Only the three plain rotations map to degrees. Any other or missing tag, and any
        // exception while reading (a null descriptor hitting !! included), gives 0.
        val rotation = try {
            val pfd = context.contentResolver.openFileDescriptor(uri, "r")!!
            val fd = pfd.fileDescriptor
            val exif = ExifInterface(fd)
            val orientation = exif.getAttribute(ExifInterface.TAG_ORIENTATION)?.toIntOrNull()
            pfd.close()
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) 90
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) 180
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) 270
            else 0
        } catch (e: Exception) {
            0
        }
        val matrix = Matrix().apply {
            setRotate(rotation.toFloat())
            postRotate(0f)
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    @JvmStatic
    fun decodeScaledBitmap(file: File, rotate: Int = 0, maxDimension: Int = -1): Bitmap? {
        val scaledOptions = BitmapFactory.Options()
        // A zero or negative maxDimension skips the bounds pass and leaves inSampleSize unset.
        if (maxDimension > 0) {
            val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.absolutePath, opts)
            val (height, width) = opts.outHeight to opts.outWidth
            var powers = 1
            if (height > maxDimension || width > maxDimension) {
                // Example: a 4000x3000 file with maxDimension 1000 gives ratio 4, so inSampleSize
                // is 4. At 2500 wide the ratio 2.5 rounds to 3, and the loop stops at 2, the
                // largest power of two not above it.
                var scaleFactor = (maxOf(width, height).toFloat() / maxDimension).roundToInt()
                if (scaleFactor < 1) scaleFactor = 1
                while (powers * 2 <= scaleFactor) powers *= 2
            }
            scaledOptions.inSampleSize = powers
        }
        val rawBitmap = BitmapFactory.decodeFile(file.absolutePath, scaledOptions) ?: return null
        return Bitmap.createBitmap(
            rawBitmap,
            0,
            0,
            rawBitmap.width,
            rawBitmap.height,
            Matrix().apply {
                // The EXIF angle is set first and rotate is added after it, so the two turns sum.
                setRotate(getExifRotation(file).toFloat())
                postRotate(rotate.toFloat())
            },
            true
        )
    }
}
}
