/*
 * Polls every 200 ms while a saved position is pending. Once the playlist has media and a valid
 * current index, it seeks only if the current item matches the saved index.
 */
package app.video.controls

import com.easy.apps.easygallery.activity.video.VideoActivity
import kotlinx.coroutines.delay

class SeekPendingLoop(private val activity: VideoActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        with (activity) {
            while (savedPosition > -1L) {
                val curIndex = playlist?.currentIndex ?: -1
                if (playlist?.hasMedia() == true && curIndex >= 0) {
                    if (curIndex == savedItemIndex) {
                        playlist?.seekTo(savedPosition)
                    }
                    // Both saved values are cleared either way, which ends the loop.
                    savedItemIndex = -1
                    savedPosition = -1L
                } else { delay(200L) }
            }
        }
    }
}
