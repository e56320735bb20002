/*
 * Backs a Kotlin delegated property with one SharedPreferences string that holds JSON. ClusterGson
 * parses it into a List on every read and serializes the assigned value on every write. getValue
 * and setValue both use the constructor key, or the property name when that key is null, so they
 * reach the same entry. PrefScanFolders builds one of these for its "selected_folders" list.
 */
package renmero.prefs;

import kotlin.reflect.KProperty;

import android.content.SharedPreferences;

import app.media2.ClusterGson;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import kotlin.properties.ReadWriteProperty;

// Stores a list as JSON in the preferences, falling back to the default value
public final class ObjectPrefDelegate1 implements ReadWriteProperty {
    final SharedPreferences pref;
    final String key;
    /**
     * Returned when parsing throws or yields null; getValue never writes it back to the
     * preferences.
     */
    final Object defaultValue;

    public ObjectPrefDelegate1(SharedPreferences pref, String key, Object defaultValue) {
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
        this.pref.edit().putString(this.key != null ? this.key : property.getName(), ClusterGson.INSTANCE.toJson(value)).apply();
    }


}
