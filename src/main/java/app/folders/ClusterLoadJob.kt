package app.folders

import renmero.items.Cluster
import renmero.items.Media
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClusterLoadJob(
    private val model: ClustersModel,
    private val types: HashSet<Media.Type>,
) {
    suspend fun run(scope: CoroutineScope) {
        model.clustersMediaSource.reload()
        val folders = withContext(Dispatchers.IO) { model.clustersMediaSource.await() }
        val currentCovers = model.groupCoverCache.getCoverMap()
        // Covers are attached before sorting and filtering, so every kept item carries its cached
        // cover.
        folders.keys.forEach { folder ->
            folder.coverPath = currentCovers[folder.node()]
        }
        model.items = folders.keys.toList().sortedWith(ItemOrderComparator(2))

        // Unless hidden collections are visible, only non-hidden Cluster items are kept.
        if (!model.prefApp.isVisibleHidedCollections()) {
            model.items = model.items.filter { it is Cluster && !it.isHidden }
        }
        model.reloadCovers()

        // Each collection's loaded media give its tile's count, size, dates and first media (cover);
        // the tab is published again (reloadCovers) once they are in.
        folders.forEach { (folder, job) ->
            scope.launch(Dispatchers.IO) {
                @Suppress("UNCHECKED_CAST")
                folder.groupData = renmero.items.GroupItem.GroupData(job.await() as List<Media>)
                model.reloadCovers()
            }
        }
        // While the hidden source is still loading, the selection runs again once that load is done.
        if (!model.hiddenMediaSource.initJob.isActive) return
        model.hiddenMediaSource.awaitInitialLoad()
        scope.launch { model.selectTypes(types) }
    }

}
