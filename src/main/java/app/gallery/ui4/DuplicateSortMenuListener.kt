package app.gallery.ui4

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.viewModelScope
import com.easy.apps.easygallery.activity.ClusterActivity
import com.easy.apps.easygallerypro.R
import kotlinx.coroutines.launch

/**
 * The Duplicates collection's sort popup: the groups of same files come largest first or smallest
 * first (ClusterItemsLoader.sortMode), and the list is loaded again in that order.
 */
class DuplicateSortMenuListener(private val activity: ClusterActivity) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val loader = activity.getClusterFragment().createViewModel()
        loader.sortMode = when (item.itemId) {
            R.id.sortLargeFirst -> CoverSize.FirstLarge
            R.id.sortSmallFirst -> CoverSize.FirstSmall
            else -> return false
        }
        loader.viewModelScope.launch { loader.reload() }
        return true
    }
}
