/*
 * Loads and orders the media of one cluster and keeps a background filtering coroutine matched to
 * them. loadClusterItems takes the cluster's deferred media from the coordinator and hands it to
 * setItems. Each list change calls restartLoading, which replaces the running
 * ClusterFilterCoroutine. For duplicates clusters, buildGroupedItems puts a file-size title before
 * each run of equal MD5 values. groupItemsByMd5 narrows the duplicates scan result by the
 * cluster's folder filter. The cluster must be assigned before setSelection is called.
 */
package app.folders

import androidx.lifecycle.viewModelScope
import app.gallery.media2.Md5Provider
import app.gallery.ui4.CoverSize
import app.gallery2.ViewerFlowCollector
import app.media.scan.ClusterCacheLoader
import app.media.scan.DuplicateFinder
import app.media.scan.FolderMediaSource2
import app.media.scan.FolderScanner
import app.media.scan.JobAwaiter
import app.media.scan.MediaCoordinator
import app.media2.FileSize
import app.media2.ItemSorter
import app.miniplayer.ThumbnailCallbacks
import renmero.items.Cluster
import renmero.items.DuplicateTitleItem
import renmero.items.Media
import renmero.items.WorkDatabaseQuery
import renmero.items.ExtKt.isDuplicate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import renmero.items.Item
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClusterItemsLoader(
    storeMediaSource: FolderMediaSource2,
    sortingHelper: ItemSorter,
    private val clustersMediaSource: MediaCoordinator,
    private val duplicateStore: FolderScanner,
    private val md5MediaCache: Md5Provider
): MediaGrouper(storeMediaSource, sortingHelper) {
    var sortMode = CoverSize.FirstLarge
    var cluster: Cluster? = null
    /**
     * Handle of the running ClusterFilterCoroutine; only restartLoading replaces it, after
     * cancelling and joining the old one.
     */
    private var clusterJob: Job? = null

    /** The cluster's media in their sorted order, before grouping. */
    var sortedItems: List<Media>
        get() = items2
        set(value) {
            items2 = value
        }

    override fun setSelection(types: HashSet<Media.Type>) {
        // A missing cluster throws IllegalArgumentException instead of filtering nothing.
        val current = cluster ?: throw IllegalArgumentException("need to set cluster")
        // The previous selection's filter job is cancelled so it does not keep running alongside
        // the new one.
        filterJob?.cancel(null)
        filterJob = viewModelScope.launch(Dispatchers.Default, block = { ClusterFilterJob(current, this@ClusterItemsLoader).invokeSuspend() })
    }


    override suspend fun buildGroupedItems() {
        // Non-duplicate clusters, and a null cluster, fall back to the base grouping.
        if (cluster?.let(::isDuplicate) != true) {
            super.buildGroupedItems()
            return
        }
        // The loop walks a copy, so inserting titles into grouped never shifts the indexes it
        // reads.
        val items = items2.toList()
        // offset counts the titles inserted so far, so the item at idx sits at idx + offset in
        // grouped.
        var offset = 0
        var lastGroup = ""
        val grouped = items.toMutableList<Item>()
        // Each run of equal MD5 values gets a title row with the file size in front of it
        md5MediaCache.md5Dao.allList().associate { it.path to it.md5 }.let { groups ->
            items.forEachIndexed { idx, item ->
                var md5 = groups[item.path]
                // An MD5 is computed only for paths missing from the stored table.
                if (md5 == null)
                    md5 = md5MediaCache.getOrComputeMd5(item.path).md5
                // Example: MD5s a, a, b put a title at 0 and then another at 2 + 1 = 3, giving T,
                // x, y, T, z; each title shows the first item's size in its run.
                if (idx == 0) {
                    lastGroup = md5
                    offset++
                    grouped.add(0, DuplicateTitleItem(FileSize(item.size).toByteSize(2).toFormattedString(true)))
                } else if (lastGroup != md5) {
                    lastGroup = md5
                    grouped.add(idx + offset++, DuplicateTitleItem(FileSize(item.size).toByteSize(2).toFormattedString(true)))
                }
            }
        }
        // A hash that reappears after a different one gets a second title, because only adjacent
        // items are compared.
        this.items = grouped
    }

    suspend fun loadClusterItems(target: Cluster) {
        // Waits for the coordinator on IO and then looks up the target; an unknown cluster leaves
        // the items unchanged.
        val mediaJob = withContext(
            Dispatchers.IO,
            { JobAwaiter(clustersMediaSource).await(); clustersMediaSource.mediaById }
        )[target]
        if (mediaJob == null) return

        // Read the job's state before awaiting. A job still loading gives fresh media; one that had
        // already completed may be stale (history, favourites), so the collection is loaded again below.
        val baseLoading = mediaJob.isActive
        val baseItems = mediaJob.await() as List<Media>
        setItems(baseItems)
        restartLoading()

        if (baseLoading) return

        // Reloads the cluster through the cache loader and replaces the stale list, then restarts
        // filtering again.
        val cachedItems = withContext(
            Dispatchers.IO,
            { ClusterCacheLoader(clustersMediaSource, target).load(this) as Deferred<*> }
        )
        setItems(cachedItems.await() as List<Media>)
        restartLoading()
    }

    suspend fun loadFilteredItems(query: String) {
        // The LinkedHashSet drops media emitted more than once and keeps first-seen order.
        val list = LinkedHashSet<Media>()
        DuplicateFinder(
            duplicateStore, query
        ).invoke(
            FlowCollector { list.addAll(it) }
        )
        items2 = list.toList()
        restartLoading()
    }

    suspend fun groupItemsByMd5() {
        // items2 is refreshed from the duplicates scan first, but only when the cluster is a
        // duplicates cluster.
        loadMedia()
        val stored = cluster
        if (stored is Cluster.Duplicate) {
            val folderFilter = stored.folderFilter
            // An empty folder filter leaves items2 as loaded and skips setItems.
            if (folderFilter.length > 0) {
                val md5GroupsByFile = md5MediaCache.md5Dao.allList().associate { it.path to it.md5 }
                val base = items2.asSequence().filter(
                    WorkDatabaseQuery(folderFilter, 10) as (Media) -> Boolean).toMutableList()
                // Media are bucketed by MD5, using stored hashes and computing the rest; every
                // bucket the ThumbnailCallbacks predicate accepts is removed from base.
                base.groupBy { item ->
                    md5GroupsByFile[item.path] ?: md5MediaCache.getOrComputeMd5(item.path).md5
                }.asSequence().filter(ThumbnailCallbacks(10) as (Map.Entry<String, List<Media>>) -> Boolean).forEach { duplicate ->
                    base.removeAll(duplicate.value)
                }
                setItems(base)
            }
        }
    }

    /** Takes the duplicates scan's current result as the media of a duplicates cluster. */
    private fun loadMedia() {
        if (cluster is Cluster.Duplicate) items2 = duplicateStore.duplicates.filterNotNull()
    }

    suspend fun restartLoading() {
        // Joining after the cancel makes sure the previous coroutine has finished before the new
        // one starts.
        clusterJob?.cancel(null)
        clusterJob?.join()
        clusterJob = viewModelScope.launch(Dispatchers.IO, block = { ClusterFilterCoroutine(
            this@ClusterItemsLoader
        ).run(this) })
    }

}
