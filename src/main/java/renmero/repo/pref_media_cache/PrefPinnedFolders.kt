/*
 * Stores an ordered list of pinned folder paths as one JSON string in the default shared
 * preferences. Each operation reads and rewrites the whole list. getFolderWrapper parses the
 * stored value with clusterGson, and setFolderWrapper writes it back. A missing or unparsable
 * value becomes an empty list that is saved at once. add and getFolderPaths run on Dispatchers.IO,
 * while delete and renamedFolder run on the caller's thread.
 */
package renmero.repo.pref_media_cache

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media2.ClusterGson.clusterGson
import util.stringPreference

class PrefPinnedFolders(context: Context) {
    private val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    private var json: String by stringPreference(pref,  "pinned_folders", "")

    // Holder serialized to JSON in the "pinned_folders" preference
    class FolderWrapper(list: Collection<String> = listOf()) {
        var folderList = mutableListOf<String>()

        init {
            folderList.addAll(list)
        }
    }

    private fun getFolderWrapper(): FolderWrapper {
        try {
            // Gson returns null for the empty default string, so the first read saves and returns
            // an empty wrapper.
            return clusterGson.fromJson(json, FolderWrapper::class.java) as FolderWrapper? ?: FolderWrapper().apply {
                json = clusterGson.toJson(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return FolderWrapper().apply {
                json = clusterGson.toJson(this)
            }
        }
    }

    private fun setFolderWrapper(wrapper: FolderWrapper) {
        json = clusterGson.toJson(wrapper)
    }

    suspend fun add(folderPath: String){
        withContext(Dispatchers.IO){
            val wrapper = getFolderWrapper()
            // Removing any earlier copy before appending keeps each path once and moves a re-added
            // path to the end.
            wrapper.folderList.removeIf { it == folderPath }
            wrapper.folderList.add(folderPath)
            setFolderWrapper(wrapper)
        }
    }

    fun delete(folderPath: String) {
        val wrapper = getFolderWrapper()
        wrapper.folderList.remove(folderPath)
        setFolderWrapper(wrapper)
    }

    suspend fun getFolderPaths(): List<String> {
        return withContext(Dispatchers.IO){
            val list = getFolderWrapper().folderList
            list
        }
    }

    // Moves pinned paths that start with the old folder path over to the new one
    fun renamedFolder(path: String, newPath: String) {
        val wrapper = getFolderWrapper()
        for((index,s) in wrapper.folderList.toList().withIndex()){
            if(s.startsWith(path)){
                // For example, renaming "/a/b" to "/a/c" turns "/a/b/x" into "/a/c/x".
                wrapper.folderList[index] = s.replace(path,newPath)
            }
        }
        setFolderWrapper(wrapper)
    }
}
