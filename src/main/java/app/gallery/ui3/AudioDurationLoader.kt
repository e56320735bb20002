package app.gallery.ui3

import android.media.MediaMetadataRetriever
import app.media2.GalleryUtils
import com.easy.apps.easygallerypro.databinding.DialogAudioBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import renmero.items.Media

/**
 * Reads the duration of an audio whose stored duration is missing (zero or less) from its file,
 * keeps it on the media, and shows it in the audio sheet. An unreadable file leaves the text as
 * it was.
 */
suspend fun loadAudioDuration(binding: DialogAudioBinding, media: Media) {
    val duration = withContext(Dispatchers.IO) {
        runCatching {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(media.path)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
            } finally {
                retriever.release()
            }
        }.getOrNull()
    } ?: return
    media.duration = duration
    binding.duration.text = GalleryUtils.formatDuration(duration)
}
