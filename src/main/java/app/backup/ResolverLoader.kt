/*
 * Saves a contact's photo through the owner activity's content resolver and reports success or
 * failure on the main thread. A 500 ms job is started first. The wrapped callback launches
 * FlagCallbackJob on Main, which forwards the result, waits for that job and then starts lifecycle
 * work for the owner. Contact ids of -1 or below report false through the main-thread handler. Any
 * other id shows a progress dialog and runs ContactPhotoSaveContinuation on the IO dispatcher.
 */
package app.backup

import app.gallery.AppHelper
import app.gallery.ui4.MediaBaseActivity
import app.contacts.ContactPhotoWriter as ResolverRequest
import app.util.MainThreadPoster
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResolverLoader(private val request: ResolverRequest, private val onResult: (Boolean) -> Unit) {
    @Suppress("unused")
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val mainJob = coroutineScope.launch {
            delay(500)
            isActive
        }
        val outputStream = request.photoBytes
        // Hands the result to the callback once the short delay job has completed
        val onResult1: (Boolean) -> Unit = { success ->
            CoroutineScope(Dispatchers.Main).launch {
                FlagCallbackJob(onResult, success, mainJob, request)(this)
            }
        }
        // Rejected ids never touch the resolver and never show the progress dialog.
        if (request.contactId <= -1L) {
            MainThreadPoster.handler.post { onResult1(false) }
        } else {
            val activity = request.owner as MediaBaseActivity
            AppHelper.showProgressDialog(activity, null, 6)
            val resolver = activity.contentResolver
            withContext(Dispatchers.IO) {
                (ContactPhotoSaveContinuation(null, request, request.contactId, resolver, onResult1, outputStream) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
    }
}
