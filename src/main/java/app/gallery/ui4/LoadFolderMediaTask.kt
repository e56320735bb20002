package app.gallery.ui4

import app.gallery.drawer.afterMediaDeleted
import app.backup.MediaDeleter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.withContext

// [refresh]: the dialogs pass true to move the media to the recycle bin (its positive button with the bin on), false to delete for good
suspend fun CoroutineScope.LoadFolderMediaTask(source: MediaBaseActivity, refresh: Boolean) {
    // Started before loading; the job is handed to the delete callback
    val delayedScope = launch {
        DelayedScopeTask()
    }
    // The half-second job launched above runs alongside this load, so a slow load can outlast it.
    val media = withContext(Dispatchers.IO) {
        (TrashLoadCoroutine(null, source) as suspend CoroutineScope.() -> List<renmero.items.Media>)(this)
    }
    val deleter = MediaDeleter(source, media, !refresh)
    deleter.deleteMedia { done -> source.lifecycleScope.launch { afterMediaDeleted(source, delayedScope, done) } }
}
