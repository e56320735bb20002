package app.gallery.ui4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.DelayedScopeTask() {
    // The half-second wait is cancellable, so cancelling this scope during it skips the call.
    delay(500)
    fi.c0_2.r(this)
}
