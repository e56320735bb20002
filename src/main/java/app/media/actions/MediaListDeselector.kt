package app.media.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaListDeselector(private val owner: SelectionMenuPresenter) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val selectedItems = withContext(Dispatchers.IO) { ReloadJob(owner)() }
        // This copies the selection with false as the second argument, while the move path passes
        // true.
        owner.activity.copyAction.execute(selectedItems, false)
    }
}
