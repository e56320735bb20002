/*
 * Loads an audio item's duration on the IO dispatcher, then writes the formatted duration into the
 * dialog's duration text view.
 */
package app.gallery.ui3

import renmero.items.Media
import com.easy.apps.easygallerypro.databinding.DialogAudioBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media2.GalleryUtils

class AudioDurationJob(
    private val binding: DialogAudioBinding,
    private val media: Media,
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            (DurationLoader(media, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
        }

        // Runs back on the caller's context only after the IO block has completed.
        binding.duration.text = GalleryUtils.formatDuration(media.duration)
    }
}
