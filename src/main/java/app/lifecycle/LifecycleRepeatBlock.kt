package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.gallery.ui3.EventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Block that cancels its scope when the lifecycle is already destroyed; otherwise it registers
 * an [EventObserver] for [state] and suspends until that observer resumes it.
 */
fun LifecycleRegistry.repeatOnLifecycleBlock(
    state: Lifecycle.State
): suspend CoroutineScope.() -> Unit {
    val lifecycle = this
    return {
        // A destroyed lifecycle never delivers another event, so the scope is cancelled here
        // instead of suspending forever.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            cancel()
        } else {
            suspendCancellableCoroutine<Unit> { continuation ->
                val observer = EventObserver(lifecycle, state, continuation, 2)
                lifecycle.addObserver(observer)
                // Cancelling the coroutine detaches the observer, so the registry does not keep
                // it.
                continuation.invokeOnCancellation { lifecycle.removeObserver(observer) }
            }
        }
    }
}
