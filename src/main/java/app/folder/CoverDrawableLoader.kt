/*
 * Creates a checkerboard drawable of the target size off the main thread and sets it as the
 * cover's background.
 */
package app.folder

import android.util.Size
import androidx.appcompat.widget.AppCompatImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.loadCoverDrawable(cover: AppCompatImageView, targetSize: Size) {
    val checkerboard = withContext(Dispatchers.IO) {
        cover.loadCheckerboardDrawable(targetSize)
    }
    // Not applied once the coroutine has been cancelled.
    if (isActive) cover.background = checkerboard
}
