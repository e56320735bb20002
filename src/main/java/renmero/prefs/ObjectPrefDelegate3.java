/*
 * Persists a delegated property as one JSON string in SharedPreferences and reads it back as a
 * List through ClusterGson, with parsing redone on each getValue. Reads and writes share one key:
 * the constructor key, or the property name if that key is null. PrefScanFolders uses this class
 * for its "selected_excluded_folders" list.
 */
package renmero.prefs;

import kotlin.reflect.KProperty;

import android.content.SharedPreferences;

import app.media2.ClusterGson;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import kotlin.properties.ReadWriteProperty;

// Stores a list as JSON in the preferences, falling back to the default value
public final class ObjectPrefDelegate3 implements ReadWriteProperty {
    final SharedPreferences pref;
    final String key;
    final Object defaultValue;

    public ObjectPrefDelegate3(SharedPreferences pref, String key, Object defaultValue) {
        this.pref = pref;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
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
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the next getValue already sees the new JSON.
        this.pref.edit().putString(this.key != null ? this.key : property.getName(), ClusterGson.INSTANCE.toJson(value)).apply();
    }


}
