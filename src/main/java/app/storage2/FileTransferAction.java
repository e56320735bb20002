/*
 * Two-step action used after a media scan. Mode 1 scans the stored path again through
 * MediaFileUtils.scanMediaPath with a mode 0 copy of itself, and mode 0 finishes the chain. On
 * Android R or later, mode 0 reports true to the callback on the UI thread. Below R, it passes the
 * path to StorageHelper.scanPathTree with a TaskLambda that carries the scope, activity, job and
 * callback.
 */
package app.storage2;

import app.gallery.ui4.MediaBaseActivity;
import app.gallery.view.MediaFileUtils;
import app.gallery2.TaskLambda;

public final class FileTransferAction implements kotlin.jvm.functions.Function0 {
    /**
     * 0 is the final step; any other value, such as 1 from FileOperationCoroutine, runs the rescan
     * first.
     */
    public final int mode;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MediaBaseActivity activity;
    public final String path;
    public final kotlin.jvm.functions.Function1 callback;
    public final kotlinx.coroutines.Job job;

    public FileTransferAction(kotlinx.coroutines.CoroutineScope coroutineScope, MediaBaseActivity mediaBaseActivity, String path, kotlin.jvm.functions.Function1 resultCallback, kotlinx.coroutines.Job job, int mode) {
        this.mode = mode;
        this.scope = coroutineScope;
        this.activity = mediaBaseActivity;
        this.path = path;
        this.callback = resultCallback;
        this.job = job;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                if (MediaUtils.isAndroidROrLater()) {
                    MediaBaseActivity mediaBaseActivity = this.activity;
                    kotlin.jvm.functions.Function1 resultCallback = this.callback;
                    // CallbackInvoker mode 14 falls to its default case, so the callback receives
                    // true; a null callback is skipped.
                    mediaBaseActivity.runOnUiThread(new CallbackInvoker(14, resultCallback));
                } else {
                    kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                    MediaBaseActivity targetActivity = this.activity;
                    StorageHelper.scanPathTree(targetActivity, this.path, new TaskLambda(coroutineScope, targetActivity, this.job, this.callback));
                }
                return unit;
            default:
                // The copy keeps every field except mode, so the chain is at most two steps: mode
                // 1, then mode 0.
                MediaFileUtils.scanMediaPath(this.activity, this.path, new FileTransferAction(this.scope, this.activity, this.path, this.callback, this.job, 0));
                return unit;
        }
    }
}
