/*
 * Saves the bitmap to imgFile, then offers that file to the system wallpaper picker and finishes
 * the activity once the picker starts.
 */
package app.gallery2

import android.content.Intent
import android.graphics.Bitmap
import app.miniplayer.CoverImageTarget
import com.bumptech.glide.Glide
import java.io.File

suspend fun SetWallpaperJob(
    f: FileViewerFragment,
    resource: Bitmap,
    imgFile: File
) {
    val ctx = f.requireContext()
    val path = (f.filePath.value as String).normalizePath()
    saveBitmapToFile(
        ctx, resource, path, imgFile.absolutePath
    )
    val context = f.requireActivity()
    val wallpaperPath = imgFile.absolutePath
    val finishActivity = f.requireActivity()::finish
    val imagePath1 = File(wallpaperPath).toMediaUri()
    // The Uri goes as both data and stream extra, with read permission granted.
    val intent = Intent(Intent.ACTION_SET_WALLPAPER).apply {
        setDataAndType(imagePath1, "image/*")
        putExtra(Intent.EXTRA_STREAM, imagePath1)
        addCategory(Intent.CATEGORY_DEFAULT)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    try {
        context.startActivity(intent)

    } catch (e: Exception) {
        // If starting fails, the fallback loads a 40dp square copy (110 px at density 2.75) into
        // CoverImageTarget, which is handed finish, and returns here.
        val height =
            (40 * context.resources.displayMetrics.density).toInt()
        val requestManager = Glide.with(context)

        val request =
            requestManager.asBitmap().load(wallpaperPath).skipMemoryCache(true)
                .override(height)
        request.into(
            CoverImageTarget(
                context, wallpaperPath, finishActivity as kotlin.jvm.internal.FunctionReference, requestManager
            )
        )
        return
    }
    // Reached only when startActivity did not throw.
    finishActivity()

}
