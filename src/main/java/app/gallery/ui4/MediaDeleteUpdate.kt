/*
 * After a delete, this may clear the selection and broadcasts an update flagged as a deletion. It
 * then waits for the given job before calling the review prompt helper.
 */
package app.gallery.ui4

import androidx.core.os.bundleOf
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
  if (manage || service.done) {
    if (context.getSelectablePlugin().selectionTracker.a) {
      context.getSelectablePlugin().selectionTracker.c()
    }
  }
  GalleryUtils.sendLocalBroadcast(
    "update_all",
    bundleOf(Pair("delete_medias", true)),
  )
  network.join()
  InAppReviewHelper.promptForReviewIfDue(context)
}
