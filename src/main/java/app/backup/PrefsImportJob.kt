/*
 * Restores app preferences from a backup that was written with Java object serialization. The
 * stream only lets an allowlisted set of map, set, string and boxed-primitive classes be
 * deserialized, and the resulting map is passed to PrefsImporter.
 */
package app.backup

import android.net.Uri
import app.gallery.ui4.MediaBaseActivity
import java.io.InputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

private val allowedPrefsClasses = setOf(
    "java.util.HashMap",
    "java.util.LinkedHashMap",
    "java.util.HashSet",
    "java.util.LinkedHashSet",
    "java.lang.String",
    "java.lang.Number",
    "java.lang.Integer",
    "java.lang.Long",
    "java.lang.Float",
    "java.lang.Boolean"
)

private fun prefsInputStream(input: InputStream?): ObjectInputStream =
    object : ObjectInputStream(input) {
        // Every class descriptor in the stream, including superclass descriptors, passes through
        // here; Number is listed because each serialized boxed number also carries its Number
        // superclass descriptor.
        override fun resolveClass(desc: ObjectStreamClass): Class<*> {
            if (desc.name !in allowedPrefsClasses) {
                throw InvalidClassException(desc.name, "Unsupported class in preferences backup")
            }
            return super.resolveClass(desc)
        }
    }

/**
 * Imports shared preferences from an ObjectInputStream backup.
 */
suspend fun prefsImportJob(activity: MediaBaseActivity, uri: Uri) {
    try {
        prefsInputStream(activity.contentResolver.openInputStream(uri)).use { ois ->
            val obj = ois.readObject()
            // A top-level object that is not a map fails this cast and ends in the catch below.
            PrefsImporter.importPrefs(activity, obj as Map<String, Any>)
        }
    } catch (e: Exception) {
        // Failures are only printed, and the caller gets no signal that the import did not happen.
        e.printStackTrace()
    }
}
