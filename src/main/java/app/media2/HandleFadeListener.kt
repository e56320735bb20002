package app.media2

import android.view.animation.Animation

/**
 * Ends the fast scroller's fade-out: the handle is left fully transparent, so it lets touches
 * through until the next show sets its alpha back to 1.
 */
class HandleFadeListener(private val scroller: FastScroller) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        scroller.handleView.alpha = 0f
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
