/*
 * Takes the Boolean outcome of a rename step and decides the follow-up by mode. In mode 0, success
 * launches a delayed IO coroutine and starts a media scan of the single path. Both share one
 * AtomicBoolean, one Job and one UiThreadAction. Failure in mode 0 posts a CallbackInvoker tagged
 * 2 on the UI thread. Every other mode ignores the outcome and scans the path tree, reporting
 * through a UiThreadAction tagged 5.
 */
package app.storage2;

import android.media.MediaScannerConnection;

import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.Job;

import app.gallery.ui4.MediaBaseActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaScanRenameCallback implements Function1 {
    public final int mode;
    public final MediaBaseActivity activity;
    public final String path;
    public final Function1 callback;

    public MediaScanRenameCallback(int mode, String path, Function1 callback, MediaBaseActivity activity) {
        this.mode = mode;
        this.activity = activity;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        String path = this.path;
        MediaBaseActivity activity = this.activity;
        int mode = this.mode;
        // The argument must be a non-null Boolean; a null or other type throws here.
        boolean success = ((Boolean) obj).booleanValue();
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(path, "$path");
                if (success) {
                    UiThreadAction uiCallback = new UiThreadAction(activity, callback, 0);
                    // The same flag, job and action are passed to both the launched coroutine and
                    // the scan completion callback, so both work on one shared state.
                    AtomicBoolean done = new AtomicBoolean(false);
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                    CoroutineDispatcher context = Dispatchers.getDefault();
                    // Launched in the activity's lifecycleScope on the IO dispatcher, so the
                    // delayed step is cancelled if that lifecycle is destroyed.
                    Job job = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, completion) -> DelayedOnceCoroutineKt.delayedOnce(done, uiCallback, completion));
                    // The scan uses the application context and a one-element array holding the
                    // path, with null MIME types.
                    MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{path}, null, new MediaSelectCallback(activity, done, job, uiCallback));
                } else {
                    activity.runOnUiThread(new CallbackInvoker(2, callback));
                }
                return unit;
            // Here success is never read: the tree scan runs whether the rename succeeded or not.
            default:
                boolean booleanValue = success;
                Intrinsics.checkNotNullParameter(activity, "$this_renameCasually");
                Intrinsics.checkNotNullParameter(path, "$newPath");
                StorageHelper.scanPathTree(activity, path, new UiThreadAction(activity, callback, 5));
                return unit;
        }
    }
}
