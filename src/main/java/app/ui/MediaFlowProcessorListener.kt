package app.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Result callback of a folder rename (kind 0): gets whether the folder at path was renamed and
 * finishes the dialog on the main thread (RenameFolderContinuation).
 */
class MediaFlowProcessorListener(
    private val owner: Any?,
    private val kind: Int,
    private val path: String,
) : (Boolean) -> Unit {
    override fun invoke(renamed: Boolean) {
        val dialog = owner as RenameFolderDialog
        dialog.lifecycleScope.launch(
            Dispatchers.Main,
            block = RenameFolderContinuation(renamed, dialog, path, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
