/*
 * Reads prefCluster's clusters and may post an update_clusters fragment result.
 */
package app.gallery.drawer

import renmero.items.Cluster
import renmero.items.ExtKt.isTrash
import com.easy.apps.easygallery.activity.main.MainActivity
import androidx.core.os.bundleOf

/**
 * If trash cluster is visible, requests a clusters update
 * */
internal suspend fun updateTrashClusterState(
    activity: MainActivity,
) {
    // When there is no trash cluster this is null, and null == false is false, so nothing is
    // posted.
    if (activity.prefCluster.getClusters().firstOrNull(
            ::isTrash
        )?.isHidden == false
    ) {
        activity.supportFragmentManager.setFragmentResult("update_clusters", bundleOf())
    }
}
