package app.playback

import renmero.items.Media
import renmero.playback.service.PlaybackService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a media thumbnail and updates the playback notification.
 *
 * @param service playback service
 * @param media media whose thumbnail should be displayed
 */
internal suspend fun ThumbnailLoader(
    service: PlaybackService,
    media: Media
) {
    val cache = service.cache

    // Load bitmap from cache, or load it and cache the result
    val img = cache.getOrPut(media.path) {
        // A null notificationManager yields no bitmap, and the notification is then built with a
        // null image.
        service.notificationManager?.let { manager ->
            withContext(Dispatchers.IO) {
                // Cover art is loaded on the IO dispatcher.
                (app.playback2.CoverArtLoader(media, manager, null) as suspend kotlinx.coroutines.CoroutineScope.() -> android.graphics.Bitmap?)(this)
            }
        }
    }

    val isPlaying = service.playbackState.isPlaying() == true

    val duration = service.player.getDuration()

    val repeat = service.playbackState.repeatMode() ?: 0

    // Unlike the other updaters, this path has no audioMode check. A playing state posts the
    // notification, and any other state only updates it.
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
