package app.storage2

import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicBoolean

// Waits one second, then runs the action only if the flag was not set yet
suspend fun delayedOnce(started: AtomicBoolean, onDelayed: UiThreadAction) {
    delay(1000L)
    // Only the first caller to set the flag runs the action. If the flag was set during the delay,
    // nothing runs.
    if (started.compareAndSet(false, true)) {
        onDelayed.invoke()
    }
}
