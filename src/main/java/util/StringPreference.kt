/*
 * Exposes one SharedPreferences string entry as a Kotlin delegated property; the top-level
 * stringPreferenceOf form wraps the same extension for Java callers.
 */
package util

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A String kept in [this] preferences under [key], [defaultValue] while unset. */
fun SharedPreferences.stringPreference(key: String, defaultValue: String): ReadWriteProperty<Any?, String> =
    object : ReadWriteProperty<Any?, String> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): String =
            getString(key, defaultValue) ?: defaultValue

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
            // apply() updates the in-memory value at once and writes to disk in the background, so
            // a read right after this already sees the new value.
            edit().putString(key, value).apply()
        }
    }

@JvmName("stringPreferenceOf")
fun stringPreference(preferences: SharedPreferences, key: String, defaultValue: String): ReadWriteProperty<Any?, String> =
    preferences.stringPreference(key, defaultValue)
