package holder

import androidx.media3.exoplayer.ExoPlayer
import app.playback2.PlaybackPositionSync
import app.playback2.PlaybackStateFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import renmero.items.Media
import renmero.prefs.PrefSettings
import renmero.repo.pref_media_cache.open_media.PrefOpenMedias

/**
 * Follows a loaded player: PlaybackPositionSync polls it, publishes the current media, position and
 * play state to [playbackState] and saves the position and the last media. PlaybackController keeps
 * it while the player lives and cancels [job] on release.
 */
class PlayerHolder(
    @JvmField val prefs: PrefOpenMedias,
    @JvmField val settings: PrefSettings,
    @JvmField val scope: CoroutineScope,
    @JvmField val playbackState: PlaybackStateFlows,
    @JvmField var player: ExoPlayer?,
) {
    /** Cleared when the controller releases the player. */
    @JvmField var active: Boolean = true

    /** The running observe job. */
    @JvmField var job: Job? = null

    /** The media at the player's index on the last pass, stored as the last opened media. */
    @JvmField var lastMedia: Media? = null

    /** Whether the player was playing on the last pass. */
    @JvmField var repeatModeState: Boolean = false

    /** The flows that the sync publishes to. */
    val events: PlaybackStateFlows
        get() = playbackState

    suspend fun observe(onTimeMedia: (Media) -> Unit) = coroutineScope {
        PlaybackPositionSync(this@PlayerHolder, prefs)(this)
    }
}
