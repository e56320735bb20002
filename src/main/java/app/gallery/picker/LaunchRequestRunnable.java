package app.gallery.picker;

import android.app.PendingIntent;

import androidx.activity.result.IntentSenderRequest;

/**
 * Launches a MediaStore write request (trash, delete) on the launcher's IntentSender launcher; the
 * user's answer comes back through the launcher's callback. Posted to the UI thread.
 */
public final class LaunchRequestRunnable implements Runnable {
    public final PickerLauncher launcher;
    public final PendingIntent request;
    public final int kind;

    public LaunchRequestRunnable(PickerLauncher launcher, PendingIntent request, int kind) {
        this.launcher = launcher;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.launcher.launcher.launch(new IntentSenderRequest.Builder(this.request.getIntentSender()).build());
    }
}
