package app.media.query

import androidx.lifecycle.LiveData
import app.media.scan.FolderMediaSource
import app.media.scan.FolderMediaSource2
import app.media.scan.FolderScanner

/**
 * The app-wide "media store changed" signal (the singleton folder repository of AppComponent,
 * provider 19). When MediaStore reports a change (the content observer registered by App, the
 * MediaTriggerService job) the media store source reloads and every observer (main screen,
 * collections page, folder and collection screens) gets Unit and reloads its list.
 *
 * It also holds the shared cancel flag of a running deletion (MediaDeleter).
 */
class ClusterOwner(
    val mediaStore: FolderMediaSource2,
    val folderSource: FolderMediaSource,
    val scanner: FolderScanner,
) : LiveData<Unit>() {

    /** Set by the delete progress's Cancel, cleared when a deletion starts. */
    @Volatile
    var cancelled: Boolean = false

    init {
        instance = this
    }

    /** MediaStore changed: reload the media store, then tell the observers. */
    fun onMediaStoreChanged() {
        mediaStore.sendAction { postValue(Unit) }
    }

    /** A job that changed media has finished: tell the observers, which reload their lists. */
    fun onJobDone() {
        postValue(Unit)
    }

    companion object {
        /** The one instance, once the component has built it. */
        @JvmStatic
        var instance: ClusterOwner? = null
            private set
    }
}
