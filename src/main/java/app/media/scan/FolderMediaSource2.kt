package app.media.scan

import app.gallery.media2.LayerSet
import app.media2.AppUtils
import app.media.query.MediaContentRepository
import renmero.items.Media
import renmero.repo.pref_media_cache.PrefActualFolders
import renmero.repo.pref_media_cache.PrefCreatedFoldersCache
import renmero.repo.pref_media_cache.start_cache.PrefAllMediaCache
import renmero.repo.room.MediaCacheDB
import com.easy.apps.easygallery.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope

class FolderMediaSource2(
    context: App,
    @JvmField val folderSource: MediaContentRepository,
    val prefAllMediaCache: PrefAllMediaCache,
    prefActualFolders: PrefActualFolders,
    prefCreatedFoldersCache: PrefCreatedFoldersCache
) : FolderViewModel(
    context,
    prefActualFolders,
    prefCreatedFoldersCache
) {

    var deleteJob: Job? = null

    val app: App get() = context

    val allMediaPref: PrefAllMediaCache get() = prefAllMediaCache

    val mediaFlow: StateFlow<MediaCache> get() = stateFlow

    val mediaCache: LayerSet = MediaCacheDB.getInstance(
        context
    ).layerSet

    init {
        // Loading starts as soon as the object is built, before any sendAction call.
        initJob = viewModelScope.launch(Dispatchers.IO) {
            CollectMediaByType(this@FolderMediaSource2)()
        }
    }

    /**
     * The isLoading check and the assignment of initJob run under one lock, so two concurrent
     * calls cannot both start a job.
     */
    @Synchronized
    override fun sendAction(collectEnd: (Boolean) -> Unit) {

        // Without storage access, or while a job is running, the callback gets false and nothing
        // starts.
        if (!AppUtils.hasStorageAccess(app) || isLoading()) {
            collectEnd.invoke(false)
            return;
        }

        initJob = viewModelScope.launch(Dispatchers.IO) {
            RefreshMediaLists(this@FolderMediaSource2, {})(this)
            // This runs on an IO thread, after load has returned.
            collectEnd.invoke(true)
        }
    }

    suspend fun removeMedias(list: ArrayList<Media>) {

        prefAllMediaCache.delete(list)
        FolderViewModel.updateFolders(this, list)
    }

    /** The scope that the refresh reports on and runs its background pass in. */
    val scope: CoroutineScope get() = viewModelScope

    /** The current lists, as the last rebuild left them. */
    val allMedia: MediaCache get() = folderState

    /** The background pass started after each refresh; the next refresh cancels it. */
    var watchJob: Job? = null

    /** Every video of the media store. */
    fun collectVideos(): List<Media> = folderSource.loadVideosInFolder("")

    /** Every audio track of the media store. */
    fun collectAudios(): List<Media> = folderSource.loadAudioInFolder("")

    /**
     * The pass that follows a refresh: reads the date taken of the JPEGs that the media store left
     * without one and reloads once they are stored. It stops when [watchJob] is cancelled.
     */
    suspend fun watchMediaChanges() = coroutineScope {
        HiddenDateLoader(this@FolderMediaSource2).load(this)
    }

    companion object {
        /**
         * After media left the recycle bin (restored), the given media source loads again so that
         * they show up in it.
         */
        @JvmStatic
        fun clearTrash(source: FolderViewModel) {
            source.sendAction { }
        }
    }
}
