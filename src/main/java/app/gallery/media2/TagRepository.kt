/*
 * Stores per-path tag lists in the tag table of MediaCacheDB and mirrors the tag lists it writes
 * into an in-memory map keyed by path. Moves and folder renames work by deleting the old row and
 * then storing the same tags under the new path. Construction publishes the object in a static
 * field and starts a legacy cleanup on the IO dispatcher in the process lifecycle scope.
 */
package app.gallery.media2

import renmero.items.TagMediaData
import renmero.repo.room.MediaCacheDB
import com.easy.apps.easygallery.App
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.storage2.PathUtils
import java.io.File
import java.util.ArrayList
import java.util.HashMap

class TagRepository(context: App) {

    val dao = MediaCacheDB.getInstance(context).tagDao()
    /**
     * Updated by storeTagData, removeTagData and removeTagsFromAll; deleting rows through
     * deleteTags leaves their entries here.
     */
    @JvmField val tagsByPath = HashMap<String, List<String>>()
    val job: Job

    companion object {
        @JvmField var instance: TagRepository? = null
    }

    init {
        job = ProcessLifecycleOwner.get().lifecycleScope.launch {  }
        // Set on each construction, so the most recently built repository is the one published.
        instance = this
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            dao.deleteLegacyIfNeeded()
        }
    }

    suspend fun storeTagData(data: TagMediaData) {
        dao.saveTagData(data)
        tagsByPath[data.path] = data.tags
    }

    suspend fun moveTags(path: String, newPath: String) {
        // When no row exists for path, nothing is moved. The old row is deleted before the new one
        // is saved under newPath.
        val data = loadTagData(path) ?: return
        deleteTags(listOf(data))
        val newData = TagMediaData(newPath, data.tags)
        storeTagData(newData)
    }

    /**
     * Each listed file's tags move to a file of the same name, as given by PathUtils.getFileName,
     * inside the directory path.
     */
    suspend fun relocateTags(list: ArrayList<String>, path: String) {
        list.forEach {
            val name = PathUtils.getFileName(it)
            val newPath = File(path, name).absolutePath
            moveTags(it, newPath)
        }
    }

    suspend fun removeTagData(path: String) {
        dao.removeTagData(path)
        tagsByPath -= path
    }

    suspend fun removeTagsFromAll(list: ArrayList<String>) {
        // An empty list returns at once. Otherwise every row and its map entry are rewritten, even
        // when none of its tags matched.
        if (list.isEmpty()) return
        val allTags = coroutineScope { dao.getAllTagData() }

        allTags.forEach {
            val tags = it.tags.toMutableList()
            tags.removeAll(list)
            val newData = it.copy(tags = tags)
            dao.updateTagData(newData)
            tagsByPath[newData.path] = newData.tags
        }
    }

    suspend fun renameFolderTags(path: String, newPath: String) {
        val allTags = coroutineScope { dao.getAllTagData() }

        allTags.forEach {
            if (it.path.startsWith(path)) {
                deleteTags(listOf(it))
                // Only the first occurrence is replaced: with path "/old" and newPath "/new",
                // "/old/x.jpg" becomes "/new/x.jpg".
                val np = it.path.replaceFirst(path, newPath)
                val newData = TagMediaData(np, it.tags)
                storeTagData(newData)
            }
        }
    }

    suspend fun loadTagData(path: String): TagMediaData? {
        // Reads straight from the database, not from tagsByPath.
        return dao.loadTagData(path)
    }

    private suspend fun deleteTags(list: List<TagMediaData>) {
        withContext(Dispatchers.IO) {
            dao.deleteTagData(list)
        }
    }

    /**
     * Every stored tag row.
     */
    suspend fun loadAllTags(): List<TagMediaData> = withContext(Dispatchers.IO) {
        dao.getAllTagData()
    }

}
