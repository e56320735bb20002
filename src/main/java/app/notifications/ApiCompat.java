package app.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The notification channel of the copy/move service ("Transition channel", which CopyProgressLoop
 * posts its progress notification to). API 26 and later only.
 */
public final class ApiCompat {
    public static final String CHANNEL_ID = "Transition channel";

    private ApiCompat() {
    }

    /** Nothing has to be set up before the channel is built. */
    public static void prepareChannel() {
    }

    /** A silent, low-importance channel: progress updates should not ring or pop up. */
    public static NotificationChannel createChannel() {
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW);
        channel.setSound(null, null);
        channel.enableVibration(false);
        return channel;
    }
}
