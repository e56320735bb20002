/*
 * Waits 500 ms and then, only if the scope is still active, runs the refresh-stopping coroutine on
 * the main thread with the page binding.
 */
package app.page

import com.easy.apps.easygallerypro.databinding.PageCollectionFragmentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun delayedCollectionTask(
    scope: CoroutineScope,
    binding: PageCollectionFragmentBinding
) {
    delay(500)
    // If the scope was cancelled during the delay, the binding is left untouched.
    if (scope.isActive) {
        withContext(Dispatchers.Main, StopRefreshCoroutine(null, binding) as suspend CoroutineScope.() -> Unit)
    }
}
