package app.storage2;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.gallery.ui4.MediaBaseActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.Job;

/**
 * The scan half of a rename's media update (MediaScanRenameCallback mode 0): the scan completion
 * and the one-second delayedOnce race on the same done flag, so onDone runs once, from whichever
 * comes first; a completed scan also cancels the waiting delay job.
 */
public final class MediaSelectCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final MediaBaseActivity activity;
    public final AtomicBoolean done;
    public final Job job;
    public final UiThreadAction onDone;

    public MediaSelectCallback(MediaBaseActivity activity, AtomicBoolean done, Job job, UiThreadAction onDone) {
        this.activity = activity;
        this.done = done;
        this.job = job;
        this.onDone = onDone;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        if (this.done.compareAndSet(false, true)) {
            this.job.cancel((java.util.concurrent.CancellationException) null);
            this.onDone.invoke();
        }
    }
}
