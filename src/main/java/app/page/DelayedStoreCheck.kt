/*
 * Waits 500 ms and then, only if the scope is still active, runs the load continuation for the
 * folder fragment on the main thread.
 */
package app.page

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun delayedStoreCheck(scope: CoroutineScope, viewModel: FolderListFragment) {
    delay(500)
    if (scope.isActive) {
        withContext(Dispatchers.Main, SuspendLoadContinuation(null, viewModel) as suspend CoroutineScope.() -> Unit)
    }
}
