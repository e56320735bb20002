/*
 * Decides on the IO dispatcher whether the geo badge shows, then sizes the badge image and shows
 * it, or hides it and frees its space.
 */
package app.folder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import renmero.items.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GeoVisibilityCoroutine(
    imageView: AppCompatImageView,
    holder: MediaViewHolder,
    media: Media,
) {
    val visible = withContext(Dispatchers.IO) { (GeoDisplayCheck(media, null, holder) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean)(this) }
    val fl=imageView.layoutParams
    if (visible) {
        val sizeDp = holder.appearance.mediaGeoSize
        fl.width = (sizeDp* imageView.context.resources.displayMetrics.density).toInt()
        // The badge is 1.25 times as tall as it is wide: a size of 16 dp at density 2 gives 32 px
        // wide and 40 px tall.
        fl.height = (fl.width*1.25f).toInt()
        imageView.layoutParams=fl
    }

    imageView.visibility = if (visible) View.VISIBLE else View.GONE
}
