package app.playback

import renmero.playback.service.PlaybackService

/**
 * Updates the notification with a new repeat mode.
 *
 * @param service PlaybackService controlling playback
 * @param repeatMode Current repeat mode
 */
internal suspend fun SeekPositionUpdater(
    service: PlaybackService,
    repeatMode: Int
) {
    // Only update notification if audio mode is enabled
    if (service.audioMode) {
        val media = service.playbackState.currentMedia() ?: return

        // A null isPlaying() result counts as not playing.
        val isPlaying = service.playbackState.isPlaying() == true

        val duration = service.player.getDuration()

        // Cached album artwork
        val img = service.cache[media.path]

        // The repeatMode argument is used here, not playbackState.repeatMode().
        PlaybackService.updateNotification(
            service = service,
            media = media,
            isPlaying = isPlaying,
            duration = duration,
            img = img,
            repeat = repeatMode
        )
    }
}
