package app.playback

import renmero.playback.service.PlaybackService
import app.playback2.SeekPosition

/**
 * Updates the playback notification with the position of a seek event,
 * together with the current repeat mode and play state.
 *
 * @param service PlaybackService instance
 * @param seek Seek event carrying the playback position
 */
internal suspend fun CacheProgressUpdater(
    service: PlaybackService,
    seek: SeekPosition
) {
    if (service.audioMode) {

        val position = seek.position
        val playerState = service.playbackState

        val repeatMode = playerState.repeatMode() ?: 0

        // With no current media the notification is left unchanged.
        val currentMedia = playerState.currentMedia() ?: return

        // A null isPlaying() result counts as not playing.
        val isPlaying = playerState.isPlaying() ?: false

        val img = service.cache[currentMedia.path]

        // The seek position is passed as duration, so the notification shows the seek target
        // instead of player.getDuration().
        PlaybackService.updateNotification(
            service = service,
            media = currentMedia,
            isPlaying = isPlaying,
            duration = position,
            img = img,
            repeat = repeatMode
        )
    }
}
