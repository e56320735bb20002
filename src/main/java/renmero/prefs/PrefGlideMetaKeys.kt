/*
 * Keeps a persistent map from path strings to random UUID keys in the "glide_file_keys"
 * preferences, so each path keeps the same key until updateKey replaces it. One shared instance
 * comes from the synchronized glideKeys accessor.
 */
package renmero.prefs

import android.content.Context
import android.content.SharedPreferences
import app.gallery.AppContext
import java.io.File
import java.util.UUID

class PrefGlideMetaKeys private constructor(context: Context) {
    private val pref: SharedPreferences

    init {
        pref = context.getSharedPreferences("glide_file_keys", Context.MODE_PRIVATE)
        instance = this
    }

    fun key(file: File) : String = key(file.getAbsolutePath())

    fun updateKey(path: String, key: String = UUID.randomUUID().toString()) {
        val editor = pref.edit()
        editor.putString(path, key)
        editor.apply()
    }

    /**
     * An unknown input gets a new UUID stored under it, so later calls with that string return the
     * same key. The write uses apply, so memory sees it at once while disk may lag.
     */
    fun key(input: String) : String {
        val aux = pref.getString(input, null)
        if (aux == null) {
            val key = UUID.randomUUID().toString()
            updateKey(input, key)
            return key
        }
        return aux
    }

    companion object {
        private var instance: PrefGlideMetaKeys? = null

        @Synchronized
        fun glideKeys() : PrefGlideMetaKeys {
            if (instance == null) {
                instance = PrefGlideMetaKeys(AppContext.get())
            }
            return instance!!
        }
    }
}
