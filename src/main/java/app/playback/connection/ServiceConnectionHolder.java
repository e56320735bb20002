package app.playback.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.playback.PlaybackBinder;
import app.playback.actions.FileRenameAction;

/**
 * Holds the app's own part of app.playback.ServiceConnectionHolder: kind 0, the connection to the
 * playback service, which hands the binder to a FileRenameAction. The other kind of that class is a
 * copy of Room's multi-instance invalidation client internals and stays out of the build (README).
 */
public final class ServiceConnectionHolder implements ServiceConnection {

    public final int kind;
    public final Object target;

    public ServiceConnectionHolder(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The binder is cast directly, so this works only for a service in the same
        // process.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iBinder, "service");
        ((FileRenameAction) this.target).invoke((PlaybackBinder) iBinder);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        // Kind 0 holds nothing to clear on disconnect.
    }
}
