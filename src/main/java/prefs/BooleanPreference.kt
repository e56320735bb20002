/*
 * Property delegate: every read is a SharedPreferences lookup with no local copy, and every write
 * is its own edit.
 */
package prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A Boolean kept in [preferences] under [key], [defaultValue] while unset. */
class BooleanPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean
) : ReadWriteProperty<Any?, Boolean> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
        preferences.getBoolean(key, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        // apply updates the in-memory values at once and writes the file in the background,
        // without blocking the caller.
        preferences.edit().putBoolean(key, value).apply()
    }
}
