/*
 * Supplies MD5 records for media paths and stores them in a shared MediaCacheMD5DB, which is
 * created when the first provider is built. getOrComputeMd5 returns the stored record if there is
 * one. Otherwise it computes a record and inserts it. A mutex makes these lookups and computations
 * run one at a time.
 */
package app.gallery.media2

import app.media2.GalleryUtils
import android.net.Uri
import app.storage2.getMediaUriForPath as getMediaUri
import renmero.items.MD5
import renmero.repo.room.MediaCacheMD5DB
import com.easy.apps.easygallery.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

class Md5Provider(
    private val context: App
) {

    val md5Dao: MD5DAO = run {
        if (MediaCacheMD5DB.instance == null) {
            val builder = androidx.room.Room.databaseBuilder(context, MediaCacheMD5DB::class.java, "Database_md5.db")
            builder.fallbackToDestructiveMigration()
            MediaCacheMD5DB.instance = builder.build()
        }
        MediaCacheMD5DB.instance!!.getMd5DAO()
    }

    private val mutex = Mutex()

    suspend fun refreshTagCache(): Any? {
        return  withContext(Dispatchers.IO) {
            md5Dao.allList().toMutableList()
        }
    }


    suspend fun computeMd5(
        path: String
    ): MD5 {
        val uri = context.getMediaUri(path)
        // Falls back to hashing the file, then to a random id
        val md5 = try {
            // The !! makes a null uri throw, and that exception also leads to the file-hash
            // fallback.
            uri!!.computeUriHash(context)
        } catch (e: Exception) {
            try {
                File(path).computeFileHash()
            } catch (e: Exception) {
                // The random id is inserted like a real hash, so later lookups for this path
                // return it.
                UUID.randomUUID().toString()
            }
        }
        val md5Result = MD5(path = path, md5 = md5)
        md5Dao.insertMD5(md5Result)

        return md5Result
    }

    suspend fun getOrComputeMd5(
        path: String
    ): MD5 {
        return mutex.withLock {
            md5Dao.getMD5(path) ?: computeMd5(path)
        }
    }

}
