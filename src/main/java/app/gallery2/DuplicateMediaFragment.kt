/*
 * Shows the media of one cluster and can select duplicate files in bulk. The cluster is parsed
 * from the fragment arguments and handed to the adapter, the view model and the binding before the
 * base class sets up the view. collectDuplicates reads the adapter's current items and groups them
 * by MD5 hash. It selects every item except one kept per group, then sends an action to the
 * binding.
 */
package app.gallery2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.LambdaDispatcher
import app.gallery.ui.ActionInvoker
import app.folders.ClusterItemsLoader
import app.gallery.media2.Md5Provider
import app.media.scan.FolderScanner
import app.media.scan.MediaCoordinator
import renmero.items.Cluster
import renmero.items.Media
import renmero.items.MD5
import renmero.items.ExtKt.isDuplicate
import renmero.repo.pref_media_cache.PrefMediaAppearanceCache
import javax.inject.Inject

@SuppressLint("NotifyDataSetChanged, UnsafeOptInUsageError")
class DuplicateMediaFragment : AbstractMediaFragment<ClusterItemsLoader>() {

    companion object {

        const val DEFAULT_FLAGS = 0
    }

    @Inject
    lateinit var mediaCoordinator: MediaCoordinator

    @Inject
    lateinit var folderScanner: FolderScanner

    @Inject
    lateinit var md5MediaCache: Md5Provider

    @Inject
    lateinit var mediaAppearanceCache: PrefMediaAppearanceCache

    lateinit var cluster: Cluster

    private val viewModel: ClusterItemsLoader by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both non-null assertions throw if the "cluster" argument is missing or Cluster.from
        // returns null for it.
        cluster = Cluster.from(requireArguments().getString("cluster")!!)!!
        mediaAdapter().duplicateMode = isDuplicate(cluster)
        // The cluster is set on the adapter, the view model and the binding before
        // super.onViewCreated is called.
        createViewModel().cluster = cluster
        withBinding(LambdaDispatcher(cluster, 11, this))
        super.onViewCreated(view, savedInstanceState)
        createViewModel().setTypes(filterSettings().types())
        // The listeners are registered with this fragment as lifecycle owner, so they stop
        // receiving results once it is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "update_cluster",
            this,
            GalleryRefreshListener(this, 0)
        )
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "update_clusters",
            this,
            GalleryRefreshListener(this, 1)
        )
    }

    override fun loadAppearance() {
        appearance.copyFrom(mediaAppearanceCache.getAppearance(cluster.node()))
    }

    override fun createViewModel(): ClusterItemsLoader {
        return viewModel
    }

    // Groups the items by MD5, keeps the oldest or newest of each group and selects the rest.
    suspend fun collectDuplicates(keepOldest: Boolean) {
        // Insertion order follows group order, and a path seen twice is stored once.
        val duplicatePaths = LinkedHashSet<String>()
        // If the cache holds one path twice, associate keeps the later hash.
        val md5ByPath = (md5MediaCache.refreshTagCache() as List<MD5>).associate { it.path to it.md5 }
        val mediaItems = mediaAdapter().items.asSequence().filterIsInstance<Media>()
        // Paths missing from the cache fall back to computing their hash, so every item lands in
        // exactly one group.
        val groups = mediaItems.groupBy { m -> md5ByPath[m.path] ?: md5MediaCache.getOrComputeMd5(m.path).md5 }
        for (entry in groups) {
            var chosen: Media? = null
            // Example with dates 30, 10, 20 and keepOldest true: 10 is kept, and the items dated
            // 30 and 20 are selected. On a tie the strict comparisons keep the item seen first.
            var best = 0L
            for (m in entry.value) {
                if (chosen == null) {
                    chosen = m; best = m.dateModify
                } else if ((keepOldest && m.dateModify < best) || (!keepOldest && m.dateModify > best)) {
                    chosen = m; best = m.dateModify
                }
            }
            for (m in entry.value) if (m != chosen) duplicatePaths.add(m.path)
        }
        selectionHelper().selectionTracker.select(duplicatePaths.toList(), true)
        withBinding(ActionInvoker<Any?, Any?>(12))
    }

}
