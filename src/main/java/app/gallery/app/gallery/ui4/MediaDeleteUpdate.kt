package app.gallery.ui4

import com.google.android.gms.internal.measurement.e5_2
import app.backup.MediaDeleter
import app.media2.GalleryUtils
import kotlinx.coroutines.Job
import review.InAppReviewHelper

internal suspend fun mediaDeleteUpdate(
  manage: Boolean,
  service: MediaDeleter,
  context: MediaBaseActivity,
  network: Job,
) {
  // An active selection is cleared only when manage is set or the deleter is allocated.
  if (manage || service.isAllocated) {
    if (context.getSelectablePlugin().selection.isSelectionActive) {
      context.getSelectablePlugin().selection.clear()
    }
  }
  GalleryUtils.sendLocalBroadcast(
    "update_all",
    e5_2.d(Pair("delete_medias", true)),
  )
  // The review prompt waits until network has finished.
  network.join()
  InAppReviewHelper.promptForReviewIfDue(context)
}
