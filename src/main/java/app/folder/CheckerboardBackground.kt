package app.folder

import android.util.Size
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.media2.CheckerboardCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Puts the checkerboard backdrop behind the cover of an image that may be transparent, once the
 * cover has its size: the cached board of that size at once, else one built off the main thread.
 */
class CheckerboardBackground(private val view: View, private val holder: ItemViewHolder) : Runnable {
    override fun run() {
        val cover = view as? AppCompatImageView ?: return
        val size = Size(cover.width, cover.height)
        val cached = CheckerboardCache.getCachedCheckerboard(size)
        if (cached != null) {
            cover.background = cached
            return
        }
        holder.adapter.lifecycleScope.launch {
            val board = withContext(Dispatchers.Default) { cover.loadCheckerboard(size) }
            if (board != null) cover.background = board
        }
    }
}
