/*
 * Builds a checkerboard of the target size on the IO dispatcher and sets it as the view's
 * background.
 */
package app.folder

import android.util.Size
import androidx.appcompat.widget.AppCompatImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.loadCoverBackground(
    coverBackground: AppCompatImageView,
    targetSize: Size
) {
    val checkerboard = withContext(Dispatchers.IO) {
        coverBackground.loadCheckerboard(targetSize)
    }
    // Skipped if the calling coroutine was cancelled while the checkerboard was built.
    if (isActive) coverBackground.background = checkerboard
}
