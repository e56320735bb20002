package app.gallery.media2

import renmero.items.MD5

/**
 * DAO of the MD5 table in "Database_md5.db" (renmero.repo.room.MediaCacheMD5DB): one hash per
 * media path.
 */
interface MD5DAO {
    /** Every stored row. */
    suspend fun getAll(): List<MD5>

    /** Every stored row (the tag-cache refresh reads it under this name). */
    suspend fun allList(): List<MD5>

    /** The row of one path, or null. */
    suspend fun getMD5(path: String): MD5?

    /** Stores a row, replacing the one with the same path. */
    suspend fun insertMD5(md5: MD5)
}
