/*
 * Keeps a list of folder items in memory and mirrors it as a JSON string in a private preferences
 * file. Construction clears the stored string once, then decodes it in the background under a
 * mutex. Reads take the same mutex, and each update replaces the memory list at once and queues a
 * background write.
 */
package renmero.repo.pref_media_cache.start_cache

import android.content.Context
import renmero.items.Item
import prefs.BooleanPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import preferences.getAppPreferences
import app.media2.ScopeHolder
import util.stringPreference

class PrefFoldersCache(context: Context) {

    private val pref = context.getSharedPreferences("folders_cache", Context.MODE_PRIVATE)

    private var json by pref.stringPreference("start_folders", "")

    private val scope = ScopeHolder.mainScope
    private var loadJob: Job = scope.launch { }
    private val mutex = Mutex()

    private var isOldFoldersCleared by BooleanPreference(
        context.getAppPreferences(), "old_folders_cleared", false
    )

    private var cachedFolders: List<Item> = emptyList()

    init {
        // Stored folders are cleared once, then the flag is kept
        if (!isOldFoldersCleared) {
            json = ""
            isOldFoldersCleared = true
        }
        scope.launch(Dispatchers.IO) {
            mutex.withLock {
                try {
                    // A decoding failure is only printed, so the memory list stays empty.
                    cachedFolders = Json.decodeFromString<List<Item>>(json)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @Suppress("SuspendFunctionName")
    suspend fun folderList(): List<Item> = mutex.withLock {
        cachedFolders
    }

    /**
     * The memory list changes before the write starts, so readers see it at once. The previous
     * write is cancelled, and the new one encodes whatever list is current when it runs, so the
     * latest call wins.
     */
    fun setFolders(folders: Collection<Item>) {
        cachedFolders = folders.toList()
        loadJob.cancel()
        loadJob = scope.launch(Dispatchers.IO) {
            mutex.withLock {
                try {
                    json = Json.encodeToString(cachedFolders)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
