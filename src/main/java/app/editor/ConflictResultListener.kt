package app.editor

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import app.backup.ConflictResolution
import app.backup.MediaTransfer
import app.gallery.AppHelper
import app.gallery.ui4.MediaBaseActivity
import app.media.progress.Progress
import app.media.progress.ProgressState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import renmero.items.Folder
import renmero.items.Media
import java.util.concurrent.atomic.AtomicLong

/**
 * The answer to "conflict_strategy" of a copy or move into [folder] (MediaBaseActivity.transferMedia):
 * with a strategy (a ConflictResolution name under "strategy") the files are copied, and removed
 * from where they were unless [keepCopies], through a MediaTransfer that the activity's transfer
 * repository holds while it runs; without one nothing is transferred. The progress dialog that
 * transferMedia showed is dismissed at the end.
 */
class ConflictResultListener(
    private val activity: MediaBaseActivity,
    private val folder: Folder,
    private val files: List<Media>,
    private val keepCopies: Boolean,
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        activity.supportFragmentManager.clearFragmentResultListener("conflict_strategy")
        val strategy = result.getString("strategy")?.let { ConflictResolution.valueOf(it) }
        if (strategy == null) {
            AppHelper.launchInLifecycle(activity)
            return
        }
        val repository = activity.storageBinder
        val transfer = MediaTransfer(
            repository.app, folder, files, repository.storeSource, repository.mediaLoader,
            repository.hiddenCache, repository.favoriteCache, repository.historyCache,
            repository.tagsCache, repository.md5Cache, strategy, !keepCopies, repository.mediaFlow
        )
        repository.flowController = transfer
        transfer.progressJob = activity.lifecycleScope.launch(Dispatchers.IO) {
            repository.eventChannel.emit(Progress(0, files.size, 0, ProgressState.START))
            val copied = AtomicLong()
            for (media in files) {
                ensureActive()
                transfer.copyMedia(media, copied)
            }
            transfer.moveMediaAndRefresh()
            repository.eventChannel.emit(Progress(files.size, files.size, 100, ProgressState.DONE))
            withContext(Dispatchers.Main) {
                if (repository.flowController === transfer) repository.flowController = null
                AppHelper.launchInLifecycle(activity)
            }
        }
    }
}
