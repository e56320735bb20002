package app.gallery.ui4

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.easy.apps.easygallery.activity.ClusterActivity
import com.easy.apps.easygallerypro.databinding.ActivityFolderBinding
import renmero.items.Cluster

/**
 * "cluster_renamed" on the collection screen (and its page's "update_cluster" after an edit,
 * GalleryRefreshListener type 0): the renamed collection (its string form under
 * "cluster", when the result carries it) replaces the shown one, and the title follows it.
 */
class ClusterRenameListener(private val activity: ClusterActivity) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val renamed = Cluster.from(result.getString("cluster")) ?: return
        activity.cluster = renamed
        (activity.binding as ActivityFolderBinding).title.text = renamed.name
    }
}
