/*
 * Shows the empty-folder view when the activity's folder holds no media. With all-files access on
 * API 30+, or for a hidden directory, it scans the directory listing by file extension. Otherwise
 * it waits for the media store's first load and checks the cached per-folder list.
 */
package app.gallery.ui4

import android.os.Build
import android.os.Environment
import com.easy.apps.easygallery.activity.FolderActivity
import formats.MediaExtensions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.gallery.view.MediaFileUtils
import java.io.File
import java.util.Locale

internal suspend fun folderImageChecker(activity: FolderActivity) {
  val folderFile = File(activity.folder.path)
  if (
    (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) ||
      MediaFileUtils.isInHiddenDirectory(folderFile)
  ) {
    // Any file with a supported media extension means the folder is not empty.
    val names = folderFile.list()
    if (names != null) {
      for (name in names) {
        // The extension is lowercased, so "IMG.JPG" gives "jpg". A name with no dot is checked
        // whole.
        if (
          MediaExtensions.supported
            .contains(name.substringAfterLast('.', name).lowercase(Locale.ROOT))
        ) {
          return
        }
      }
    }
  } else {
    activity.storeMediaSource.awaitInitialLoad()
    val cache = activity.storeMediaSource.stateFlow.value
    val mediaList = cache.mediaByFolder[activity.folder.path]
    if (!mediaList.isNullOrEmpty()) {
      return
    }
  }
  withContext(Dispatchers.Main) { activity.showEmptyFolderView() }
}
