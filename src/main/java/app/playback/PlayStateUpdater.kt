package app.playback

import renmero.playback.service.PlaybackService

/**
 * Updates the notification when playback state changes.
 *
 * @param service playback service instance
 * @param isPlaying current playback state
 */
internal suspend fun PlayStateUpdater(
    service: PlaybackService,
    isPlaying: Boolean
) {
    // Only update notification if audio mode is enabled
    if (service.audioMode) {

        // Without current media, nothing is prepared, posted or updated.
        val media = service.playbackState.currentMedia() ?: return

        // Only this updater calls setupNotificationManager, and it runs before duration and artwork are
        // read.
        PlaybackService.setupNotificationManager(service)

        // Retrieve current playback duration
        val duration = service.player.getDuration()

        // Cached album artwork
        val img = service.cache[media.path]

        val repeat = service.playbackState.repeatMode() ?: 0

        // A playing state posts the notification, and a paused one only updates it. img is null
        // when artwork is not cached, and no load is started here.
        if (isPlaying) {
            PlaybackService.postNotification(
                service = service,
                media = media,
                isPlaying = true,
                duration = duration,
                img = img,
                repeat = repeat
            )
        } else {
            PlaybackService.updateNotification(
                service = service,
                media = media,
                isPlaying = false,
                duration = duration,
                img = img,
                repeat = repeat
            )
        }
    }
}
