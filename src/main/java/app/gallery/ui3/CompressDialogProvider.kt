package app.gallery.ui3

import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.util.Size

/**
 * The lazy values of [CompressDialog], picked by [kind]: 0 the width field's watcher, 1 the height
 * field's watcher, 2 the size of the image at the dialog's path.
 */
class CompressDialogProvider(
    private val dialog: CompressDialog,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // A typed width rewrites the height (SearchTextWatcher mode 1 calls syncHeightField) and a
        // typed height rewrites the width (mode 0 calls syncWidthField).
        0 -> SearchTextWatcher(dialog, 1)
        1 -> SearchTextWatcher(dialog, 0)
        else -> imageSize()
    }

    /**
     * The bounds of the decoded image, with width and height swapped for an EXIF rotation of 90 or
     * 270 degrees, as ImageCompressJob turns the bitmap before scaling it.
     */
    private fun imageSize(): Size {
        val path = dialog.path.getValue(dialog, CompressDialog.delegates[0]) as String
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val width = maxOf(options.outWidth, 1)
        val height = maxOf(options.outHeight, 1)
        val orientation = try {
            ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
        } catch (e: Exception) {
            0
        }
        return if (orientation == 6 || orientation == 8) Size(height, width) else Size(width, height)
    }
}
