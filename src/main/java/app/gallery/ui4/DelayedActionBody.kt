package app.gallery.ui4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import progress.ProgressDialog

/**
 * The end of a media operation, on Main once its progress reached DONE: the progress dialog is
 * closed and cleared, then the operation's medias are processed again (processMediaAsync) so the
 * caches and lists take them in; [forceReload] is passed on as its notify flag. Nothing is done
 * once [scope] is cancelled.
 */
class DelayedActionBody(
    private val scope: CoroutineScope,
    private val forceReload: Boolean,
    private val activity: MediaBaseActivity,
    private val items: List<Any?>,
) {

    fun run() {
        if (!scope.isActive) return
        ProgressDialog.clear(activity)
        activity.processMediaAsync(items.filterNotNull(), forceReload) { }
    }
}
