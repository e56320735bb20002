/*
 * Turns the viewer's URI into something openable: a file path goes to openMedia, otherwise the
 * URI's content row goes to onUriResolved, and an empty result closes the activity.
 */
package app.viewer

import android.net.Uri
import app.storage2.getFilePathFromUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MediaViewActivity.resolveUri(
    uri: Uri,
) {
    // A path derived from the URI takes precedence over the real_file_path_2 extra.
    val filePath = getFilePathFromUri(uri)
        ?: intent.getStringExtra("real_file_path_2")
    if (filePath != null) {
        openMedia(filePath)
        return
    }
    contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            withContext(Dispatchers.Main) {
                onUriResolved(uri, cursor)
            }
        } else {
            withContext(Dispatchers.Main) {
                finish()
            }
        }
    }
}
