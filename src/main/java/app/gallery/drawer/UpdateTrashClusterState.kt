package app.gallery.drawer

import renmero.items.Cluster
import renmero.items.isTrash
import com.easy.apps.easygallery.activity.main.MainActivity
import com.google.android.gms.internal.measurement.e5_2

/**
 * If trash cluster is visible, requests a clusters update
 * */
internal suspend fun updateTrashClusterState(
    activity: MainActivity,
) {
    // A missing trash cluster yields null, not false, so only a present, visible one triggers the
    // update.
    if (activity.prefCluster.getClusters().firstOrNull(
            Cluster::isTrash
        )?.isHidden == false
    ) {
        activity.r().c0("update_clusters", e5_2.c())
    }
}
