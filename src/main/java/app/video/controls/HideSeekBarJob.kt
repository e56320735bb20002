/*
 * Waits one second as a coroutine body. If its scope is still active, it fades the seek bar to
 * transparent over 250 ms and finishes with an end action built from the bar and 1.
 */
package app.video.controls

import android.view.animation.DecelerateInterpolator
import anim.HideAnimationEndAction
import com.easy.apps.easygallery.activity.video.VideoActivity
import com.lukelorusso.verticalseekbar.VerticalSeekBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class HideSeekBarJob(private val activity: VideoActivity, private val bar: VerticalSeekBar) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        delay(1_000L)
        if (coroutineScope.isActive)
            bar.animate()
                .setInterpolator(DecelerateInterpolator())
                .setDuration(250)
                .alpha(0f)
                .withEndAction(HideAnimationEndAction(bar, 1))
                .start()
    }
}
