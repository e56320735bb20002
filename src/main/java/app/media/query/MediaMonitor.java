package app.media.query;

import android.content.Context;

import com.google.android.gms.internal.measurement.b4_2;

/**
 * Watches MediaStore for the app (AppComponent's singleton provider 18). App registers
 * {@link #observer} on the image, video and audio collections of {@link #context}'s content
 * resolver; each change reported there tells the shared {@link ClusterOwner} that the media store
 * changed, so the media store source reloads and the open lists refresh.
 */
public final class MediaMonitor {
    /** The application; App registers the observer on its content resolver. */
    public final Context context;

    /** The app-wide "media store changed" signal that a change is passed to. */
    public final ClusterOwner repository;

    /** The MediaStore observer; its onChange runs on the main thread. */
    public final b4_2 observer;

    public MediaMonitor(Context context, ClusterOwner repository) {
        this.context = context;
        this.repository = repository;
        this.observer = new b4_2(repository::onMediaStoreChanged);
    }
}
