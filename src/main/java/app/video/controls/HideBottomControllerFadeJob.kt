package app.video.controls

import android.view.ViewPropertyAnimator
import androidx.appcompat.widget.LinearLayoutCompat
import kotlinx.coroutines.delay

/**
 * A simple unlimited feedback loop of checking if the animation is running or not, then we execute the code.
 */
class HideBottomControllerFadeJob(private val state: ControllerState, private val controller: LinearLayoutCompat) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Polls every 50 ms until the forward animation stops, so this fade never starts while it
        // runs.
        while (state.forwardRunning) { delay(50L) }

        val animators = state.forwardAnimators
        val animator: ViewPropertyAnimator = controller.animate()
            .alpha(0f)
            .setDuration(250)
            .withEndAction(HideViewTask(1, controller, state))
        animator.start()
        // Added after start; the end action is built with index 1, unlike the top fade.
        animators.add(animator)
    }
}
