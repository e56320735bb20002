package app.playback

import renmero.items.Media
import renmero.playback.service.PlaybackService

/**
 * Refreshes playback notification and seeks player to the selected position.
 *
 * @param service playback service instance
 * @param media current media item
 * @param seekTo position to seek player to
 */
internal suspend fun NotificationRefresher(
    service: PlaybackService,
    media: Media?,
    seekTo: Long
) {
    // Only update notification if audio mode is enabled
    if (service.audioMode) {
        if (media != null) {
            // A null isPlaying() result counts as not playing.
            val isPlaying = service.playbackState.isPlaying() == true

            val img = service.cache[media.path]

            val repeat = service.playbackState.repeatMode() ?: 0

            // seekTo is passed as the duration argument, so the notification shows the target
            // position.
            PlaybackService.updateNotification(
                service = service,
                media = media,
                isPlaying = isPlaying,
                duration = seekTo,
                img = img,
                repeat = repeat
            )
        }
    }

    // The seek runs even when audio mode is off or media is null.
    service.player.seekTo(seekTo)
}
