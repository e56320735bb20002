/*
 * Binds one collection (Cluster) to a folder tile in the media list. The constructor applies the
 * corner radius and margins from the appearance preferences once, and attaches the click and
 * long-click listeners. After that, bind fills in the name, count, info line, cover, empty label
 * and progress bar for each cluster, reading the preferences again on every call. Because tiles
 * are reused, bind sets each of these views to visible or gone rather than leaving it as it was.
 * The cover comes from the cluster's own coverPath when that is set, otherwise from bindCover
 * using the first media item.
 */
package app.folder

import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import renmero.items.Cluster
import renmero.items.Item
import renmero.prefs.PrefAppearance
import renmero.prefs.PrefSortGroup
import app.media.actions.SearchBarController
import app.gallery.AppContext
import com.easy.apps.easygallery.App
import com.easy.apps.easygallery.holders.folder.FolderViewBinding
import com.easy.apps.easygallerypro.R
import app.media2.ItemSorter
import app.edit.actions.LambdaAction
import app.filter.PreferenceValue
import app.zalranix.PasswordLongClickListener
import app.gallery.list.MediaAdapter
import app.gallery.list.MediaItemListener
import gallery.ui.list.MediaViewHolder
import app.secure.prefs.SecurePreferences.hasNode
import app.miniplayer.Thumbnails
import app.ui.listeners.ClickDispatcher
import app.gallery.view.MediaFileUtils
import java.io.File

