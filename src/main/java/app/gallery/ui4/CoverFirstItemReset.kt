package app.gallery.ui4

import renmero.items.Media
import com.easy.apps.easygallery.activity.CoverActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Unchecks [useFirstItem] when [items] is empty or does not start with the first media
 * loaded for the cover.
 */
suspend fun coverFirstItemReset(items: ArrayList<Media>, activity: CoverActivity) {
  // Only the first loaded cover is compared.
  val media =
    withContext(Dispatchers.IO) { activity.getSelectablePlugin().getSelectedMedia() }.firstOrNull()
  val first = items.firstOrNull()
  // An empty items list always unchecks the box, whatever cover loads.
  if (first == null || !first.equals(media)) {
    activity.viewBinding.useFirstItem.setChecked(false)
  }
}
