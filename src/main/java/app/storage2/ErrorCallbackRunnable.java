package app.storage2;

import androidx.lifecycle.m1_2;

import app.gallery.ui4.MediaBaseActivity;

import android.widget.Toast;

import com.easy.apps.easygallerypro.R;

public final class ErrorCallbackRunnable implements Runnable {
    public final int type;
    public final MediaBaseActivity activity;
    public final m1_2 callback;

    public ErrorCallbackRunnable(MediaBaseActivity activity, m1_2 callback, int i) {
        this.type = i;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Both branches do the same thing. They show a short unknown-error toast and then report
        // false to the callback, with the toast always shown before the callback runs.
        switch (this.type) {
            case 0:
                MediaBaseActivity activity = this.activity;
                m1_2 callback = this.callback;
                Toast.makeText(activity, R.string.unknown_error_occurred, 0).show();
                callback.invoke(Boolean.FALSE);
                return;
            default:
                MediaBaseActivity activity2 = this.activity;
                m1_2 callback2 = this.callback;
                Toast.makeText(activity2, R.string.unknown_error_occurred, 0).show();
                callback2.invoke(Boolean.FALSE);
                return;
        }
    }
}
