package app.folders

import androidx.lifecycle.viewModelScope
import constraints.FlowAdapter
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClusterItemsLoader(
    storeMediaSource: FolderMediaSource2,
    sortingHelper: ItemSorter,
    private val clustersMediaSource: MediaCoordinator,
    private val duplicateStore: FolderScanner,
    private val md5MediaCache: Md5Provider
): MediaOwner(storeMediaSource, sortingHelper) {
    var sortMode = CoverSize.FirstLarge
    var cluster: Cluster? = null
    private var clusterJob: Job? = null

    override fun setSelection(types: HashSet<MonthRange.Any>) {
        // A cluster must be set before any selection filter can run; without one this throws.
        val current = cluster ?: throw IllegalArgumentException("need to set cluster")
        // Cancels the previous filter job so only the latest selection writes results.
        job?.cancel(null)
        job = viewModelScope.launch(Dispatchers.Default, block = { ClusterFilterJob(current, this@ClusterItemsLoader).invokeSuspend() })
    }


    override suspend fun buildGroupedItems() {
        // Only duplicate clusters get MD5 title rows. All other clusters use the inherited
        // grouping.
        if (cluster?.let(::isDuplicate) != true) {
            super.buildGroupedItems()
            return
        }
        val items = items2.toList()
        var offset = 0
        var lastGroup = ""
        val grouped = items.toMutableList<Any>()
        // Each run of equal MD5 values gets a title row with the file size in front of it
        md5MediaCache.refreshTagCache().let { groups ->
            items.forEachIndexed { idx, item ->
                var md5 = groups[item.path]
                // Paths missing from the cached tag map get their MD5 computed on demand.
                if (md5 == null)
                    md5 = md5MediaCache.getOrComputeMd5(item.path).md5
                // Titles go into a copy, so each insert shifts later items. For MD5s x,x,y: a
                // title goes at 0 (offset 1), then at 2+1=3, giving [T,A,A,T,B].
                if (idx == 0) {
                    lastGroup = md5
                    offset++
                    grouped.add(0, DuplicateTitleItem(FileSize(item.size).decimals(2).toByteSize(true)))
                } else if (lastGroup != md5) {
                    lastGroup = md5
                    grouped.add(idx + offset++, DuplicateTitleItem(FileSize(item.size).decimals(2).toByteSize(true)))
                }
            }
        }
        this.items = grouped
    }

    suspend fun loadClusterItems(target: Cluster) {
        val mediaJob = withContext(
            Dispatchers.IO,
            JobAwaiter(clustersMediaSource)
        )[target]
        // A target with no pending job leaves the current items unchanged.
        if (mediaJob == null) return

        // Read the completion flag before awaiting. If the job was already complete, the cache
        // reload below is skipped.
        val baseCompleted = mediaJob.isCompleted
        val baseItems = mediaJob.await()
        setItems(baseItems)
        restartLoading()

        if (baseCompleted) return

        val cachedItems = withContext(
            Dispatchers.IO,
            ClusterCacheLoader(target, clustersMediaSource)
        )
        setItems(cachedItems.await())
        restartLoading()
    }

    suspend fun loadFilteredItems(query: String) {
        val list = LinkedHashSet<Media>()
        FlowAdapter(
            DuplicateFinder(
                duplicateStore, query
            )
        ).collect(
            ViewerFlowCollector(
                list,
                kotlin.jvm.internal.Ref.ObjectRef<Any?>(),
                this, 4
            )
        )
        // The LinkedHashSet drops repeated media and keeps the order they were collected in.
        items2 = list.toList()
        restartLoading()
    }

    suspend fun groupItemsByMd5() {
        loadMedia()
        val stored = cluster
        if (stored is Cluster.Duplicate) {
            val folderFilter = stored.folderFilter
            // An empty folder filter leaves the loaded items as they are.
            if (folderFilter.length > 0) {
                val md5GroupsByFile = md5MediaCache.refreshTagCache()
                val base = items2.asSequence().filter(
                    WorkDatabaseQuery(folderFilter, 10)).toMutableList()
                // Items are keyed by MD5, and each group that passes the filter is removed from
                // the result.
                base.groupBy { item ->
                    md5GroupsByFile[item.path] ?: md5MediaCache.getOrComputeMd5(item.path).md5
                }.asSequence().filter(ThumbnailCallbacks(10)).forEach { duplicate ->
                    base.removeAll(duplicate.value)
                }
                setItems(base)
            }
        }
    }

    suspend fun restartLoading() {
        // Cancels any running cluster filter so two runs never overlap.
        clusterJob?.cancel(null)
        clusterJob = viewModelScope.launch(Dispatchers.IO, block = { ClusterFilterCoroutine(
            this@ClusterItemsLoader
        ).run(this) })
    }

}
