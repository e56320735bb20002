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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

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

    val mediaCache: LayerSet = MediaCacheDB.getInstance(
        context
    ).mediaCacheDao()

    init {
        // Loading starts as soon as the object is built, before any sendAction call.
        initJob = viewModelScope.launch(Dispatchers.IO) {
            HiddenDateLoader(this@FolderMediaSource2).load(this)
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
            HiddenDateLoader(this@FolderMediaSource2).load(this)
            // This runs on an IO thread, after load has returned.
            collectEnd.invoke(true)
        }
    }

    suspend fun removeMedias(list: ArrayList<Media>) {

        prefAllMediaCache.delete(list)
        FolderViewModel.updateFolders(this, list)
    }
}
