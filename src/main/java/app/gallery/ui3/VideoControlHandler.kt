/*
 * A function reference that sends playback callbacks to either the audio dialog or the video
 * activity, each of which then updates its own controls. The callbacks cover the current media,
 * position, speed, repeat mode and playing state. For video, starting playback also requests audio
 * focus and refreshes the picture-in-picture actions. The second argument is never used, and the
 * result is always Unit.
 */
package app.gallery.ui3

import android.app.PictureInPictureParams
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import renmero.items.Media
import app.media2.GalleryUtils
import app.playback2.AudioFocusListener
import app.playback2.SeekPosition
import app.playback2.SliderRange
import com.easy.apps.easygallery.activity.video.VideoActivity
import com.easy.apps.easygallerypro.R
import com.easy.apps.easygallerypro.databinding.DialogAudioBinding
import com.easy.apps.easygallerypro.databinding.ControllerTopVideoBinding
import android.app.RemoteAction
import android.widget.ImageView
import com.google.android.material.slider.Slider
import kotlin.jvm.internal.AdaptedFunctionReference

// One function reference class shared by the audio dialog and video activity callbacks; [type] picks the target.
class VideoControlHandler : AdaptedFunctionReference, Function2<Any?, Any?, Any?> {
    /**
     * This is fixed at construction. Values 0–4 go to AudioPlayerDialog and 5–8 go to
     * VideoActivity, and any other value is treated as the video playing-state callback.
     */
    private val type: Int

