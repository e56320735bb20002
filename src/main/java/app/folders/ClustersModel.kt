package app.folders

import androidx.lifecycle.viewModelScope
import app.filter.Filter
import app.filter.PreferenceValue
import app.media.scan.FolderMediaSource2
import app.media.scan.HiddenMediaSource
import app.media.scan.MediaCoordinator
import app.media2.ItemSorter
import renmero.prefs.PrefApp
import renmero.items.Cluster
import renmero.items.Media
import renmero.repo.pref_media_cache.PreGroupCoverCache
import renmero.repo.pref_media_cache.PrefFavoriteMediaCache
import renmero.repo.pref_media_cache.PrefHistoryMediaCache
import renmero.repo.pref_media_cache.start_cache.PrefStartClustersCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ClustersModel(
    storeMediaSource: FolderMediaSource2,
    sortingHelper: ItemSorter,
    val clustersMediaSource: MediaCoordinator,
    val prefStartClustersCache: PrefStartClustersCache,
    val prefFavoriteMediaCache: PrefFavoriteMediaCache,
    val prefHistoryMediaCache: PrefHistoryMediaCache,
    val hiddenMediaSource: HiddenMediaSource,
    val groupCoverCache: PreGroupCoverCache,
    val prefApp: PrefApp,
) : MediaViewModel(storeMediaSource, sortingHelper) {

    var filterQuery: Filter = PreferenceValue("")

    /**
     * Cancels any earlier selection job, so only the latest type set is loaded into items.
     */
    override fun setSelection(
        types: HashSet<Media.Type>
    ) {
        pendingJob?.cancel()
        pendingJob = viewModelScope.launch(Dispatchers.IO) {
            ClusterLoadJob(this@ClustersModel, types)
                .run(this)
        }
    }

    /**
     * coroutineScope gives the saver a scope tied to the caller and waits for the save to finish.
     */
    override suspend fun refreshItems() = coroutineScope {
        StartClustersSaver(this@ClustersModel)
            .save(this)
    }

    /**
     * Sorts the collections and applies the search filter to them; a collection hidden since the
     * load (the tile menu's hide) leaves the list unless hidden collections are shown.
     */
    suspend fun updateItems() {
        items = sortingHelper.sortItems(items)
        if (!prefApp.isVisibleHidedCollections()) items = items.filter { it !is Cluster || !it.isHidden }
        sortClusters()
    }

    private val mutex = Mutex()
    private var mediaJob: Job? = null

    /**
     * Items are replaced by filterQuery's output, and no comparator is applied here.
     */
    suspend fun sortClusters() {
        items = filterQuery.filter(items)
    }

    /**
     * The mutex makes cancel-and-replace atomic, so concurrent calls cannot leave two cover jobs
     * running.
     */
    suspend fun reloadCovers() {
        mutex.withLock {
            mediaJob?.cancel()
            mediaJob = viewModelScope.launch(Dispatchers.IO) {
                DelayedStateCheck(this@ClustersModel, this).check()
            }
        }
    }

    /** Loads the items of [types] again (the selection re-run after the hidden source loaded). */
    fun selectTypes(types: HashSet<Media.Type>) {
        setSelection(types)
    }

    /** First step after a cover reload: sorts the collections and applies the search filter. */
    suspend fun prepare() {
        updateItems()
    }

    /** Second step: keeps the collections for the next start. */
    fun update() {
        prefStartClustersCache.setClusters(items.filterIsInstance<Cluster>())
    }

    /** Last step: publishes the collections. */
    suspend fun finish() {
        notifyItemsChanged()
    }
}
