/*
 * Serves either as a Boolean delegated property stored in SharedPreferences (kind 1) or as a
 * holder of two sets (kind 2). Kind 1 uses getValue and setValue to read and write one preference
 * key, with flag as the default value. Kind 2 keeps a weak-keyed set in first and a HashSet in
 * second. toString reports the weak set's size as numRequests and flag as isPaused.
 */
package connectivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;


import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;


/**
 * Holds one of two roles chosen by the constructor and recorded in kind; what first, second and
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
        this.first = Collections.newSetFromMap(new WeakHashMap<>());
        this.second = new HashSet<>();
    }

    public NetworkMonitor(SharedPreferences sharedPreferences, String str, boolean z) {
        this.kind = 1;
        this.first = sharedPreferences;
        this.second = str;
        this.flag = z;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public Object getValue(Object thisRef, kotlin.reflect.KProperty property) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
        String str = (String) this.second;
        // A null key falls back to the property's name. A delegate built with a null key on a
        // property named darkMode therefore reads and writes the key darkMode.
        if (str == null) {
            str = property.getName();
        }
        boolean z = this.flag;
        // flag is the value returned when the key is absent.
        return ((SharedPreferences) this.first).getBoolean(str, z);
    }

    @Override
    public void setValue(Object thisRef, kotlin.reflect.KProperty property, Object value) {
        // Unboxing throws NullPointerException if value is null.
        boolean booleanValue = (Boolean) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
        SharedPreferences.Editor edit = ((SharedPreferences) this.first).edit();
        String str = (String) this.second;
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getValue right after already sees the new value.
        edit.putBoolean(str == null ? property.getName() : str, booleanValue).apply();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return super.toString() + "{numRequests=" + ((Set) this.first).size() + ", isPaused=" + this.flag + "}";
            default:
                // Kind 1 has no sets to report, so it prints only the base string.
                return super.toString();
        }
    }
}
