/*
 * Creates a checkerboard of the given size through CheckerboardCache, passing 8 dp converted to
 * pixels.
 */
package app.folder

import android.util.Size
import androidx.appcompat.widget.AppCompatImageView
import app.media2.CheckerboardCache

suspend fun AppCompatImageView.loadCheckerboard(size: Size) =
    CheckerboardCache.createCheckerboard(
        (8 * context.resources.displayMetrics.density).toInt(), size
    )
