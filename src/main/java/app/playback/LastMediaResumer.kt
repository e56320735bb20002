package app.playback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.media3.exoplayer.ExoPlayer
import resume.ResumePositions

/**
 * Restores the last played media and resumes playback from its saved position.
 *
 * @param controller playback controller owning player state
 * @param player media player instance
 */
internal suspend fun LastMediaResumer(
    controller: PlaybackController,
    player: ExoPlayer
) {
    val openMedias = controller.openMedias
    val mediaList = openMedias.getMedias()
    // Without a stored last media nothing is loaded and mediaList keeps its old value.
    val last = openMedias.last ?: return

    val uris = withContext(Dispatchers.IO) { mediaList.collectUris() }

    // If the last media is not in the list, playback starts at index 0.
    val startIndex = last.index(mediaList).takeIf { it >= 0 } ?: 0
    val startPosition = ResumePositions.get(last.path)

    player.setMediaItems(uris, startIndex, startPosition)

    controller.mediaList = mediaList

    if (!player.isPlaying) {
        player.prepare()
        player.play()
    }
}
