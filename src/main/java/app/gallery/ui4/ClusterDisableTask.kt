/*
 * Turns off duplicate collection in the activity's cluster fragment by passing false.
 */
package app.gallery.ui4

import com.easy.apps.easygallery.activity.ClusterActivity

suspend fun clusterDisableTask(activity: ClusterActivity) {
    val fragment = activity.clusterFragment
    fragment.collectDuplicates(false)
}
