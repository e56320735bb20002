package app.editor

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.backup.ConflictResolution
import app.backup.MediaTransfer
import app.gallery.AppHelper
import app.gallery.ui4.MediaBaseActivity
import app.gallery.ui4.PermissionResultCallback
import app.media.progress.Progress
import app.media.progress.ProgressState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import renmero.items.Folder
import renmero.items.Media
import java.util.concurrent.atomic.AtomicLong
import progress.ProgressDialog
import progress.ProgressType

/**
 * The answer to "conflict_strategy" of a copy or move into [folder] (MediaBaseActivity.transferMedia):
 * with a strategy (a ConflictResolution name under "strategy") the files are copied, and removed
 * from where they were unless [keepCopies], through a MediaTransfer that the activity's transfer
 * repository holds while it runs; without one nothing is transferred. The spinner that
 * transferMedia showed gives way to the progress line dialog, which can cancel the transfer or
 * send it to the background (CopyService); it is dismissed at the end.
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
        // the media whose count the progress events give (MediaFlowProducer.onProgress)
        repository.items.clear()
        repository.items.addAll(files)
        // the progress line with Cancel and "In background" takes the place of the spinner; the
        // activity's listeners of both answers are used once, so they are set for each transfer
        AppHelper.launchInLifecycle(activity)
        ProgressDialog.show(activity, if (keepCopies) ProgressType.Copy else ProgressType.Move)
        activity.supportFragmentManager.setFragmentResultListener("cancel_process", activity, PermissionResultCallback(activity, 2))
        activity.supportFragmentManager.setFragmentResultListener("process_on_background", activity, PermissionResultCallback(activity, 3))
        val shown = activity.lifecycleScope.launch {
            repository.eventChannel.collect { if (it is Progress && it.state == ProgressState.PROGRESS) ProgressDialog.updateProgress(activity, it.current, it.count, it.percent) }
        }
        // the transfer outlives the screen: sent to the background, CopyService shows it
        transfer.progressJob = ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            try {
                repository.eventChannel.emit(Progress(0, files.size, 0, ProgressState.START))
                val copied = AtomicLong()
                for (media in files) {
                    ensureActive()
                    transfer.copyMedia(media, copied)
                }
                transfer.moveMediaAndRefresh()
                repository.eventChannel.emit(Progress(files.size, files.size, 100, ProgressState.DONE))
            } finally {
                shown.cancel()
                // a cancelled transfer ends as IDLE, which stops CopyService too
                if (!isActive) repository.eventChannel.tryEmit(Progress(0, files.size, 0, ProgressState.IDLE))
                withContext(NonCancellable + Dispatchers.Main) {
                    if (repository.flowController === transfer) repository.flowController = null
                    ProgressDialog.dismiss(activity)
                    AppHelper.launchInLifecycle(activity)
                }
            }
        }
    }
}
