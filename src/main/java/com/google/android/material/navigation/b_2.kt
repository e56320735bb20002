/*
 * Drives one of several animation targets from a single update listener. a picks the branch, and b
 * holds the target, cast to the type that branch expects. Each frame reads the animated value or
 * fraction and writes it into alpha, scale or progress fields, then invalidates where needed.
 * Values of a outside 0 to 5 fall to the FadeController branch.
 */
package com.google.android.material.navigation

import android.animation.ValueAnimator
import androidx.drawerlayout.widget.DrawerLayout
import animators.InterpolatedAnimation
import app.gallery2.MediaViewerFragment
import colors.ColorAlpha
import com.google.android.material.slider.g_2
import com.google.android.material.textfield.i
import drawables.FadeController
import interpolation.Lerp
import labels.LabelDrawable
import widgets.AnimatedRegionView

class b_2(
    @JvmField val a: Int,
    @JvmField val b: Any,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (a) {
            0 -> {
                val fraction = animation.getAnimatedFraction()
                // The scrim's alpha comes from Lerp.lerpInt over c_2.a and 0 at the current
                // fraction, applied to a fixed base color.
                val scrimColor = ColorAlpha.withAlpha(
                    -1728053248,
                    Lerp.lerpInt(c_2.a, fraction, 0)
                )
                (b as DrawerLayout).setScrimColor(scrimColor)
            }

            1 -> {
                val slider = b as g_2
                val value = animation.animatedValue as Float
                val labels = slider.C as ArrayList<*>
                var i = 0
                val count = labels.size
                while (i < count) {
                    val label = labels[i] as LabelDrawable
                    label.scaleX = value
                    label.scaleY = value
                    // Scale follows the value directly. Opacity is remapped through
                    // Lerp.lerpInRange with bounds 0, 1 and 0.19, 1.
                    label.opacity = Lerp.lerpInRange(0f, 1f, 0.19f, 1f, value)
                    label.invalidateSelf()
                    i++
                }
                slider.postInvalidateOnAnimation()
            }

            2 -> {
                val helper = b as i
                val value = animation.animatedValue as Float
                helper.d.setAlpha(value)
            }

            3 -> {
                val fragment = b as MediaViewerFragment
                fragment.backgroundAlpha = animation.animatedValue as Float
                MediaViewerFragment.updateBackgroundAlpha(fragment)
            }

            4 -> {
                val card = b as InterpolatedAnimation
                // Reads the card's own animator and interpolator, not the animation passed in.
                val alpha = card.interpolator.getInterpolation(card.animator.getAnimatedFraction())
                card.state.fraction = alpha
            }

            5 -> {
                val helper = b as AnimatedRegionView
                helper.animationValue = animation.animatedValue as Float
                helper.invalidate(helper.dirtyRect)
            }

            else -> {
                val delegate = b as FadeController
                val value = animation.animatedValue as Float
                // Maps the 0..1 value onto 0..255 with truncation, so 0.5 gives 127.
                delegate.alphaTarget.setAlpha((255f * value).toInt())
                delegate.fadeFraction = value
            }
        }
    }
}