class ClusterViewHolder(
    @JvmField val binding: FolderViewBinding,
    @JvmField val mediaItemListener: MediaItemListener,
    @JvmField val adapter: MediaAdapter
) : MediaViewHolder(binding.root) {

    /**
     * The cluster from the latest bind call; null until the first bind.
     */
    @JvmField var boundCluster: Cluster? = null

    init {
        with(binding.root) {
            val prefAppearance = (AppContext.get() as App).prefAppearance
            with(binding.coversBox) {
                // Preference values are in dp and are converted with the screen density, then
                // truncated to whole pixels; for example, 8 dp at density 2.75 gives a radius of
                // 22.0.
                radius =
                    (prefAppearance.clusterCorners * binding.root.context.resources.displayMetrics.density).toInt()
                        .toFloat()
                with(layoutParams as ViewGroup.MarginLayoutParams) {
                    // The same truncation applies here: 3 dp at density 2.75 gives 8.25, so each
                    // margin is 8 px.
                    val dp = (prefAppearance.clusterMargin * binding.root.context.resources.displayMetrics.density).toInt()
                    leftMargin = dp
                    topMargin = dp
                    rightMargin = dp
                    bottomMargin = dp
                    // Writing the params back is what applies the changed margins to the view.
                    layoutParams = this
                }
            }
            setOnClickListener(ClickDispatcher(23, this@ClusterViewHolder))
            setOnLongClickListener(PasswordLongClickListener(2, this@ClusterViewHolder))
        }
    }

    fun bind(cluster: Cluster): Unit = with(binding) {
        boundCluster = cluster
        val prefAppearance = (AppContext.get() as App).prefAppearance
        // Pinned and check markers never show on a collection tile.
        pinned.visibility = GONE
        check.visibility = GONE
        if (prefAppearance.clusterDisplayName) {
            nameTV.visibility = VISIBLE
            nameTV.textSize = prefAppearance.clusterNameSize
            // The current search text is used to highlight matches in the name; when the filter is
            // not a PreferenceValue, an empty string is passed instead.
            val text = (SearchBarController.itemFilter as? PreferenceValue)?.value ?: ""
            MediaFileUtils.highlightText(nameTV, cluster.name, text)
        } else nameTV.visibility = GONE
        if (prefAppearance.clusterDisplayCount) {
            // these cluster view types append the "objects" word to the count
            val objects = if (prefAppearance.clusterViewType in arrayOf(0, 2, 3, 4))
                " ${AppContext.get().resources.getString(R.string.objects).lowercase()}" else ""
            mediaCountTV.visibility = VISIBLE
            mediaCountTV.textSize = prefAppearance.clusterCountSize
            // For example, 12 items with view type 2 give "12", a space and the lowercased objects
            // string, while any other view type shows just "12".
            mediaCountTV.text = "${cluster.mediaCount}$objects"
        } else mediaCountTV.visibility = GONE
        // Hidden when the info preference is off or the cluster is empty, before any text is
        // computed.
        if (!prefAppearance.clusterDisplayInfo || cluster.isEmpty) info.visibility = GONE
        else {
            info.textSize = prefAppearance.clusterInfoSize
            // valueOf throws IllegalArgumentException if the stored name matches no InfoType
            // constant.
            val property = PrefAppearance.InfoType.valueOf(prefAppearance.clusterInfoType)
            // Hidden unless a type below shows a value, so a reused tile keeps no other collection's line.
            info.visibility = GONE
            when (property) {
                PrefAppearance.InfoType.Size -> {
                    info.text = Item.sizeFormatted(cluster.size)
                    info.visibility = VISIBLE
                }
                PrefAppearance.InfoType.DateModify -> {
                    info.text = Item.dateModifiedFormatted(cluster)
                    info.visibility = VISIBLE
                }
                PrefAppearance.InfoType.DateTaken -> {
                    info.text = Item.dateModMedia(cluster.dateTaken)
                    info.visibility = VISIBLE
                }
                PrefAppearance.InfoType.Auto -> {
                    // Auto shows the value the collections are sorted by; the line stays hidden if
                    // there is no ItemSorter instance, or if the sort is by name, count or manual.
                    ItemSorter.instance?.let {
                        when (PrefSortGroup.SortCollectionBy.valueOf(it.prefSortGroup.sortCollectionBy)) {
                            PrefSortGroup.SortCollectionBy.Size -> {
                                info.text = Item.sizeFormatted(cluster.size)
                                info.visibility = VISIBLE
                            }
                            PrefSortGroup.SortCollectionBy.DateModify -> {
                                info.text = Item.dateModifiedFormatted(cluster)
                                info.visibility = VISIBLE
                            }
                            PrefSortGroup.SortCollectionBy.DateTaken -> {
                                info.text = Item.dateModMedia(cluster.dateTaken)
                                info.visibility = VISIBLE
                            }
                            PrefSortGroup.SortCollectionBy.Name -> {
                                info.visibility = GONE
                            }
                            PrefSortGroup.SortCollectionBy.Count -> {
                                info.visibility = GONE
                            }
                            PrefSortGroup.SortCollectionBy.Manual -> {
                                info.visibility = GONE
                            }
                        }
                    }
                }
                PrefAppearance.InfoType.Resolution -> {}
                PrefAppearance.InfoType.Location -> {}
                PrefAppearance.InfoType.SizeAndResolution -> {}
                PrefAppearance.InfoType.Tags -> {}
            }
        }
        MediaFileUtils.postWithCallback(nameTV, LambdaAction(cluster, 7, prefAppearance) as (android.view.View) -> Unit)
        boundCluster?.let {
            // A null coverPath falls back to the first media item; otherwise the thumbnail is
            // loaded from the file at that path.
            if (it.coverPath == null) bindCover(it)
            else Thumbnails.setThumbForFile(cover,
                hasNode(it.node()),
                File(it.coverPath!!),
                LambdaAction(this@ClusterViewHolder, 8, it)
            )
        }
        // The empty label shows only for a cluster that has finished loading and has no first
        // media item.
        emptyTV.visibility = if (cluster.isLoading || cluster.firstMedia != null) GONE else VISIBLE
        root.findViewById<ProgressBar>(R.id.progress)?.apply {
            // Visibility is written only when it differs from the loading state.
            if (cluster.isLoading != this.isVisible) visibility =
                if (cluster.isLoading) VISIBLE else GONE
        }
    }

    /**
     * Shows the thumbnail of the cluster's first media item, or clears the image when there is
     * none, so a reused tile drops its old cover.
     */
    fun bindCover(cluster: Cluster) {
        val firstMedia = cluster.firstMedia
        with(binding) {
            if (firstMedia != null) Thumbnails.setThumbForCover(cover,
                hasNode(cluster.node()), firstMedia,
                LambdaAction(
                    this@ClusterViewHolder,
                    9,
                    firstMedia
                )
            ) else cover.setImageDrawable(null)
        }
    }

}
