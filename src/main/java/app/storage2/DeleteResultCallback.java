/*
 * Relays a Boolean deletion result back onto the activity's UI thread. It wraps the result and the
 * caller's callback in a ResultRunnable posted with runOnUiThread. The runnable's tag is 0 when
 * mode is 0 and 1 for any other mode.
 */
package app.storage2;

import app.gallery.ui4.MediaBaseActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteResultCallback implements Function1 {
    /**
     * Only 0 is treated specially; every other value takes the default branch and tags the
     * runnable with 1.
     */
    public final int mode;
    public final MediaBaseActivity activity;
    public final Function1 callback;

    public DeleteResultCallback(MediaBaseActivity activity, Function1 callback, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        // The argument must be a non-null Boolean, or the cast or unboxing throws before anything
        // is posted.
        boolean rawResult = ((Boolean) obj).booleanValue();
        switch (mode) {
            case 0:
                MediaBaseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$this_tryDeleteFileDirItem");
                // Posting through runOnUiThread lets this be invoked from a background thread
                // while the callback still runs on the UI thread.
                activity.runOnUiThread(new ResultRunnable(callback, rawResult, 0));
                return Unit.INSTANCE;
            default:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$this_deleteSdk30");
                activity.runOnUiThread(new ResultRunnable(callback, rawResult, 1));
                return Unit.INSTANCE;
        }
    }
}
