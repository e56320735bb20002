package app.playback

import androidx.media3.common.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The media items of this media list, one per entry and in the same order (MediaListUriCollector). */
suspend fun List<*>.collectUris(): List<MediaItem> = coroutineScope {
    (MediaListUriCollector(this@collectUris, null) as suspend CoroutineScope.() -> List<MediaItem>)(this)
}
