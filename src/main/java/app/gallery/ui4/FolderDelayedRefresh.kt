/*
 * Refreshes the folder views on the main thread after a 250 ms pause.
 */
package app.gallery.ui4

import com.easy.apps.easygallery.activity.FolderActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun folderDelayedRefresh(
  scope: CoroutineScope,
  activity: FolderActivity,
) {
  delay(250L)
  // Skips the refresh when the caller's scope was cancelled during the pause.
  if (scope.isActive) {
    withContext(Dispatchers.Main) { activity.refreshFolderViews() }
  }
}
