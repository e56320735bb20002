package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * After 350 ms, applies the label to the dialog on the main thread
 * if the scope is still active.
 */
class DelayedLoader(
    private val dialog: TagNameDialog,
    private val label: String,
) {
    suspend fun load(scope: CoroutineScope) {
        delay(350L)
        // Checks the passed scope, not only the calling coroutine. The delay only reacts to the
        // caller's own cancellation.
        if (scope.isActive) {
            withContext(Dispatchers.Main) {
                dialog.applyTitle(label = label)
            }
        }
    }
}
