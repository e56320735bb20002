package renmero.prefs;

import ai.e_2;

import android.content.SharedPreferences;

import app.media2.ClusterGson;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.collections.c_2;

import wh.b_2;

// Stores a list as JSON in the preferences, falling back to the default value
public final class ObjectPrefDelegate2 implements b_2 {
    final SharedPreferences pref;
    final String key;
    final Object defaultValue;

    public ObjectPrefDelegate2(SharedPreferences pref, String key, Object defaultValue) {
        this.pref = pref;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * An absent entry is read as "". A parse exception is printed and replaced by defaultValue,
     * and a null parse result also becomes defaultValue. The result is a raw List.
     */
    @Override
    public Object getValue(Object thisRef, e_2 property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // If key is null, the property's u field is used as the entry name.
        String string = this.pref.getString(this.key != null ? this.key : ((c_2) property).u, "");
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
    public void setValue(Object thisRef, e_2 property, Object value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // apply() changes the in-memory preferences immediately and persists asynchronously, so
        // the next getValue returns what was just written.
        this.pref.edit().putString(this.key != null ? this.key : ((c_2) property).u, ClusterGson.INSTANCE.toJson(value)).apply();
    }


}
