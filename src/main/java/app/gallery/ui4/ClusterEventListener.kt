package app.gallery.ui4

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.folders.MediaReloader
import com.easy.apps.easygallery.activity.ClusterActivity
import kotlinx.coroutines.launch

/**
 * The collection screen's callbacks, by kind: 0 the PIN sheet was cancelled (the screen closes);
 * 1 the media store changed (the items load again); 2 its broadcasts ("update_all" loads the items again,
 * "select_all" selects every item, "select_newest" / "select_oldest" select the newer / older
 * copies of each duplicate group, "cluster_deleted" closes the screen); 3 the back press (the
 * screen closes).
 */
class ClusterEventListener(private val activity: ClusterActivity, private val kind: Int) :
    (Any?) -> Unit, Observer<Any?> {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            1 -> MediaReloader.reload(activity.getClusterFragment().createViewModel())
            2 -> when ((value as Intent).action) {
                // the collection's media load again from the collections' source, of the shown types (as the folder screen does)
                "update_all" -> activity.getClusterFragment().let { it.createViewModel().loadMedias(it.filterSettings().types()) }
                "select_all" -> activity.getClusterFragment().selectAll()
                "select_newest" -> activity.lifecycleScope.launch {
                    activity.getClusterFragment().collectDuplicates(true)
                }
                "select_oldest" -> activity.lifecycleScope.launch {
                    activity.getClusterFragment().collectDuplicates(false)
                }
                "cluster_deleted" -> activity.finish()
            }
            else -> activity.finish()
        }
    }
}