    /**
     * p1 is cast to the type that the selected handler expects, and a value of any other type
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (type) {
            0 -> (receiver as AudioPlayerDialog).onAudioMedia(p1 as Media)
            1 -> (receiver as AudioPlayerDialog).onAudioPosition(p1 as SeekPosition)
            // Any Number is accepted here, so a Double 1.5 arrives as 1.5f.
            2 -> (receiver as AudioPlayerDialog).onAudioSpeed((p1 as Number).toFloat())
            3 -> (receiver as AudioPlayerDialog).onAudioRepeatMode((p1 as Number).toInt())
            4 -> (receiver as AudioPlayerDialog).onAudioPlaying(p1 as Boolean)
            5 -> (receiver as VideoActivity).onVideoMedia(p1 as Media)
            6 -> (receiver as VideoActivity).onVideoPosition(p1 as SeekPosition)
            7 -> (receiver as VideoActivity).onVideoSpeed((p1 as Number).toFloat())
            8 -> (receiver as VideoActivity).onVideoRepeatMode((p1 as Number).toInt())
            else -> (receiver as VideoActivity).onVideoPlaying(p1 as Boolean)
        }
        // Any value the handler returns is discarded.
        return Unit
    }

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        type: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        // The reference metadata goes to AdaptedFunctionReference, and type is kept only to choose
        // the branch in invoke.
        this.type = type
    }

    private fun AudioPlayerDialog.onAudioMedia(media: Media) =
        withBinding { binding ->
            AudioBindingUpdater(media, this).invoke(binding)
        }

    private fun AudioPlayerDialog.onAudioPosition(seekPosition: SeekPosition) {
        val position = seekPosition.position
        (binding as DialogAudioBinding?)?.let { binding ->
            binding.currentDuration.text = GalleryUtils.formatDuration(position)

            // The slider is not moved while the user is dragging it, so the thumb does not jump
            // away from the finger. If the binding is null, nothing is updated.
            if (!isSeekingUser) {
                binding.seekBar.updateSliderRange(
                    duration = seekPosition.duration,
                    position = position
                )
            }
        }
    }

    private fun AudioPlayerDialog.onAudioSpeed(speed: Float) =
        withBinding { binding ->
            SpeedButtonBinder(speed, this).invoke(binding)
        }

    private fun AudioPlayerDialog.onAudioRepeatMode(repeatMode: Int) =
        withBinding { binding ->
            (binding as DialogAudioBinding).repeatMode.updateRepeatUI(repeatMode)
        }

    private fun AudioPlayerDialog.onAudioPlaying(isPlaying: Boolean) =
        withBinding { binding ->
            (binding as DialogAudioBinding).play.setImageResource(
                if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play
            )
        }

    private fun VideoActivity.onVideoMedia(item: Media) {
        showMedia(item)
    }

    private fun VideoActivity.onVideoPosition(position: SeekPosition) {
        updateTimeLabels(
            position.position,
            position.duration
        )
    }

    private fun VideoActivity.onVideoSpeed(speed: Float) {
        val topBinding = topBinding.value as ControllerTopVideoBinding
        // Float formatting always shows a decimal, so 1f appears as "1.0×" and 1.25f as "1.25×".
        topBinding.speedTxt.text = "${speed}×"

        // The speed is compared exactly. Speeds other than 1, 1.5, 2 and 0.5 keep whatever
        // background was set last, so 1.25 leaves the previous colour in place.
        when (speed) {
            1.0f ->
                topBinding.speedTxt.background = null

            1.5f ->
                topBinding.speedTxt.setBackgroundResource(R.color.color_speed_1_5)

            2.0f ->
                topBinding.speedTxt.setBackgroundResource(R.color.color_speed_2)

            0.5f ->
                topBinding.speedTxt.setBackgroundResource(R.color.color_speed_0_5)
        }
    }

    private fun VideoActivity.onVideoRepeatMode(repeatMode: Int) {
        val bottomBinding = getBottomBinding()
        // This uses the same mapping as updateRepeatUI but on the video bottom controller, and
        // unknown modes leave the icon unchanged.
        when (repeatMode) {
            0 -> bottomBinding.repeatMode.setImageResource(R.drawable.ic_repeat_disable)
            1 -> bottomBinding.repeatMode.setImageResource(R.drawable.ic_repeat_one)
            2 -> bottomBinding.repeatMode.setImageResource(R.drawable.ic_repeat_all)
        }
    }

    private fun VideoActivity.onVideoPlaying(isPlaying: Boolean) {
        val bottomBinding = getBottomBinding()
        bottomBinding.play.setImageResource(
            if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play
        )
        // Audio focus is only requested when playback starts, and nothing here releases it on
        // pause.
        if (isPlaying) {

            val am = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // API 26 and above use an AudioFocusRequest with movie attributes. Older versions use
            // the stream-based call with a new AudioFocusListener each time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                            .build()
                    )
                    .build()

                am.requestAudioFocus(request)
            } else {
                am.requestAudioFocus(
                    AudioFocusListener(),
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
                )
            }
        }
        // PictureInPictureParams only exists from API 26, so below that the picture-in-picture
        // actions are not touched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isInPipMode) {
                // The action icons come from currentItem's playing flag, not from the isPlaying
                // argument, and the flag is false when there is no current item.
                val currentPlaying = currentItem?.isPlaying ?: false
                val params = PictureInPictureParams.Builder()
                    .setActions(buildPipActions(currentPlaying) as List<RemoteAction>)
                    .build()

                setPictureInPictureParams(params)
            } else {
                // Outside picture-in-picture mode, updatePipParams is responsible for the
                // parameters.
                updatePipParams()
            }
        }
    }
}

/**
 * This forwards to SliderRange, so the audio seek bar follows the same range and position rules as
 * any other slider that uses it.
 */
private fun Slider.updateSliderRange(duration: Long, position: Long) =
    SliderRange.updateSliderRange(this, duration, position)

/**
 * Shows the repeat mode on the audio player's button: 0 off, 1 repeat one, 2 repeat all. Any other
 * mode leaves the icon unchanged.
 */
internal fun ImageView.updateRepeatUI(repeatMode: Int) {
    when (repeatMode) {
        0 -> setImageResource(R.drawable.ic_repeat_disable)
        1 -> setImageResource(R.drawable.ic_repeat_one)
        2 -> setImageResource(R.drawable.ic_repeat_all)
    }
}
