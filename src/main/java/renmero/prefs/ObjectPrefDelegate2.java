/*
 * Keeps a delegated property as a JSON string in SharedPreferences, converting it through
 * ClusterGson to a List when read and to JSON when assigned. The key given to the constructor wins
 * over the property name, and both methods resolve it the same way. PrefScanFolders uses this
 * class for its "selected_folders_inv" list.
 */
package renmero.prefs;

import kotlin.reflect.KProperty;

import android.content.SharedPreferences;

import app.media2.ClusterGson;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import kotlin.properties.ReadWriteProperty;

// Stores a list as JSON in the preferences, falling back to the default value
public final class ObjectPrefDelegate2 implements ReadWriteProperty {
    final SharedPreferences pref;
    final String key;
    final Object defaultValue;

    public ObjectPrefDelegate2(SharedPreferences pref, String key, Object defaultValue) {
        this.pref = pref;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // An absent key yields "", which goes through the same parse step, so a missing entry ends
        // at the default whenever that parse throws or returns null.
        String string = this.pref.getString(this.key != null ? this.key : property.getName(), "");
        Object newInstance;
        try {
            newInstance = ClusterGson.INSTANCE.fromJson(List.class, string);
        } catch (Exception e) {
            e.printStackTrace();
            newInstance = this.defaultValue;
        }
        return newInstance != null ? newInstance : this.defaultValue;
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        this.pref.edit().putString(this.key != null ? this.key : property.getName(), ClusterGson.INSTANCE.toJson(value)).apply();
    }


}
