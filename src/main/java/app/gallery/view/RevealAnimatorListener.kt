package app.gallery.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Hands the finished circular reveal of [MediaFileUtils.revealView] to its end listener. */
class RevealAnimatorListener(private val onEnd: (Animator) -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd(animation)
    }
}
