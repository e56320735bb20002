/*
 * Copies the source image file on the IO dispatcher. Back on the caller's context, it casts the
 * result launcher's view model to MediaBaseActivity and launches a contacts permission check in
 * that activity's lifecycle scope.
 */
package app.gallery.ui4

import androidx.lifecycle.lifecycleScope
import app.gallery.picker.contactsPermissionCheck
import com.easy.apps.easygallery.activity.EditImageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

suspend fun editImageFileTask(activity: EditImageActivity, source: File) {
    withContext(Dispatchers.IO) { (CopyImageFileCoroutine(activity, null, source) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this) }
    val helper = activity.resultLauncher
    (helper.viewModel as MediaBaseActivity).lifecycleScope.launch { contactsPermissionCheck(helper) }
}
