package app.backup

import app.gallery.ui4.MediaBaseActivity
import app.gallery.view.MediaFileUtils
import app.flow.MediaFlowProducer
import com.google.android.gms.internal.measurement.b4_2 as MediaObserver
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaRenameTask(
    private val args: MediaFlowProducer,
    private val callback: (Boolean) -> Unit
) {
    suspend fun run() {
        val activity = args.first as MediaBaseActivity
        val oldPath = args.second as String
        val newPath = args.newName // the third value is the new file name; newName joins it to the folder

        MediaObserver.instance?.enabled = false

        // resume must run exactly once. A second call from renameFile would throw
        // IllegalStateException.
        val canceled1 = suspendCoroutine<Boolean> { cont ->
            MediaFileUtils.renameFile(activity, oldPath, newPath) { result -> cont.resume(result) }
        }
        // Caches are moved to newPath only when renameFile reports true.
        if (canceled1) {
            if (MediaFileUtils.isPathInHiddenDirectory(newPath)) {
                activity.hiddenMediaSource.renameMedia(oldPath, newPath)
            } else {
                activity.storeMediaSource.renameMedia(oldPath, newPath)
            }

            activity.tagsMediaCache.moveTags(path = oldPath, newPath = newPath)

            activity.groupCoverCache.move(path = oldPath, newPath = newPath)
            activity.hiddenCache.renamedMedia(oldPath = oldPath, newPath = newPath)

            activity.openMediasImage.renamedMedia(oldPath, newPath)
            activity.openMediasVideo.renamedMedia(oldPath, newPath)
            activity.openMediasAudio.renamedMedia(oldPath, newPath)

            // Updated even when the file moved into a hidden directory.
            activity.storeMediaSource.prefAllMediaCache.renameMedia(oldPath, newPath)
        }

        // The callback runs on the main thread with the result, whether true or false.
        // There RenameSelectionJob moves or clears the selection (its third value is the new key: the new
        // path), calls back, broadcasts update_all and switches the observer on again.
        withContext(Dispatchers.Main) {
            (RenameSelectionJob(null, MediaFlowProducer(activity, oldPath, newPath), callback, canceled1) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
