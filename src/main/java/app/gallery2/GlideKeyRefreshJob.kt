/*
 * If updateKeys is set, it writes the media's modification date back to the file, waits for a file
 * scan and refreshes the image-loading key. It then always resets the saved position, calls
 * rotateImage(0) on the listener if one is set, and calls the binding callback.
 */
package app.gallery2

import app.gallery.ui4.MediaBaseActivity
import app.storage2.StorageHelper
import renmero.prefs.updateGlideKey
import com.easy.apps.easygallery.activity.ImageActivity
import java.io.File
import kotlin.coroutines.suspendCoroutine

suspend fun MediaViewerFragment.updateGlideKeysAndRefresh(
    updateKeys: Boolean,
    baseActivity: MediaBaseActivity
) {
    if (updateKeys) {
        StorageHelper.setMediaDateModified(
            baseActivity,
            media.path,
            media.dateModify
        )

        // Suspends until the callback resumes the continuation.
        suspendCoroutine<Unit> { continuation ->
            StorageHelper.scanFile(
                baseActivity,
                media.path,
                { continuation.resumeWith(Result.success(Unit)) }
            )
        }

        // The key is refreshed only after the scan callback has resumed.
        updateGlideKey(File(media.path))
    }

    savedPosition = 0

    (listener as ImageActivity?)?.rotateImage(0)
    withBinding(ImageViewerCallback(this, 8))
}
