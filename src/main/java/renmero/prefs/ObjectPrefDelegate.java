/*
 * Stores an object in SharedPreferences as JSON through ClusterGson and serves it as a read/write
 * property delegate. Reads always decode into ConflictResolution, whatever the default's type, and
 * return the default when decoding yields null or throws. Writes encode the given value and apply
 * the edit under the key, or under the property name if the key is null.
 */
package renmero.prefs;

import kotlin.reflect.KProperty;

import android.content.SharedPreferences;

import app.media2.ClusterGson;

import kotlin.jvm.internal.Intrinsics;

import app.backup.ConflictResolution;

import kotlin.properties.ReadWriteProperty;

public final class ObjectPrefDelegate implements ReadWriteProperty {
    final Object defaultValue;
    final String key;
    final SharedPreferences preferences;

    public ObjectPrefDelegate(SharedPreferences sharedPreferences, String str, Object obj) {
        this.preferences = sharedPreferences;
        this.key = str;
        this.defaultValue = obj;
    }

    @Override
    public Object getValue(Object obj, KProperty dateFieldProperty) {
        Intrinsics.checkNotNullParameter(obj, "thisRef");
        Intrinsics.checkNotNullParameter(dateFieldProperty, "property");
        // An unset key passes the empty string on to fromJson; a null result or an exception from
        // it both end in the default.
        String string = this.preferences.getString(this.key == null ? dateFieldProperty.getName() : this.key, "");
        try {
            Object obj2 = ClusterGson.INSTANCE.fromJson(ConflictResolution.class, string);
            if (obj2 == null) {
                obj2 = this.defaultValue;
            }
            return obj2;
        } catch (Exception e) {
            e.printStackTrace();
            return this.defaultValue;
        }
    }

    @Override
    public void setValue(Object obj, KProperty dateFieldProperty, Object obj2) {
        Intrinsics.checkNotNullParameter(obj, "thisRef");
        Intrinsics.checkNotNullParameter(dateFieldProperty, "property");
        this.preferences.edit().putString(this.key == null ? dateFieldProperty.getName() : this.key, ClusterGson.INSTANCE.toJson(obj2)).apply();
    }
}
