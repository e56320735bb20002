/*
 * Returns the first selected media as the pick result. The selection is read and then cleared, an
 * intent is built from it on IO, and the activity finishes with RESULT_OK (-1).
 */
package app.gallery.ui4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun mediaPickResult(activity: MediaBaseActivity) {
  val medias =
    withContext(Dispatchers.IO) { activity.getSelectablePlugin().getSelectedMedia() }
  activity.getSelectablePlugin().selectionTracker.c()
  // With an empty selection, no result is set and the activity stays open.
  val selectedMedia = medias.firstOrNull() ?: return
  val resultIntent =
    withContext(Dispatchers.IO) {
      (MediaShareIntentCoroutine(null, selectedMedia, medias) as suspend kotlinx.coroutines.CoroutineScope.() -> android.content.Intent)(this)
    }
  activity.setResult(-1, resultIntent)
  activity.finish()
}
