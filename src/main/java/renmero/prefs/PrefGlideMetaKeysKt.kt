/*
 * Top-level shortcuts to the shared PrefGlideMetaKeys: glideKey reads a string's key, and
 * updateGlideKey stores a fresh one.
 */
@file:JvmName("PrefGlideMetaKeysKt")

package renmero.prefs

import java.io.File

fun glideKey(input: String) = PrefGlideMetaKeys.glideKeys().key(input)

fun updateGlideKey(file: File) {
    val key = file.absolutePath + file.lastModified() + file.length()
    PrefGlideMetaKeys.glideKeys().updateKey(key)
}
