/*
 * Collects the trash media whose paths are in the selection, calls the selection tracker, then
 * hands the matches to MediaSelection or shows a toast when none match.
 */
package app.gallery.ui4

import renmero.items.Media
import com.easy.apps.easygallery.activity.TrashActivity
import com.easy.apps.easygallerypro.R
import app.gallery.media2.selection.MediaSelection
import android.widget.Toast

class TrashRestoreTask(private val activity: TrashActivity) {

   suspend fun run() {
      val selectedPaths = activity.getSelectablePlugin().selectionTracker.g()
      val trashSource = activity.getTrashMediaSource()
      // Waiting for the initial load means mediaFlow's value holds the loaded list before it is
      // filtered.
      trashSource.awaitInitialLoad()

      val mediaList = activity.getTrashMediaSource().mediaFlow.value.allMedia
      val selected = ArrayList<Media>()
      // Matches keep the order of the source list, and paths with no loaded media are skipped.
      for (obj in mediaList) {
         if (selectedPaths.contains(obj.path)) {
            selected.add(obj)
         }
      }

      activity.getSelectablePlugin().selectionTracker.c()
      if (selected.isEmpty()) {
         Toast.makeText(activity, R.string.no_media, 0).show()
      } else {
         MediaSelection(activity, selected).moveToTrash(TrashEventHandler(activity, 3))
      }
   }
}
