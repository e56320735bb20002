package app.gallery.media2

import app.media.scan.HiddenMediaSource
import renmero.repo.room.MediaCacheDB
import com.easy.apps.easygallery.App

class HiddenMediaViewModel(
    private val context: App
) : BaseMediaViewModel() {
    override val mediaCacheRepository: MediaCacheRepository
        get() {
            val database = MediaCacheDB.instance ?: synchronized(MediaCacheDB.lock) {
                // The database is built under MediaCacheDB.lock only while no instance exists.
                val builder = com.bumptech.glide.e_2.k(context, MediaCacheDB::class.java, "db_hidden.db")
                builder.d()
                builder.c()
                MediaCacheDB.instance = builder.b()
                MediaCacheDB.instance!!
            }
            return database.mediaCacheRepository()
        }

    suspend fun updateMediaPath(
        path: String,
        newPath: String
    ) {
        // An unknown path returns here without touching the cache or refreshing.
        val media = mediaCacheRepository.getMedia(path = path) ?: return
        val newMedia = media.copy(path = newPath)
        // Hidden paths get a path entry; others are saved as media.
        if (newMedia.isHidden()) {
            mediaCacheRepository.insertMediaPath(newMedia)
        } else {
            mediaCacheRepository.saveMedia(newMedia)
        }
        HiddenMediaSource.instance?.refresh { }
    }

}
