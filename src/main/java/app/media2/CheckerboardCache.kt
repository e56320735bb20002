/*
 * Draws a light and dark gray checkerboard into a bitmap of a given size and keeps only the latest
 * result, keyed by that size, in shared process-wide fields. createCheckerboard suspends on the
 * mutex so that one caller draws at a time. getCachedCheckerboard is a non-suspending lookup that
 * gives null for an empty size, for a different size, or while a draw holds the lock.
 */
package app.media2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.Size
import app.gallery.AppContext
import kotlin.math.roundToInt
import kotlinx.coroutines.sync.Mutex

object CheckerboardCache {
    var cachedDrawable: BitmapDrawable? = null
    var cachedSize = Size(0, 0)

    val mutex = Mutex()

    fun getCachedCheckerboard(size: Size): BitmapDrawable? {
        // A held mutex means a draw may be updating cachedSize and cachedDrawable, so a locked
        // mutex counts as a miss.
        if (GalleryUtils.isEmptySize(size) || mutex.isLocked) return null
        return if (size == cachedSize) cachedDrawable else null
    }

    suspend fun createCheckerboard(tileSize: Int, size: Size): BitmapDrawable? {

        if (GalleryUtils.isEmptySize(size)) return null

        if (size == cachedSize && cachedDrawable != null) return cachedDrawable

        mutex.lock()

        try {
            // Checked again under the lock, since another caller may have drawn this size while
            // this one waited.
            if (size == cachedSize && cachedDrawable != null) return cachedDrawable

            val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.RGB_565)

            val canvas = Canvas(bitmap)
            val paint = android.graphics.Paint()
            val colors = listOf(Color.LTGRAY, Color.DKGRAY)

            // Rounding is generous: width 100 and tile 30 give 3.33 + 0.5 = 3.83, which rounds to
            // 4 columns, so partial tiles at the edge are still drawn and clipped by the bitmap.
            val cols = (size.width / tileSize.toFloat() + 0.5f).roundToInt()
            val rows = (size.height / tileSize.toFloat() + 0.5f).roundToInt()

            for (y in 0 until rows) {
                for (x in 0 until cols) {
                    paint.color = colors[(x + y) % 2]
                    canvas.drawRect(
                        (x * tileSize).toFloat(),
                        (y * tileSize).toFloat(),
                        ((x + 1) * tileSize).toFloat(),
                        ((y + 1) * tileSize).toFloat(),
                        paint
                    )
                }
            }

            cachedSize = size

            cachedDrawable = BitmapDrawable(AppContext.get().resources, bitmap)
            return cachedDrawable

        } finally {
            mutex.unlock()
        }
    }
}
