package app.playback2

import com.google.android.material.slider.Slider
import kotlin.math.max
import kotlin.math.min

/** The player sliders' range: its end at the media's duration, its value at the play position. */
object SliderRange {
    @JvmStatic fun updateSliderRange(slider: Slider, maxValue: Long, progress: Long) {
        // valueTo is at least 1 and is written only when it changes. It is set before value so the
        // clamp uses the new bound.
        val valueTo = max(1L, maxValue).toFloat()
        if (slider.valueTo != valueTo) {
            slider.valueTo = valueTo
        }
        // For example, maxValue 0 and progress 5 give valueTo 1 and value 1.
        slider.value = min(max(0f, progress.toFloat()), slider.valueTo)
    }
}
