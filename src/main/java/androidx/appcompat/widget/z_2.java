package androidx.appcompat.widget;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A preference property of the pref classes (PrefSettings, PrefAppearance, PrefPlayer, PrefTypes,
 * PrefApp, PrefAds): the value under {@link #key} in {@link #preferences}, or {@link #defaultValue}
 * while unset. Kind 1 is the plain form; the value's type follows the default (Integer, Long,
 * Boolean, Float or String). A null key stands for the property's own name.
 */
public final class z_2 implements ReadWriteProperty {
    public final Object defaultValue;
    public final int kind;
    public final SharedPreferences preferences;
    public final String key;

    public z_2(Object defaultValue, int kind, SharedPreferences preferences, String key) {
        this.defaultValue = defaultValue;
        this.kind = kind;
        this.preferences = preferences;
        this.key = key;
    }

    private String keyOf(KProperty property) {
        return this.key == null ? property.getName() : this.key;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        String name = keyOf(property);
        Object def = this.defaultValue;
        if (def instanceof Integer) {
            return this.preferences.getInt(name, (Integer) def);
        } else if (def instanceof Long) {
            return this.preferences.getLong(name, (Long) def);
        } else if (def instanceof Boolean) {
            return this.preferences.getBoolean(name, (Boolean) def);
        } else if (def instanceof Float) {
            return this.preferences.getFloat(name, (Float) def);
        }
        return this.preferences.getString(name, def == null ? null : def.toString());
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(property, "property");
        String name = keyOf(property);
        SharedPreferences.Editor editor = this.preferences.edit();
        if (value instanceof Integer) {
            editor.putInt(name, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(name, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(name, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(name, (Float) value);
        } else {
            editor.putString(name, value == null ? null : value.toString());
        }
        editor.apply();
    }
}
