package app.gallery2

import com.google.android.gms.internal.measurement.e5_2
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private suspend fun CoroutineScope.folderSelectedNotifier(
    enabled: Boolean,
    fragment: FolderSelectionFragment,
    path: String
) {
    // Cancelling within 500 ms, or passing enabled, suppresses both the result and the locate
    // call.
    delay(500L)
    if (!enabled && isActive) {
        (fragment.contextWrapper.state).publishResult(
            "folder_selected",
            e5_2.d(Pair("path", path))
        )
        fragment.selectionTracker?.locate(
            path,
            app.task.SwitchCallable(fragment, 3, path)
        )
    }
}
