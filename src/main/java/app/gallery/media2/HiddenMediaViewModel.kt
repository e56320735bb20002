/*
 * Keeps the hidden-media cache database in step when hidden media or folders are renamed or moved.
 * Each change goes through the MediaCacheRepository taken from a shared MediaCacheDB instance,
 * which is built on first access. HiddenMediaSource.instance is then sent an action, if an
 * instance exists.
 */
package app.gallery.media2

import app.media.scan.HiddenMediaSource
import renmero.repo.room.MediaCacheDB
import com.easy.apps.easygallery.App
import renmero.items.Folder
import renmero.items.Media

class HiddenMediaViewModel(
    private val context: App
) : BaseMediaViewModel() {
    val mediaCacheRepository: MediaCacheRepository
        get() {
            val database = MediaCacheDB.instance ?: synchronized(MediaCacheDB.lock) {
                val builder = androidx.room.Room.databaseBuilder(context, MediaCacheDB::class.java, "db_hidden.db")
                builder.fallbackToDestructiveMigration()
                builder.allowMainThreadQueries()
                // The null check is repeated under the lock, so a database built by a concurrent
                // caller is kept rather than replaced.
                MediaCacheDB.instance = MediaCacheDB.instance ?: builder.build()
                MediaCacheDB.instance!!
            }
            return database.mediaCacheRepository()
        }

    suspend fun updateMediaPath(
        path: String,
        newPath: String
    ) {
        // An unknown path returns early, without notifying HiddenMediaSource.
        val media = mediaCacheRepository.getMedia(path = path) ?: return
        val newMedia = media.copy(path = newPath)
        if (newMedia.isHidden) {
            mediaCacheRepository.insertMediaPath(newMedia)
        } else {
            mediaCacheRepository.saveMedia(newMedia)
        }
        HiddenMediaSource.instance?.sendAction { }
    }

    override fun getRepository(): MediaCacheRepository = mediaCacheRepository

    /**
     * Media moved into a hidden folder stay stored under their path there; media moved out of
     * one are dropped.
     */
    suspend fun moveMedias(destination: Folder, mediaList: Collection<Media>) {
        rebuildContinuation(destination, mediaList)
    }

    /**
     * Repoints every stored media below oldPath to the same place below newPath.
     */
    suspend fun updateFolderPath(oldPath: String, newPath: String) {
        // The trailing slash stops a sibling folder such as /a2 from matching /a.
        val prefix = "$oldPath/"
        mediaCacheRepository.getAll().filter { it.path.startsWith(prefix) }.forEach {
            // The part after oldPath is kept: /a/x.jpg with oldPath /a and newPath /b becomes
            // /b/x.jpg.
            mediaCacheRepository.renameMedia(it.path, newPath + it.path.substring(oldPath.length))
        }
        HiddenMediaSource.instance?.sendAction { }
    }

}
