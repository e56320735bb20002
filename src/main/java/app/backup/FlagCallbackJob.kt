/*
 * Runs three steps in order: passes the stored flag to the callback, waits for the given job to
 * finish, and then starts lifecycle work for the request's owner.
 */
package app.backup

import app.gallery.AppHelper
import app.gallery.ui4.MediaBaseActivity
import app.contacts.ContactPhotoWriter as ResolverRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class FlagCallbackJob(private val callback: (Boolean) -> Unit, private val enabled: Boolean, private val job: Job, private val request: ResolverRequest) {
    @Suppress("unused")
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        callback.invoke(enabled)
        job.join()
        // The owner must be a MediaBaseActivity, or this cast throws.
        AppHelper.launchInLifecycle(request.owner as MediaBaseActivity)
    }
}
