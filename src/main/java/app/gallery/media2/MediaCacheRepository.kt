package app.gallery.media2

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import renmero.items.Media
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The Media table operations, callable as suspend functions from Kotlin. [MediaCacheDao] is the
 * Room implementation and supplies [perform], which runs a block on a database connection.
 */
abstract class MediaCacheRepository : ProgressReporter {

    /**
     * Runs block on a connection of the database, in a transaction when inTransaction is set.
     */
    protected abstract fun perform(
        readOnly: Boolean,
        inTransaction: Boolean,
        block: Function1<SQLiteConnection, Any?>,
        continuation: Continuation<Any?>
    ): Any?

    /**
     * The same query as queryByTypesAndPath, taking the continuation itself.
     */
    protected abstract fun queryTypesAndPath(
        path: String,
        types: HashSet<*>,
        continuation: Continuation<Any?>
    ): Any?

    @Suppress("UNCHECKED_CAST")
    private suspend fun <R> run(readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            perform(readOnly, inTransaction, block as Function1<SQLiteConnection, Any?>, continuation)
        } as R

    private val dao: MediaCacheDao
        get() = this as MediaCacheDao

    suspend fun getAll(): List<Media> = run(true, false) { connection ->
        readMedia(connection.prepare("SELECT * FROM `Media`"))
    }

    /**
     * Media whose path matches the SQL LIKE pattern.
     */
    suspend fun getByPathPattern(pattern: String): List<Media> = run(true, false) { connection ->
        val statement = connection.prepare("SELECT * FROM `Media` WHERE `path` LIKE ?")
        statement.bindText(1, pattern)
        readMedia(statement)
    }

    suspend fun getMedia(path: String): Media? = run(true, false) { connection ->
        val statement = connection.prepare("SELECT * FROM `Media` WHERE `path` = ? LIMIT 1")
        statement.bindText(1, path)
        readMedia(statement).firstOrNull()
    }

    /**
     * Media of the given types under path; the path match is a case-insensitive prefix match.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun queryByTypesAndPath(path: String, types: HashSet<Media.Type>): List<Media> =
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            queryTypesAndPath(path, types, continuation)
        } as List<Media>

    /**
     * Deletes the rows of these media by path and returns how many were removed.
     */
    suspend fun delete(items: List<Media>): Int =
        run(false, true, MediaDatabaseCallable(dao, items, 0)) as Int

    suspend fun insertAll(items: List<Media>) {
        run(false, true, MediaDatabaseCallable(dao, items, 1))
    }

    suspend fun insertMedia(media: Media) {
        run(false, true, MediaRowCallable(dao, media, 1))
    }

    /**
     * Inserts media under the path it carries.
     */
    suspend fun insertMediaPath(media: Media) {
        insertMedia(media)
    }

    /**
     * Deletes the row with the media's path and returns how many rows were removed, so 1 means
     * the media was stored.
     */
    suspend fun saveMedia(media: Media): Int =
        run(false, true, MediaRowCallable(dao, media, 0)) as Int

    suspend fun renameMedia(path: String, newPath: String) {
        run(false, true) { connection -> updatePath(connection, path, newPath) }
    }

    suspend fun renamePath(path: String, newPath: String) {
        renameMedia(path, newPath)
    }

    /**
     * Repoints the rows under a renamed folder to the same place under newPath.
     */
    suspend fun migrate(oldFolderPath: String, newPath: String) {
        run(false, true) { connection ->
            val statement = connection.prepare(
                "UPDATE `Media` SET `path` = ? || substr(`path`, ?) WHERE substr(`path`, 1, ?) = ?"
            )
            try {
                statement.bindText(1, newPath)
                statement.bindLong(2, oldFolderPath.length + 1L)
                statement.bindLong(3, oldFolderPath.length + 1L)
                statement.bindText(4, "$oldFolderPath/")
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Repoints the rows of these paths into folderPath, keeping each file name.
     */
    suspend fun moveMedias(paths: List<String>, folderPath: String) {
        run(false, true) { connection ->
            for (path in paths) {
                updatePath(connection, path, folderPath + "/" + path.substringAfterLast('/'))
            }
        }
    }

    /**
     * Drops these media from the table.
     */
    suspend fun moveMediaList(items: Collection<Media>) {
        delete(items.toList())
    }

    /**
     * Replaces every stored row with items in one transaction.
     */
    suspend fun replaceMedia(items: Collection<Media>) {
        run(false, true) { connection ->
            val statement = connection.prepare("DELETE FROM `Media`")
            try {
                statement.step()
            } finally {
                statement.close()
            }
            MediaDatabaseCallable(dao, items, 1).invoke(connection)
        }
    }

    private fun updatePath(connection: SQLiteConnection, path: String, newPath: String) {
        val statement = connection.prepare("UPDATE `Media` SET `path` = ? WHERE `path` = ?")
        try {
            statement.bindText(1, newPath)
            statement.bindText(2, path)
            statement.step()
        } finally {
            statement.close()
        }
    }

    private fun readMedia(statement: SQLiteStatement): List<Media> {
        try {
            val columns = statement.getColumnNames()
            val mediaId = columns.indexOf("mediaId")
            val path = columns.indexOf("path")
            val dateTaken = columns.indexOf("dateTaken")
            val dateModify = columns.indexOf("dateModify")
            val size = columns.indexOf("size")
            val duration = columns.indexOf("duration")
            val type = columns.indexOf("type")
            val albumCoverUri = columns.indexOf("albumCoverUri")
            val isTrash = columns.indexOf("isTrash")
            val width = columns.indexOf("_width")
            val height = columns.indexOf("_height")
            val result = ArrayList<Media>()
            while (statement.step()) {
                result.add(
                    Media(
                        statement.getLong(mediaId),
                        statement.getText(path),
                        statement.getLong(dateTaken),
                        statement.getLong(dateModify),
                        statement.getLong(size),
                        statement.getLong(duration),
                        MediaCacheDao.mediaTypeFromString(statement.getText(type)),
                        if (statement.isNull(albumCoverUri)) null else statement.getText(albumCoverUri),
                        statement.getLong(isTrash) != 0L,
                        statement.getLong(width).toInt(),
                        statement.getLong(height).toInt()
                    )
                )
            }
            return result
        } finally {
            statement.close()
        }
    }
}
