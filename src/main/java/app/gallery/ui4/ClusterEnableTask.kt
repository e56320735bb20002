/*
 * Turns on duplicate collection in the activity's cluster fragment by passing true.
 */
package app.gallery.ui4

import com.easy.apps.easygallery.activity.ClusterActivity

suspend fun clusterEnableTask(activity: ClusterActivity) {
    val fragment = activity.clusterFragment
    fragment.collectDuplicates(true)
}
