/*
 * Writes a map of backed-up values into the app's SharedPreferences through a single editor.
 * Values are dispatched by runtime type, except for the files_tags_map key, which is parsed from
 * JSON and stored in the activity's tag cache instead of in preferences.
 */
package app.backup

import app.gallery.ui4.MediaBaseActivity
import app.media.ViewBehavior
import app.media2.ClusterGson

object PrefsImporter {
    @JvmStatic suspend fun importPrefs(activity: MediaBaseActivity, map: Map<String, Any>) {
        // Throws if getAppPreferences returns null, and in that case nothing is imported.
        val prefs = ViewBehavior.getAppPreferences(activity)!!
        val editor = prefs.edit()
        for (entry in map.entries) {
            val k = entry.key
            val v = entry.value
            try {
                // Values of any other type, Double for example, match no branch and are dropped
                // without an error.
                when (v) {
                    is Int -> editor.putInt(k, v)
                    is Long -> editor.putLong(k, v)
                    is Float -> editor.putFloat(k, v)
                    is String -> {
                        // This key's JSON string is never written to preferences; only its parsed
                        // tags reach tagsMediaCache.
                        if (k == "files_tags_map") {
                            var tags: TagList? = null
                            try {
                                val gson = ClusterGson.clusterGson
                                tags = gson.fromJson(v, TagList::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // If the JSON is malformed or parses to null, an empty list is used,
                            // so no tag is stored.
                            tags = tags ?: TagList(emptyList())
                            try {
                                val tagList = tags.tags
                                for (tag in tagList) {
                                    activity.tagsMediaCache.storeTagData(tag)
                                }
                            } catch (e: Exception) { }
                        } else {
                            editor.putString(k, v as String)
                        }
                    }
                    is Boolean -> editor.putBoolean(k, v as Boolean)
                    is Set<*> -> editor.putStringSet(k, v as Set<String>)
                }
            } catch (e: Exception) {
                // A failing entry is skipped; the remaining ones are still imported
            }

        }
        // All puts are committed together at the end; apply writes asynchronously and reports no
        // result.
        editor.apply()
    }

}
