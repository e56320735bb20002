package app.gallery.drawer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

/**
 * Keeps the launched coroutine alive for 500 ms, then cancels it
 * */
internal suspend fun delayedClose(closeScope: CoroutineScope) {
    delay(500)
    // Cancelling the given scope makes a join on its job return after about 500 ms.
    closeScope.cancel()
}
