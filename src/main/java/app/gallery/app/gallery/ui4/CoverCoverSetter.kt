package app.gallery.ui4

import com.easy.apps.easygallery.activity.CoverActivity
import app.media2.GalleryUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun coverCoverSetter(activity: CoverActivity) {
  val coverList =
    withContext(Dispatchers.IO) { activity.initCovers() }
  // When checked, the stored cover is deleted; otherwise the first loaded cover is stored. An
  // empty list leaves the cache unchanged.
  if (activity.getBinding().useFirstItem.isChecked) {
    activity.getGroupCoverCache().delete(activity.getGroupItem().node())
  } else {
    coverList.firstOrNull()?.let { first ->
      activity
        .getGroupCoverCache()
        .setCover(activity.getGroupItem().node(), first.getCoverUri())
    }
  }
  GalleryUtils.isPickIntent = false
  GalleryUtils.sendEmptyBroadcast("update_all")
  CoverActivity.dispatchBackPress(activity)
}
