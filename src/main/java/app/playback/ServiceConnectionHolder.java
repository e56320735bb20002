/*
 * ServiceConnection whose behaviour is chosen by kind. Kind 0 casts the bound binder to
 * PlaybackBinder, passes it to a FileRenameAction target and ignores disconnects. Any other kind
 * turns the binder into a g_2 and stores it on an o_2 target. It then calls n with two of the
 * target's fields and keeps the result. A disconnect clears the stored g_2.
 */
package app.playback;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import app.support.f;
import app.support.g_2;
import app.support.o_2;
import app.support.p_2;

public final class ServiceConnectionHolder implements ServiceConnection {

    public final int kind;
    public final Object target;

    public ServiceConnectionHolder(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (this.kind) {
            case 0:
                th.l_2.f(iBinder, "service");
                ((FileRenameAction) this.target).invoke((PlaybackBinder) iBinder);
                return;
            default:
                th.l_2.f(componentName, "name");
                th.l_2.f(iBinder, "service");
                int i = p_2.e;
                // queryLocalInterface returns an object only for a service in this process;
                // otherwise the binder is placed in a new f.
                IInterface queryLocalInterface = iBinder.queryLocalInterface(g_2.c);
                g_2 service;
                if (queryLocalInterface != null && queryLocalInterface instanceof g_2) {
                    service = (g_2) queryLocalInterface;
                } else {
                    // Remote binder: wrap it in a proxy
                    f proxy = new f();
                    service = proxy;
                    proxy.d = iBinder;
                }
                o_2 client = (o_2) this.target;
                client.g = service;
                // A RemoteException is only logged: the target keeps g set, and its f field keeps
                // its earlier value.
                try {
                    client.f = service.n(client.j, client.a);
                    return;
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                    return;
                }
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.kind) {
            case 0:
                return;
            default:
                th.l_2.f(componentName, "name");
                ((o_2) this.target).g = null;
                return;
        }
    }
}
