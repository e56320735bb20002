/*
 * Writes all app preferences, plus the tag cache, to a new timestamped backup file in the given
 * directory as one serialized map. The call returns Unit on success and null if any step throws.
 */
package app.backup

import android.text.format.DateFormat
import app.gallery.ui4.MediaBaseActivity
import preferences.getAppPreferences
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import java.util.Date
import kotlinx.coroutines.CoroutineScope

class PreferencesBackupWriter (private val context: MediaBaseActivity,private val directory:String){
    @Suppress("unused")
    suspend operator fun invoke(coroutineScope: CoroutineScope): Unit? {
        return try {
            val preferences = context.getAppPreferences()
            val name = "EasyGallery_${DateFormat.format("ddMMyyyykkmmss", Date())}.backup"
            val backupFile = File(directory, name)
            // Opening the file happens inside the try, so a file that cannot be created also
            // produces null.
            val os = ObjectOutputStream(FileOutputStream(backupFile))
            os.use {oos ->
                val map = preferences.all.toMutableMap()
                val tagsMediaCache = context.getTagsMediaCache()
                val tags = tagsMediaCache.loadAllTags()
                // The tags are stored as the string form of a TagList under the files_tags_map
                // key, next to the preference entries.
                map["files_tags_map"] = TagList(tags).toString()
                oos.writeObject(map)
            }
        }
        catch (e:Exception){
            e.printStackTrace()
            null
        }
    }
}
