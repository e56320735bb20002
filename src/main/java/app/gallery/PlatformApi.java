/*
 * Static one-line wrappers over Android framework calls. Each passes its arguments straight to a
 * platform object and returns what that call returns; none keeps state.
 */
package app.gallery;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Path;
import android.media.AudioFocusRequest;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextPaint;

public abstract class PlatformApi {
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static Cursor queryWithBundle(ContentResolver contentResolver, Uri uri, Bundle bundle) {
        // A null projection returns all columns, and no cancellation signal is passed.
        return contentResolver.query(uri, null, bundle, null);
    }

    public static Cursor queryWithProjection(ContentResolver contentResolver, Uri uri, String[] projection, Bundle bundle) {
        return contentResolver.query(uri, projection, bundle, null);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder disablePauseWhenDucked(AudioFocusRequest.Builder duckedBuilder) {
        // Returns the builder so the call can be chained.
        return duckedBuilder.setWillPauseWhenDucked(false);
    }

    public static void clipOutPath(Canvas canvas, Path path) {
        // Removes the path's area from the canvas clip, so later drawing skips it.
        canvas.clipOutPath(path);
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void setFontVariation(TextPaint textPaint, String settings) {
        textPaint.setFontVariationSettings(settings);
    }
}
