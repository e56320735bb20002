package compat;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;

/**
 * The video player's calls of the picture-in-picture and receiver APIs that exist only on newer
 * releases (PiP from API 26, receiver export flags from API 33); the callers check the release
 * first.
 */
public final class ApiCompat {
    private ApiCompat() {
    }

    public static PictureInPictureParams.Builder newPipParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }

    /** Nothing has to be set up before a remote action is built. */
    public static void prepareRemoteAction() {
    }

    /** A PiP window button that sends intent when pressed. */
    public static RemoteAction createRemoteAction(Icon icon, CharSequence title, CharSequence description, PendingIntent intent) {
        return new RemoteAction(icon, title, description, intent);
    }

    public static void enterPip(Activity activity, PictureInPictureParams params) {
        activity.enterPictureInPictureMode(params);
    }

    /**
     * Registers a receiver of the app's own broadcasts (the PiP buttons' intents carry the app's
     * package), not exported to other apps.
     */
    public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
