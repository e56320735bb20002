package connectivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

import nd.h0_2;

/**
 * Holds one of four roles chosen by the constructor and recorded in kind; what first, second and
 * flag hold depends on that role, so every method here assumes the matching constructor ran.
 */
public final class NetworkMonitor implements kotlin.properties.ReadWriteProperty {
    public static volatile NetworkMonitor instance;
    public final int kind;
    public final Object first;
    public final Object second;
    public boolean flag;

    public NetworkMonitor() {
        this.kind = 2;
        // A weak-keyed set lets entries vanish once nothing else holds them; toString counts only
        // this set, not second.
        this.first = Collections.newSetFromMap(new WeakHashMap<>());
        this.second = new HashSet<>();
    }

    public NetworkMonitor(h0_2 apiCall, Feature[] featureArr, boolean z) {
        this.kind = 3;
        this.second = apiCall;
        this.first = featureArr;
        // flag can only be true when a feature array is present; a null array forces false
        // whatever z is.
        this.flag = featureArr != null && z;
    }

    public NetworkMonitor(SharedPreferences sharedPreferences, String str, boolean z) {
        this.kind = 1;
        this.first = sharedPreferences;
        this.second = str;
        this.flag = z;
    }

    public NetworkMonitor(Context context) {
        this.kind = 0;
        this.second = new HashSet<>();
        a9.b_2 source = new a9.b_2(context, 4);
        this.first = new a4.l_2(new rb.g_2(source), new i9.o_2(this));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static NetworkMonitor getInstance(Context context) {
        // Double-checked locking: the volatile field makes a fully built instance visible to other
        // threads, and the lock runs the constructor at most once.
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    // The application context is kept instead of the caller's, so the shared
                    // instance outlives any single activity.
                    instance = new NetworkMonitor(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public boolean remove(l9.c_2 request) {
        boolean z = true;
        // A null request counts as removed.
        if (request == null) {
            return true;
        }
        boolean remove = ((Set) this.first).remove(request);
        // The first set's removal already ran above, so the request leaves both sets even when the
        // first one held it; clear runs only if either set held it.
        if (!((HashSet) this.second).remove(request) && !remove) {
            z = false;
        }
        if (z) {
            request.clear();
        }
        return z;
    }

    public void notifyTelemetry(sb.a_2 client, rc.g_2 completion) {
        try {
            tb.i telemetry = (tb.i) ((h0_2) this.second).s;
            // Dereferences telemetry so a null fails here, before a parcel is obtained.
            telemetry.getClass();
            xb.a_2 service = (xb.a_2) ((xb.d_2) client).u();
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(service.e);
            int i = jc.b_2.a;
            Parcelable telemetryData = (TelemetryData) telemetry.s;
            // A leading 0 marks absent data and 1 marks data that follows, which the receiving
            // side reads in the same order.
            if (telemetryData == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                telemetryData.writeToParcel(obtain, 0);
            }
            try {
                // Flag 1 is FLAG_ONEWAY, so no reply parcel is needed; the finally block recycles
                // the parcel even if transact throws.
                service.d.transact(1, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
            // Completion is signalled only after the transaction went through; any failure is
            // rethrown unchanged instead.
            completion.a.l(null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void registerCallback() {
        // Registers only once and only while at least one entry exists in second.
        if (!this.flag) {
            if (!((HashSet) this.second).isEmpty()) {
                a4.l_2 monitor = (a4.l_2) this.first;
                rb.g_2 manager = (rb.g_2) monitor.t;
                boolean z = true;
                if (((ConnectivityManager) manager.get()).getActiveNetwork() == null) {
                    z = false;
                }
                // Seeds the current connectivity state before callbacks start arriving.
                monitor.r = z;
                boolean z2 = false;
                try {
                    ((ConnectivityManager) manager.get()).registerDefaultNetworkCallback((i9.q_2) monitor.u);
                    z2 = true;
                } catch (RuntimeException e) {
                    if (Log.isLoggable("ConnectivityMonitor", 5)) {
                        Log.w("ConnectivityMonitor", "Failed to register callback", e);
                    }
                }
                // flag stays false on failure, so a later call tries again.
                this.flag = z2;
            }
        }
    }

    @Override
    public Object getValue(Object thisRef, kotlin.reflect.KProperty property) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
        String str = (String) this.second;
        // Without an explicit key, the key is taken from the property.
        if (str == null) {
            str = property.getName();
        }
        boolean z = this.flag;
        return ((SharedPreferences) this.first).getBoolean(str, z);
    }

    @Override
    public void setValue(Object thisRef, kotlin.reflect.KProperty property, Object value) {
        boolean booleanValue = (Boolean) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
        SharedPreferences.Editor edit = ((SharedPreferences) this.first).edit();
        String str = (String) this.second;
        // apply() writes asynchronously; a read right after still sees the new value through the
        // same preferences object.
        edit.putBoolean(str == null ? property.getName() : str, booleanValue).apply();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return super.toString() + "{numRequests=" + ((Set) this.first).size() + ", isPaused=" + this.flag + "}";
            default:
                return super.toString();
        }
    }
}
