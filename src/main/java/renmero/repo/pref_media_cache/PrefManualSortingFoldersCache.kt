/*
 * Keeps a manual sort order for folders as a map from lowercase absolute folder path to an integer
 * position, stored as one JSON string in the default SharedPreferences. Every suspend operation
 * runs on the IO dispatcher, reads the whole map through getFolderPositionWrapper, changes it and
 * writes it all back through setFolderPositionWrapper. Paths are lowercased with Locale.ROOT
 * before each lookup or store, so keys match regardless of case. getFolderPositions fills an empty
 * map with a fixed list of public storage folders before returning it.
 */
package renmero.repo.pref_media_cache

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import androidx.preference.PreferenceManager
import app.storage2.MediaUtils
import app.media2.ClusterGson
import util.stringPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

//保存文件夹的手动排序位置，包括新增、删除文件夹和重命名文件夹
class PrefManualSortingFoldersCache(context: Context) {

    /**
     * Gson turns this class into the whole stored value, and the map is its only field.
     */
    class FolderPositionWrapper (
        //list of (folderPath) to (position)
        //folderPath 为文件夹的 绝对路径, 小写
        var folderPositionList: MutableMap<String, Int> = mutableMapOf()
    )

    init {
        /**
         * Each new instance replaces the one in the companion, so the last one built is the one
         * shared.
         */
        instance = this
    }

    private val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Each read or write of json goes through the stringPreference delegate on the key
     * manual_sort_folders.
     */
    private var json by pref.stringPreference("manual_sort_folders", "")

    companion object {
        var instance : PrefManualSortingFoldersCache? = null
    }

    internal fun getFolderPositionWrapper(): FolderPositionWrapper {
        return try {
            // When parsing gives null or throws, a new empty wrapper is saved at once, so the next
            // read finds valid JSON.
            val wrapper = ClusterGson.clusterGson.fromJson(json, FolderPositionWrapper::class.java)
            if (wrapper != null) {
                wrapper
            } else {
                FolderPositionWrapper().apply {
                    json = ClusterGson.clusterGson.toJson(this)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FolderPositionWrapper().apply {
                json = ClusterGson.clusterGson.toJson(this)
            }
        }
    }

    internal fun setFolderPositionWrapper(wrapper: FolderPositionWrapper) {
        json = ClusterGson.clusterGson.toJson(wrapper)
    }

    //新增置顶
    //在 folders 中新增一个 (folderPath) to (existingMinPosition - 1), 若没有existing, 则为( folderPath to 0)
    suspend fun addToFirst(path: String) {
        withContext(Dispatchers.IO) {
            val wrapper: FolderPositionWrapper = getFolderPositionWrapper()
            val minPos: Int? = wrapper.folderPositionList.minOfOrNull { it.value }

            // Next position is min - 1, or 0 if no existing items
            val nextPos: Int = (minPos ?: 1) - 1

            wrapper.folderPositionList[path.lowercase(Locale.ROOT)] = nextPos
            setFolderPositionWrapper(wrapper)

        }
    }

    suspend fun delete(path: String) {
        withContext(Dispatchers.IO) {
            val wrapper: FolderPositionWrapper = getFolderPositionWrapper()
            // A path that isn't stored is left as is, but the JSON is still written again.
            wrapper.folderPositionList.remove(path.lowercase(Locale.ROOT))
            setFolderPositionWrapper(wrapper)

        }
    }

    //文件夹改名或路径更改，改pref中的value让position是一致的
    suspend fun renamedFolder(path: String, newPath: String) {
        withContext(Dispatchers.IO) {
            val wrapper: FolderPositionWrapper = getFolderPositionWrapper()
            val folderPositionList: MutableMap<String, Int> = wrapper.folderPositionList

            var modified = false
            // To replace keys while iterating, we often collect then update,
            // or create a new map. Using `toList()` for iteration is safe.
            folderPositionList.keys.toList().forEach { key ->
                if (key.contains(path.lowercase(Locale.ROOT), ignoreCase = false)) {
                    // Remove old key and create new one, preserving the position
                    folderPositionList.remove(key)?.also { position ->
                        folderPositionList[key.replace(path.lowercase(Locale.ROOT), newPath.lowercase(Locale.ROOT))] = position
                        modified = true
                    }
                }
            }
            // Storage is written only when at least one key changed.
            if (modified) {
                setFolderPositionWrapper(wrapper)
            }
        }
    }

    //某次新增排序保存，index 是新的 position；比如设置 position 109的排到position 134，调用会传过来 [0,1,2,..,109,110..,134,135], setFolders 则要存这么一个 list [xxx->0 ,xxx->1,。。。 ],对结果做一次gson存起来
    suspend fun setSortedFolders(pathList: List<String>) {
        withContext(Dispatchers.IO) {
            val wrapper: FolderPositionWrapper = getFolderPositionWrapper()

            // Assuming pathList is already sorted according to new positions
            pathList.map { it.lowercase(Locale.ROOT) }.forEachIndexed { index, path ->
                wrapper.folderPositionList[path] = index
            }

            setFolderPositionWrapper(wrapper)
        }
    }

    //返回文件夹位置；为空时先用默认文件夹初始化
    suspend fun getFolderPositions(): Map<String, Int> {
        return withContext(Dispatchers.IO) {
            val wrapper: FolderPositionWrapper = getFolderPositionWrapper()
            if (wrapper.folderPositionList.isNotEmpty()) {
                // A copy is returned, so callers can't change the cached wrapper.
                return@withContext wrapper.folderPositionList.toMap()
            }
            else {
                // These folders get positions 0 upward in this order. The screenshots directory is
                // added only on Android Q or later.
                val folders = buildList<File> {
                    val dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    add(dcimDir) //DCIM
                    add(File(dcimDir, "Camera"))  //Camera
                    add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)) //Pictures/
                    if (MediaUtils.isAndroidQOrLater()) {
                        add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_SCREENSHOTS))
                    }
                    add(File(dcimDir, "Screenshots")) //DCIM/Screenshots/
                    add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)) //Download/
                    add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)) //document/
                }
                setSortedFolders(folders.map { it.absolutePath.lowercase(Locale.ROOT) })
            }
            // The map is read back from storage, so the caller sees what was saved.
            getFolderPositionWrapper().folderPositionList.toMap()
        }
    }

}
