package app.gallery.ui4

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import app.gallery.AppHelper
import app.gallery.drawer.loadRecycledMedia
import com.easy.apps.easygallery.activity.TrashActivity
import kotlinx.coroutines.launch

/**
 * The recycle bin's answers to its confirmation dialogs, one kind per key: 0 "allow_restore"
 * restores the selected media, 1 "allow_delete" deletes them for good, 2 "allow_delete_all" empties
 * the bin (behind the progress dialog), 3 "allow_restore_all" restores everything in it.
 */
class TrashResultListener(private val activity: TrashActivity, private val kind: Int) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            0 -> activity.lifecycleScope.launch { TrashRestoreTask(activity).run() }
            1 -> activity.lifecycleScope.launch { FilterTrashTask(activity) }
            2 -> {
                AppHelper.showProgressDialog(activity, null, 6)
                activity.lifecycleScope.launch { loadRecycledMedia(activity, this) }
            }
            else -> activity.lifecycleScope.launch {
                // Everything in the bin becomes the selection that the restore works on.
                activity.trashMediaSource.awaitInitialLoad()
                val paths = activity.trashMediaSource.mediaFlow.value.allMedia.map { it.path }
                activity.getSelectablePlugin().selectionTracker.m(paths, true)
                TrashRestoreTask(activity).run()
            }
        }
    }
}
