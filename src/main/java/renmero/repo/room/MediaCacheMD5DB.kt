package renmero.repo.room

import androidx.room.RoomDatabase
import app.gallery.media2.MD5DAO

/**
 * The MD5 database "Database_md5.db" (table MD5: path -> md5), used by Md5Provider for the
 * duplicates scan. Room builds the generated-style [MediaCacheMD5DB_Impl].
 */
abstract class MediaCacheMD5DB : RoomDatabase() {
    abstract fun getMd5DAO(): MD5DAO

    companion object {
        /** The process-wide instance; Md5Provider builds it once. */
        @JvmField
        @Volatile
        var instance: MediaCacheMD5DB? = null
    }
}
