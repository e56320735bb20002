package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * The app's MediaStore observer (held by MediaMonitor, registered by App for images, videos and
 * audio): each change runs the monitor's onChange action on the main thread.
 */
public final class b4_2 extends ContentObserver {
    public final Runnable onChange;

    public b4_2(Runnable onChange) {
        super(new Handler(Looper.getMainLooper()));
        this.onChange = onChange;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        this.onChange.run();
    }
}
