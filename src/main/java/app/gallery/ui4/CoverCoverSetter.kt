/*
 * Stores or clears the cover for the activity's group, then broadcasts an update and leaves the
 * screen. The selected media list is read on the IO dispatcher first.
 */
package app.gallery.ui4

import com.easy.apps.easygallery.activity.CoverActivity
import app.media2.GalleryUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun coverCoverSetter(activity: CoverActivity) {
  val coverList =
    withContext(Dispatchers.IO) { activity.getSelectablePlugin().getSelectedMedia() }
  if (activity.viewBinding.useFirstItem.isChecked) {
    activity.getGroupCoverCache().delete(activity.groupItem.node())
  } else {
    // With nothing selected, the stored cover is left unchanged.
    coverList.firstOrNull()?.let { first ->
      activity
        .getGroupCoverCache()
        .setCover(activity.groupItem.node(), first.coverUri)
    }
  }
  GalleryUtils.isPickIntent = false
  GalleryUtils.sendEmptyBroadcast("update_all")
  CoverActivity.dispatchBackPress(activity)
}
