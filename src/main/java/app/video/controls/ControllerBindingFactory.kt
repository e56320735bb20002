/*
 * Inflates one of three video controller layouts, chosen by an integer type, into the matching
 * frame of the activity's media binding without attaching it. The center layout is also set up.
 * Its brightness and volume bars get rounded corners, a starting progress taken from settings or
 * system state, and listeners that feed changes back to the activity's brightness setter and
 * volume manager. The binding is returned as Any?, so callers must cast it to the type they
 * expect.
 */
package app.video.controls

import android.content.res.Configuration
import android.media.AudioManager
import android.provider.Settings
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.easy.apps.easygallery.activity.video.VideoActivity
import com.easy.apps.easygallerypro.databinding.ActivityMediaBinding
import com.easy.apps.easygallerypro.databinding.ControllerBottomVideoBinding
import com.easy.apps.easygallerypro.databinding.ControllerCenterVideoBinding
import com.easy.apps.easygallerypro.databinding.ControllerTopVideoBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.media2.GalleryUtils
import kotlin.math.min

class ControllerBindingFactory(private val type: Int, private val activity: VideoActivity): () -> Any? {
    /**
     * Takes the same two arguments in the opposite order and builds an identical factory.
     */
    constructor(activity: VideoActivity, type: Int) : this(type, activity)

    override fun invoke(): Any? {
        return with(activity) {
            // 0: bottom controller, 1: top controller, anything else: center controller
            return@with when(type) {
                1 -> { ControllerTopVideoBinding.inflate(layoutInflater, (binding as ActivityMediaBinding).topControllerFrame, false) }
                0 -> { ControllerBottomVideoBinding.inflate(layoutInflater, (binding as ActivityMediaBinding).bottomBar, false) }
                else -> {
                    val binding = ControllerCenterVideoBinding.inflate(layoutInflater, (activity.binding as ActivityMediaBinding).centerControllerFrame, false)
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        binding.brightProgressBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            marginEnd = GalleryUtils.getNavigationBarHeight(this@with)
                        }
                    }

                    binding.brightProgressBar.barCornerRadius = (resources.displayMetrics.density * 20f).toInt()
                    binding.brightProgressBar.setProgress(
                        if (settings.isFullBrightness) 100
                        else if (settings.isSaveBrightness) prefPlayer.brightness
                        else {
                            // Used only when neither full nor saved brightness applies, and a
                            // failed read falls back to a fixed value.
                            val originalBrightness: Int = try {
                                Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 70)
                            } catch (e: Exception) { 175 }
                            // System brightness is on a 0–255 scale and becomes a percentage
                            // capped at 100, so 128 gives 128/255*100 = 50.2, truncated to 50.
                            min(100, (originalBrightness / 255.0f * 100).toInt())
                        }
                    )

                    binding.brightProgressBar.onProgressChangeListener = { progress ->
                        MainScope().launch {
                            // Progress below 11 is raised to 1 before it is shown and applied, so
                            // 0–10 all become 1, while 11 and up pass through unchanged.
                            val brightness = if (progress < 11) 1 else progress
                            binding.tvBrightValue.text = "$brightness"
                            setBrightness(brightness, false)
                        }
                    }

                    binding.volumeProgressBar.barCornerRadius = (20f * resources.displayMetrics.density).toInt()

                    val audioManager = volumeManager.audioManager
                    val streamType = AudioManager.STREAM_MUSIC
                    binding.volumeProgressBar.setProgress(
                        (audioManager.getStreamVolume(streamType).toFloat() / audioManager.getStreamMaxVolume(streamType) * 100).toInt()
                    )

                    // Unlike brightness, the raw progress is shown and passed to the volume
                    // manager with no lower bound.
                    binding.volumeProgressBar.onProgressChangeListener = { progress ->
                        binding.tvVolumeValue.text = "$progress"
                        volumeManager.setVolumeStreamLevel(progress)
                    }

                    binding
                }
            }
        }
    }
}
