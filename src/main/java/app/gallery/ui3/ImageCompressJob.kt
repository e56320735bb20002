/*
 * Shrinks the dialog's image to the requested width and height and writes it as a JPEG to the app
 * cache. It reads the image bounds, falling back to EXIF size tags, and fits them inside the
 * target box while keeping the aspect ratio. It then picks a whole-number sample size, decodes the
 * image, draws it scaled onto a new bitmap and rotates it by its EXIF orientation. The result is
 * stretched to the exact target size, compressed at the dialog's quality and handed with the
 * source file to CompressImageCoroutine on the main thread.
 */
package app.gallery.ui3

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import com.easy.apps.easygallerypro.R
import app.gallery.AppContext
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.widget.Toast

class ImageCompressJob(
    private val fragment: CompressDialog,
    private val targetWidth: Int,
    private val targetHeight: Int
) {
    suspend fun run() {
        val context = fragment.requireContext()
        // Reads the source path through the dialog's first delegated property.
        val file = File(fragment.path.getValue(fragment, CompressDialog.delegates[0]) as String)
        val compressFormat = Bitmap.CompressFormat.JPEG
        val config = Bitmap.Config.ARGB_8888
        val cacheDir = context.cacheDir.path.toString() + File.pathSeparator

        val fTargetWidth = targetWidth.toFloat()
        val fTargetHeight = targetHeight.toFloat()

        val originalUri = Uri.fromFile(file)

        // When the query returns a cursor, the path is read from its DATA column; with no cursor,
        // the Uri's own path is used.
        val cursor = context.contentResolver.query(originalUri, null, null, null, null)

        val uriString: String? =
            if (cursor == null) originalUri.path else {
                cursor.moveToFirst()
                val dataIndex: Int = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                cursor.getString(dataIndex).also {
                    cursor.close()
                }
            }

        val options = BitmapFactory.Options()
        // Decode only the image bounds
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, decodeFile returns null and only fills outWidth and
        // outHeight, so the stream decode below runs as well.
        var realImage = BitmapFactory.decodeFile(uriString, options)
        if (realImage == null) {
            try {
                val fis = FileInputStream(uriString)
                BitmapFactory.decodeStream(fis, null, options)
                fis.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        var actualHeight = options.outHeight
        var actualWidth = options.outWidth
        // BitmapFactory reports -1 for a size it could not read; the EXIF width and length tags
        // then supply it, and each defaults to 1 when absent.
        if (actualHeight == -1 || actualWidth == -1)
            try {
                val exif = ExifInterface(uriString)
                actualHeight = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1)
                actualWidth = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1)
            } catch (e: IOException) {
                e.printStackTrace()
            }

        var scaledImage: Bitmap? = null

        // Determine how much to scale down the image; stops early if the image can't be decoded
        run compress@{
            when {
                // A size that is not positive forces a full decode just to learn the real
                // dimensions; if that decode also fails, the block is left with scaledImage still
                // null.
                actualWidth <= 0 || actualHeight <= 0 -> {
                    val temp = BitmapFactory.decodeFile(uriString) ?: return@compress
                    actualWidth = temp.width
                    actualHeight = temp.height
                }

            }
            // Fits the image inside the target box while keeping its aspect ratio. For example,
            // with a target of 800x600 (ratio 1.33) and a source of 4000x2000 (ratio 2.0), the
            // source is wider, so the height becomes 800/4000*2000 = 400 and the width 800. Images
            // already inside the box keep their size.
            val newImageRatio = fTargetWidth / fTargetHeight
            val initialImageRatio = actualWidth.toFloat() / actualHeight
            when {
                actualHeight > fTargetHeight || actualWidth > fTargetWidth -> when {
                    initialImageRatio < newImageRatio -> {
                        actualWidth =
                            (fTargetHeight / actualHeight * actualWidth).toInt()
                        actualHeight = fTargetHeight.toInt()
                    }
                    initialImageRatio > newImageRatio -> {
                        actualHeight =
                            (fTargetWidth / actualWidth * actualHeight).toInt()
                        actualWidth = fTargetWidth.toInt()
                    }
                    else -> {
                        actualHeight = fTargetHeight.toInt()
                        actualWidth = fTargetWidth.toInt()
                    }
                }
            }

            // Calculate inSampleSize
            options.inSampleSize = run {
                // Raw height and width of the image
                val (height: Int, width: Int) = with(options) { Pair(outHeight, outWidth) }
                var inSampleSize = 1

                // In the example, raw 4000x2000 against the fitted 800x400 gives both ratios 5, so
                // inSampleSize is 5.
                if (height > actualHeight || width > actualWidth) {

                    // Calculate ratios of height and width to requested height and width
                    val heightRatio = Math.round(height.toFloat() / actualHeight.toFloat())
                    val widthRatio = Math.round(width.toFloat() / actualWidth.toFloat())

                    // Choose the smallest ratio as inSampleSize value, this will guarantee
                    // a final image with both dimensions larger than or equal to the
                    // requested height and width.
                    inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
                }

                // An image with a strange aspect ratio, such as a panorama, may still
                // have too many pixels in total after the ratio check above.
                val totalPixels = (width * height).toFloat()

                // Anything more than 2x the requested pixels we'll sample down further
                val totalReqPixelsCap = (actualWidth * actualHeight * 2).toFloat()

                // Raises the sample size one step at a time until the sampled pixel count is at
                // most twice the fitted count; in the example 8000000/25 = 320000 is already under
                // 640000.
                while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                    inSampleSize++
                }
                inSampleSize
            }

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false
            options.inPurgeable = true
            options.inInputShareable = true
            options.inTempStorage = ByteArray(16 * 1024)

            try {
                realImage = BitmapFactory.decodeFile(uriString, options)
                if (realImage == null) {
                    try {
                        val fis = FileInputStream(uriString)
                        BitmapFactory.decodeStream(fis, null, options)
                        fis.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } catch (exception: OutOfMemoryError) {
                exception.printStackTrace()
            }

            // Only a positive fitted size gets a canvas; otherwise scaledImage stays null and the
            // error toast follows.
            if (actualHeight > 0 && actualWidth > 0) {
                try {
                    scaledImage = Bitmap.createBitmap(actualWidth, actualHeight, config)
                } catch (exception: OutOfMemoryError) {
                    exception.printStackTrace()
                }

                // After the full decode, outWidth and outHeight hold the sampled bitmap's size, so
                // these ratios map the decoded bitmap onto the fitted one; in the example 800/800
                // gives 1 on both axes.
                val ratioX: Float = actualWidth / options.outWidth.toFloat()
                val ratioY: Float = actualHeight / options.outHeight.toFloat()

                val scaleMatrix = Matrix()
                scaleMatrix.setScale(ratioX, ratioY, 0f, 0f)


                val canvas = Canvas(scaledImage!!)
                // With this matrix on the canvas, drawing at (0,0) scales the decoded image to
                // fill the new bitmap, and FILTER_BITMAP_FLAG smooths the scaling.
                canvas.matrix = scaleMatrix
                canvas.drawBitmap(
                    realImage, 0f, 0f,
                    Paint(Paint.FILTER_BITMAP_FLAG)
                )

                // Fix orientation if it's rotated
                try {
                    val exif = ExifInterface(uriString)
                    val orientation: Int = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, 0
                    )

                    val matrix = Matrix()
                    // EXIF orientations 6, 3 and 8 map to turns of 90, 180 and 270 degrees; any
                    // other value leaves an identity matrix, so the copy below is not rotated.
                    when (orientation) {
                        6 -> {
                            matrix.postRotate(90f)
                        }
                        3 -> {
                            matrix.postRotate(180f)
                        }
                        8 -> {
                            matrix.postRotate(270f)
                        }
                    }
                    // A turn of 90 or 270 degrees swaps width and height, so an 800x400 bitmap
                    // becomes 400x800.
                    scaledImage = Bitmap.createBitmap(
                        scaledImage, 0, 0, scaledImage.width, scaledImage.height,
                        matrix, true
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        // An image that could not be decoded ends with the error message, shown on the main thread.
        if (scaledImage == null) {
            withContext(Dispatchers.Main) {
                Toast.makeText(fragment.context ?: AppContext.get(), R.string.unexpected_error, 0).show()
            }
            return
        }

        // Stretches to exactly the requested size whatever the aspect ratio; in the example,
        // 800x400 becomes 800x600.
        val result = Bitmap.createScaledBitmap(scaledImage!!, targetWidth, targetHeight, true)
        val quality = fragment.quality

        val destinationDirectory = context.cacheDir.absolutePath
        val file1 = File(destinationDirectory)
        if (!file1.exists()) {
            file1.mkdirs()
        }
        // takeIf keeps the file only when writing and flushing succeeded; use closes the stream
        // either way, and every run overwrites the same cache file name.
        val outputFileResult: File? = File(destinationDirectory, "compressBitmap.jpg").takeIf {
            try {
                FileOutputStream(it).use { out ->
                    result.compress(Bitmap.CompressFormat.JPEG, quality, out)
                    out.flush()
                }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        if (outputFileResult == null) {
            Toast.makeText(fragment.context ?: AppContext.get(), R.string.unexpected_error, 0).show()
            return
        }

        // CompressImageCoroutine runs on the main thread with both the output file and the source file.
        withContext(Dispatchers.Main) {
            // Passes the written cache file first, then the original source file.
            CompressImageCoroutine(null, outputFileResult, file, fragment).invoke(this, null)
        }
    }
}
