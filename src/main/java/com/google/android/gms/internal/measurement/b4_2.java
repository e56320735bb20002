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

    /** The observer App registered last; file operations switch it off while they run. */
    public static b4_2 instance;

    /** While false, changes are ignored. */
    public boolean enabled = true;

    public b4_2(Runnable onChange) {
        super(new Handler(Looper.getMainLooper()));
        this.onChange = onChange;
        instance = this;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        if (this.enabled) this.onChange.run();
    }
}
