/*
 * Holds the media cache for folder screens and publishes it through a state flow. refreshFolders
 * rebuilds the cache on the IO dispatcher via FolderReloader, while renameMedia, updateFolders,
 * reloadFolder and the companion helpers change or re-offer the current one. Collectors of
 * stateFlow see a change only once it is emitted. A separate loading flag backs isLoading and
 * loadingState.
 */
package app.media.scan

import app.gallery.ui.ActionInvoker
import app.folders.InitLaunchCoroutine
import app.media2.ScopeHolder
import app.media2.updateMediaPath
import renmero.repo.pref_media_cache.PrefActualFolders
import renmero.repo.pref_media_cache.PrefCreatedFoldersCache
import com.easy.apps.easygallery.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

abstract class FolderViewModel(
    val context: App,
    val prefActualFolders: PrefActualFolders,
    val prefCreatedFoldersCache: PrefCreatedFoldersCache,
) {
    val viewModelScope: CoroutineScope = ScopeHolder.mainScope

    /**
     * Starts at construction. awaitInitialLoad resumes once this job completes, whether normally
     * or by cancellation.
     */
    var initJob: Job = viewModelScope.launch(block = InitLaunchCoroutine(2, null) as suspend CoroutineScope.() -> Unit)

    /**
     * The state flow is seeded with this same instance, so this property must stay declared before
     * mutableStateFlow.
     */
    var folderState: MediaCache = MediaCache(this)
    val mutableStateFlow: MutableStateFlow<MediaCache> =
        MutableStateFlow<MediaCache>(folderState)
    val stateFlow: StateFlow<MediaCache> = mutableStateFlow.asStateFlow()

    init {
        // With one extra slot and DROP_OLDEST, emit never suspends: a new value displaces the
        // buffered one.
        val events = MutableSharedFlow<Any?>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
        // stateFlow is declared above this block, so it is already set when the collector reads
        // it.
        viewModelScope.launch { EventCollector(this@FolderViewModel, events).run() }
    }

    abstract fun sendAction(collectEnd: (Boolean) -> Unit): Unit

    val mutableLoading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = mutableLoading.asStateFlow()

    suspend fun awaitInitialLoad() {
        // If initJob has already completed, invokeOnCompletion runs the handler at once, so this
        // returns without waiting.
        suspendCancellableCoroutine<Unit> { cont ->
            initJob.invokeOnCompletion {
                cont.resume(Unit)
            }
        }
    }

    fun isLoading(): Boolean = loadingFlow.value

    /** The loading flag, raised while the source scans. */
    val loadingState: MutableStateFlow<Boolean> get() = mutableLoading

    /** The remembered real-case spellings of folder paths (keyed by the lowercase path). */
    val actualFoldersPref: PrefActualFolders get() = prefActualFolders

    /** Makes the given image, video and audio lists the new state and emits it. */
    suspend fun rebuild(images: List<Any?>, videos: List<Any?>, audios: List<Any?>) {
        refreshFolders(images, videos, audios)
    }

    fun renameMedia(path: String, newPath: String) {
        // Does nothing for an unknown path. Otherwise the media is updated, then a copied map
        // moves its entry, for example {"/a.jpg"→m} becomes {"/b.jpg"→m}. An existing newPath
        // entry is overwritten, and nothing is emitted.
        val state = folderState
        val updatedMedia = state.mediaByPath[path]?.also { media ->
            updateMediaPath(newPath, media)
        } ?: return

        val newMap = state.mediaByPath.toMutableMap()
        newMap.remove(path)
        newMap[newPath] = updatedMedia
        state.mediaByPath = newMap
    }

    suspend fun refreshFolders(
        folders: List<Any?>,
        mediaItems: List<Any?>,
        hiddenFolders: List<Any?>
    ) {
        withContext(Dispatchers.IO) {
            // The Boolean returned by run is discarded.
            FolderReloader(this@FolderViewModel, folders, mediaItems, hiddenFolders).run()
        }
    }

    suspend fun updateFolders(folders: List<Any>) {
        folderState.removeMedia(folders)
        mutableStateFlow.tryEmit(folderState)
    }

    suspend fun reloadFolder(folderPath: String) {
        val state = folderState
        val media = state.mediaByFolder[folderPath]
        // Only a folder found in mediaByFolder is cleared and rebuilt. For an unknown path the
        // unchanged state is offered again.
        if (media != null) state.removeMedia(media)
        // The state flow drops a value equal to the one it holds, so the changed cache goes out as a new snapshot.
        if (media != null) folderState = state.rebuild(state.items, emptyList(), emptyList())
        mutableStateFlow.tryEmit(folderState)
    }

    companion object {
        suspend fun updateFolders(viewModel: FolderViewModel, folders: List<Any>) {
            viewModel.updateFolders(folders)
        }

        /** Drops any search narrowing of [viewModel]'s lists: its whole current state is emitted again. */
        fun clearSearch(viewModel: FolderViewModel) {
            viewModel.mutableStateFlow.tryEmit(viewModel.folderState)
        }

        fun sendDefaultAction(viewModel: FolderViewModel) {
            // The subclass's sendAction receives a fixed ActionInvoker as its completion callback.
            viewModel.sendAction(ActionInvoker<Boolean, Unit>(5))
        }
    }
}
