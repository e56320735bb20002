package app.gallery.drawer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

/**
 * Keeps the launched coroutine alive for 500 ms, then cancels it
 * */
internal suspend fun delayedRelease(releaseScope: CoroutineScope) {
    delay(500)
    // Ends the given scope, so anyone joining its job resumes after 500 ms.
    releaseScope.cancel()
}
