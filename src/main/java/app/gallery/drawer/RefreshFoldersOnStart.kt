package app.gallery.drawer

import androidx.lifecycle.lifecycleScope
import com.easy.apps.easygallery.activity.main.MainActivity
import com.google.android.gms.internal.measurement.e5_2
import dialogs.hideProgressDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun refreshFoldersOnStart(
    it: MainActivity,
    ioJob: Job
) {
    if (it.appPrefs.isShowRecycleBin) {
        it.r().c0("update_folders", e5_2.c())
    }
    // Launched separately so the trash check doesn't hold up waiting on ioJob.
    it.lifecycleScope.launch {
        updateTrashClusterState(it)
    }
    // The progress dialog is hidden only after ioJob completes.
    ioJob.join()
    it.hideProgressDialog()
}
