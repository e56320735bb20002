/*
 * Fills in the date taken for each path the cursor mapper left pending and stores it in the media
 * cache database, then asks the source to reload. A cancelled scope ends the pass early and skips
 * the reload.
 */
package app.media.scan

import android.net.Uri
import app.media2.MediaUris
import app.media2.GalleryUtils.getDateTakenFromUri
import app.storage2.getMediaUriForPath
import renmero.items.DateTakenData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.io.File

class HiddenDateLoader(val source: FolderMediaSource2) {

    suspend fun load(scope: CoroutineScope) {

        val mediaSource = source

        val folderSource = mediaSource.folderSource
        val folderState = mediaSource.folderState
        val mediaCache = mediaSource.mediaCache
        val app = mediaSource.app

        val paths = folderSource.getCursorMapper().pendingPaths

        for (path in paths) {

            val media = folderState.mediaByPath.get(path)

            // The modification time is taken from the current lists, or else from the file itself,
            // where File.lastModified gives 0 for a missing file.
            val dateModify = if (media != null) {
                media.dateModify
            } else {
                File(path).lastModified()
            }

            if (scope.isActive) {

                try {

                    // Paths with no media store entry fall back to a provider URI built from the
                    // path itself.
                    val uri = getMediaUriForPath(
                        app,
                        path
                    ) ?: run {

                        MediaUris.toProviderUri(Uri.parse(path))
                    }

                    val dateTaken = getDateTakenFromUri(
                        app,
                        uri,
                        dateModify
                    )

                    val data = DateTakenData(path, dateTaken)

                    mediaCache.insertDateTaken(data)

                } catch (e: Exception) {

                    // A failure on one path is printed and the loop goes on to the next path.
                    e.printStackTrace();
                }

            } else {
                // Returning here skips the reload, so dates stored before the cancellation stay in
                // the cache but the lists are not rebuilt.
                return
            }
        }

        if (!paths.isEmpty()) {

            FolderViewModel.sendDefaultAction(mediaSource)

            withContext(Dispatchers.Main) {
            }
        }
    }
}
