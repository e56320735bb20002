package app.playback

import androidx.lifecycle.lifecycleScope
import renmero.items.Media
import renmero.playback.service.PlaybackService
import holder.PlayerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.media3.exoplayer.ExoPlayer
import app.playback2.SeekPosition
import resume.ResumePositions

/**
 * Loads the current media playlist into the player and optionally seeks
 * to the selected media with resume position support.
 *
 * @param controller playback controller
 * @param service playback service instance
 * @param selected optional media item to start from
 */
internal suspend fun PlaylistLoader(
    controller: PlaybackController,
    service: PlaybackService,
    selected: Media?
) {
    // Load persisted media list
    controller.mediaList = controller.openMedias.getMedias()
    // collectUris runs on the IO dispatcher so walking the list stays off the caller's thread.
    val uris = withContext(Dispatchers.IO) {
        controller.mediaList.collectUris()
    }

    // Without a player the media list is still replaced, but nothing is loaded and no holder is
    // created.
    val player: ExoPlayer = controller.player ?: return

    player.playWhenReady = true

    // Build media items and replace the playlist, resetting the position
    player.setMediaItems(uris, true)

    // Seek to selected media if available
    if (selected != null) {
        // A negative index means the selected media is not in the loaded list, so there is no seek
        // and no resume.
        val index = selected.index(controller.mediaList)
        if (index > -1) {
            val position = ResumePositions.get(selected.path)
            // A seek event is emitted only when a saved position is above zero, but the position
            // is still passed to seekTo.
            if (position > 0) {
                val duration = selected.duration
                controller.playStateData.seekEvents.tryEmit(SeekPosition(duration, position))
            }

            player.seekTo(index, position)
        }
    }

    player.prepare()

    val settings = service.prefSettings
    val scope = service.lifecycleScope
    val holder = PlayerHolder(
        prefs = controller.openMedias,
        settings = settings,
        scope = scope,
        playbackState = controller.playStateData,
        player = player
    )
    val onTimeMedia: (Media) -> Unit = { controller.currentTimeMedia(it) }
    // Replace any previously running observer job
    holder.job?.cancel()
    holder.job = scope.launch { holder.observe(onTimeMedia) }
    controller.fadeHandler = holder
}
