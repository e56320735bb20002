/*
 * Keeps no cached value. Each read goes to SharedPreferences, and each write is queued with apply.
 * Because apply updates the in-memory map at once, a read right after a write already sees the new
 * value.
 */
package media;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A Float preference property (text sizes, playback speed): the value under {@link #key}, or
 * {@link #defaultValue} while unset.
 */
public final class FloatPrefDelegate implements ReadWriteProperty {
    public final SharedPreferences preferences;
    public final String key;
    public final float defaultValue;

    public FloatPrefDelegate(SharedPreferences preferences, String key, float defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.preferences.getFloat(this.key, this.defaultValue);
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The value must be a Number. It is stored as a float, so a Double loses precision and a
        // value that is not a number throws ClassCastException.
        this.preferences.edit().putFloat(this.key, ((Number) value).floatValue()).apply();
    }
}
