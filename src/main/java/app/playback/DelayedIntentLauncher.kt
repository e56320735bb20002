package app.playback

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Binds to PlaybackService after a delay.
 *
 * The service is bound only if the coroutine is still active.
 *
 * @param scope coroutine scope controlling execution
 * @param activity host used to bind the service
 * @param intent service intent
 * @param onConnected callback invoked when service connects
 * @param binder binder managing service lifecycle
 * @param mediaControllerObjectRef reference storing the MediaController
 */
internal suspend fun DelayedIntentLauncher(
    scope: CoroutineScope,
    activity: FragmentActivity,
    intent: Intent,
    onConnected: (Any?) -> Unit,
    binder: PlaybackBinder,
    mediaControllerObjectRef: Ref.ObjectRef<*>
) {
    // If the coroutine is cancelled during this 100 ms delay, delay throws CancellationException
    // and the service is never bound.
    delay(100)

    // Check if coroutine is still active before binding the service
    if (scope.isActive) {
        // Service binding always runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            (BindServiceCoroutine(
                null,
                activity,
                intent,
                onConnected,
                binder,
                mediaControllerObjectRef
            ) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
