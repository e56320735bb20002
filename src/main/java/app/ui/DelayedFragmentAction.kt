package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * After a 150 ms delay, runs the fragment's follow-up action on the main
 * thread if the scope is still active.
 */
class DelayedFragmentAction(
    private val fragment: SaveMediaDialogFragment,
) {
    suspend fun load(scope: CoroutineScope) {
        delay(150L)
        // Checks the passed scope, not only the calling coroutine. The delay only reacts to the
        // caller's own cancellation.
        if (scope.isActive) {
            withContext(Dispatchers.Main) {
                fragment.dialogAlpha()
            }
        }
    }
}
