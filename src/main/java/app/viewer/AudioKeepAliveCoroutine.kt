/*
 * Keeps refreshing the audio activity's controls for one path in a loop that lives exactly as long
 * as the calling coroutine scope.
 */
package app.viewer

import com.easy.apps.easygallery.activity.action_view.ActionViewAudioActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.keepAliveAudio(
    activity: ActionViewAudioActivity,
    path: String,
) {
    // Repeats every 50 ms until the scope is cancelled
    while (isActive) {
        activity.updateControls(path)
        delay(50)
    }
}
