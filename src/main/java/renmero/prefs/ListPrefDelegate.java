/*
 * Keeps a list of Media.Type values as one JSON string in SharedPreferences and serves it as a
 * Kotlin read/write property delegate. The read path fetches the string under the key, or under
 * the property name when the key is null. It decodes that string with a list-of-enum serializer
 * and falls back to the default list on any failure. The write path encodes with the same
 * serializer and applies the edit.
 */
package renmero.prefs;

import kotlin.reflect.KProperty;

import android.content.SharedPreferences;

import renmero.items.Media;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.json.Json;

import kotlin.properties.ReadWriteProperty;

public final class ListPrefDelegate implements ReadWriteProperty {
    /**
     * Returned as-is, the same instance every time, whenever nothing usable is stored.
     */
    final List defaultValue;
    final String key;
    final SharedPreferences preferences;

    public ListPrefDelegate(SharedPreferences sharedPreferences, String str, List list) {
        this.preferences = sharedPreferences;
        this.key = str;
        this.defaultValue = list;
    }

    @Override
    public List<Media.Type> getValue(Object obj, KProperty dateFieldProperty) {
        Intrinsics.checkNotNullParameter(obj, "thisRef");
        Intrinsics.checkNotNullParameter(dateFieldProperty, "property");
        // A missing key yields the empty string, which the JSON decoder rejects, so an unset
        // preference ends in the catch below and returns the default.
        String string = this.preferences.getString(this.key == null ? dateFieldProperty.getName() : this.key, "");
        if (string == null) {
            return this.defaultValue;
        }
        try {
            // Expects a JSON array of enum constant names; an unknown name or malformed text
            // throws and is handled below.
            Object decode = Json.Default.decodeFromString(BuiltinSerializersKt.ListSerializer(new EnumSerializer("renmero.items.Media.Type", Media.Type.values())), string);
            return (List) decode;
        } catch (Exception e) {
            e.printStackTrace();
            return this.defaultValue;
        }
    }

    public void setValue(Object obj, KProperty dateFieldProperty, List<Media.Type> list) {
        Intrinsics.checkNotNullParameter(obj, "thisRef");
        Intrinsics.checkNotNullParameter(dateFieldProperty, "property");
        Intrinsics.checkNotNullParameter(list, "value");
        this.preferences.edit().putString(this.key == null ? dateFieldProperty.getName() : this.key, Json.Default.encodeToString(BuiltinSerializersKt.ListSerializer(new EnumSerializer("renmero.items.Media.Type", Media.Type.values())), list)).apply();
    }

    // Untyped interface entry point forwarding to the typed setter.
    @Override
    public void setValue(Object obj, KProperty dateFieldProperty, Object obj2) {
        setValue(obj, dateFieldProperty, (List) obj2);
    }
}
