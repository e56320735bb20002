/*
 * Loads the item's duration on the IO dispatcher, stores it on the item, and writes it formatted
 * to both duration labels.
 */
package app.folder

import app.media2.GalleryUtils.formatDuration
import renmero.items.Media
import com.easy.apps.easygallerypro.databinding.MediaItemListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DurationCoroutine(loaded: Media, holder: MediaViewHolder) {
    val duration = withContext(Dispatchers.IO) { (DurationLoader(loaded, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Long)(this) }
    loaded.duration = duration

    // The holder may have been rebound to other media while the duration loaded; the labels are
    // then left alone.
    if (loaded == holder.media) {
        val formatted = formatDuration(loaded.duration)
        with(holder.binding as MediaItemListBinding) {
            durationAudio.text = formatted
            durationVideo.text = formatted
        }
    }
}
