// Stand-in for the highlight (black and white point) filter of the unserved photo-filter library.
package filters

import android.media.effect.Effect
import android.media.effect.EffectFactory

/**
 * The black-and-white-point effect (EffectFactory.EFFECT_BLACKWHITE), both 0 to 1: tones below the
 * black point turn black and tones above the white point turn white. The black point is also named
 * highlightAmount and the white point shadowAmount (the two seek bars of its controller).
 */
class HighlightFilter : PhotoFilter() {
    @JvmField
    var highlightAmount: Float = 0f

    @JvmField
    var shadowAmount: Float = 1f

    var blackPoint: Float
        get() = highlightAmount
        set(value) {
            highlightAmount = value
        }

    var whitePoint: Float
        get() = shadowAmount
        set(value) {
            shadowAmount = value
        }

    override fun getEffectName(): String = EffectFactory.EFFECT_BLACKWHITE

    override fun setParameters(effect: Effect) {
        effect.setParameter("black", blackPoint)
        effect.setParameter("white", whitePoint)
    }
}
