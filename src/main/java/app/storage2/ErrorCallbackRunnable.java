/*
 * Shows a short unknown-error toast on the activity and then reports false to the callback. Both
 * branches of the type switch do the same thing, so the type never changes the outcome.
 */
package app.storage2;

import kotlin.jvm.functions.Function1;

import app.gallery.ui4.MediaBaseActivity;

import android.widget.Toast;

import com.easy.apps.easygallerypro.R;

public final class ErrorCallbackRunnable implements Runnable {
    public final int type;
    public final MediaBaseActivity activity;
    public final Function1 callback;

    public ErrorCallbackRunnable(MediaBaseActivity activity, Function1 callback, int i) {
        this.type = i;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MediaBaseActivity activity = this.activity;
                Function1 callback = this.callback;
                // Duration 0 is Toast.LENGTH_SHORT, and the callback is invoked only after show()
                // returns.
                Toast.makeText(activity, R.string.unknown_error_occurred, 0).show();
                callback.invoke(Boolean.FALSE);
                return;
            default:
                MediaBaseActivity activity2 = this.activity;
                Function1 callback2 = this.callback;
                Toast.makeText(activity2, R.string.unknown_error_occurred, 0).show();
                callback2.invoke(Boolean.FALSE);
                return;
        }
    }
}
