/*
 * Polls the player about every 100 ms while the scope is active and reloads the open-media list on
 * IO each time. When the timeline size matches the list, the current index picks the media. On a
 * media change the saved resume position is restored and the new media is emitted. On each pass a
 * seek event is emitted, playingFlow gets a value only when the playing state changes, and the
 * position is written back. holder carries the state shared between passes: lastMedia and
 * repeatModeState.
 */
package app.playback2

import resume.ResumePositions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

import holder.PlayerHolder

import androidx.media3.exoplayer.ExoPlayer

class PlaybackPositionSync(
    private val holder: PlayerHolder,
    private val repository: renmero.repo.pref_media_cache.open_media.PrefOpenMedias
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val list = withContext(Dispatchers.IO) { repository.getMedias() }
            // Throws ClassCastException if holder.player is not an ExoPlayer.
            val player = holder.player as ExoPlayer
            // Until player.currentTimeline.windowCount matches the list size, index may not point into this list, so
            // wait and retry.
            if (player.currentTimeline.windowCount != list.count()) {
                delay(100)
                continue
            }
            val index = player.currentMediaItemIndex
            var position = player.currentPosition
            val current = list.getOrNull(index)
            if (current != null) {
                // Compared with equals, so a media item equal to the previous one does not count
                // as a change.
                val changed = holder.lastMedia != current
                val events = holder.events
                if (changed) {
                    // Restore the position saved for this media
                    position = ResumePositions.get(current.path)
                    // A saved value of 0 means no seek, but position is still replaced by 0, which
                    // is then emitted and stored.
                    if (position > 0L) {
                        player.seekTo(position)
                    }
                    events.mediaFlow.tryEmit(current)
                }

                events.seekEvents.tryEmit(SeekPosition(current.duration, position))

                // repeat holds player.isPlaying.
                val repeat = player.isPlaying
                if (repeat != holder.repeatModeState) {
                    holder.repeatModeState = repeat
                    events.playingFlow.tryEmit(repeat)
                }

                holder.lastMedia = current

                // Stored on every pass, so the saved position lags playback by about 100 ms at
                // most.
                ResumePositions.set(current.path, position)

                if (changed) {
                    // Runs after lastMedia is updated, and only on a media change.
                    withContext(Dispatchers.IO, SaveLastMediaCoroutine(null, holder) as suspend CoroutineScope.() -> Unit)
                }

                delay(100)
            }
            // No media at the index (an empty playlist) waits too, so the loop does not spin.
            if (current == null) delay(100)
        }
    }
}
