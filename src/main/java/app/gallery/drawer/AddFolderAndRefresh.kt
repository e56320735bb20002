package app.gallery.drawer

import com.easy.apps.easygallery.activity.main.MainActivity
import androidx.core.os.bundleOf
import dialogs.hideProgressDialog
import dialogs.showProgressDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun addFolderAndRefresh(
    activity: MainActivity,
    path: String,
    closeScope: CoroutineScope,
) {
    activity.showProgressDialog()
    // The timer starts before the updates, so the progress dialog stays up at least 500 ms.
    val releaseTimeout = closeScope.launch {
        delayedClose(this)
    }
    activity.prefManualSortingFoldersCache.addToFirst(path)
    activity.prefCreatedFoldersCache    .addForceFolder(path)
    activity.storeMediaSource.send {
        it.copy(
            uiState = UiEvent.Processing,
        )
    }
    // The dialog is hidden no sooner than 500 ms after it appeared.
    releaseTimeout.join()

    activity.hideProgressDialog()

    // Folders are updated only after the dialog is hidden.
    activity.supportFragmentManager.setFragmentResult("update_folders", bundleOf("loader" to true))
}
