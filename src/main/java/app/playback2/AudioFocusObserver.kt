/*
 * Pauses playback when the lifecycle owner stops and resumes it on the next start, requesting
 * audio focus first, but only while the paused, stopped and ducked flags of pipModeHolder are all
 * false. onStop records isPlaying into wasPlaying before pausing, and onStart reads and then
 * clears that flag, so one stop leads to at most one resume. After onDestroy the controller is
 * null, so the safe calls to play and pause do nothing.
 */
package app.playback2

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * onStop records whether the controller was playing and calls b(); a later onStart requests focus and calls
 * f() only if it was.
 */
class AudioFocusObserver(
    private val context: Context,
    private var controller: app.playback.PlaybackControls?,
    private val pipModeHolder: PlaybackFlags
) : DefaultLifecycleObserver {

    /**
     * Set only by onStop and reset to false at the end of every onStart.
     */
    private var wasPlaying: Boolean = false

    override fun onStart(owner: LifecycleOwner) {
        if (wasPlaying) {
            if (!pipModeHolder.paused && !pipModeHolder.stopped && !pipModeHolder.ducked) {
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // API 26 and up uses an AudioFocusRequest with media usage and movie content type;
                // older versions use the stream-based call with a new AudioFocusListener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    audioManager.requestAudioFocus(
                        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setAudioAttributes(
                                AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_MEDIA)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                                    .build()
                            )
                            .build()
                    )
                } else {
                    audioManager.requestAudioFocus(
                        AudioFocusListener(),
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN
                    )
                }
                // Resumes only after the focus request has been made.
                controller?.play()
            }
        }
        // Cleared on every start, so a second start without a stop in between does not resume
        // again.
        wasPlaying = false
    }

    override fun onStop(owner: LifecycleOwner) {
        if (!pipModeHolder.paused && !pipModeHolder.stopped && !pipModeHolder.ducked) {
            // A null controller counts as not playing. When any flag is set, this is skipped and
            // wasPlaying keeps the false value left by the last onStart.
            wasPlaying = controller?.isPlaying() == true
            controller?.pause()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        controller = null
    }
}
