/*
 * After 500 ms, if enabled is false and the scope is still active, publishes path as the
 * "folder_selected" fragment result and has the fragment's selection tracker, when present, locate
 * that path.
 */
package app.gallery2

import androidx.core.os.bundleOf
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.folderSelectedNotifier(
    enabled: Boolean,
    fragment: FolderSelectionFragment,
    path: String
) {
    delay(500L)
    if (!enabled && isActive) {
        fragment.requireActivity().supportFragmentManager.setFragmentResult(
            "folder_selected",
            bundleOf(Pair("path", path))
        )
        fragment.selectionTracker?.locate(
            path,
            app.task.SwitchCallable(fragment, 3, path)
        )
    }
}
