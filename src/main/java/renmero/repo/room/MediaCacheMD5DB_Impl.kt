/*
 * Backs the duplicates scan with one MD5 table, keyed by path, and a DAO whose queries all suspend
 * through Room's performSuspending. The open delegate creates the table and the master-table hash,
 * checks the path and md5 columns, and starts the invalidation tracker on open. Reads pass
 * isReadOnly true, and the insert runs as a write inside a transaction.
 */
package renmero.repo.room

import androidx.room.InvalidationTracker
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.gallery.media2.MD5DAO
import renmero.items.MD5

/**
 * Generated-style implementation of [MediaCacheMD5DB] for androidx.room's runtime, written by hand
 * (no annotation processing).
 */
class MediaCacheMD5DB_Impl : MediaCacheMD5DB() {
    /**
     * Kotlin's lazy is synchronized by default, so each database has exactly one Md5DaoImpl,
     * created on the first getMd5DAO call.
     */
    private val md5Dao: MD5DAO by lazy { Md5DaoImpl(this) }

    override fun createOpenDelegate(): RoomOpenDelegateMarker =
        object : RoomOpenDelegate(VERSION, IDENTITY_HASH, IDENTITY_HASH) {
            override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL(CREATE_MD5)
                connection.execSQL(RoomMasterTable.CREATE_QUERY)
                connection.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH))
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `MD5`")
            }

            override fun onCreate(connection: SQLiteConnection) {}

            override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {}

            override fun onPostMigrate(connection: SQLiteConnection) {}

            // Only checks that the MD5 table has the path and md5 columns; types and keys are not
            // compared.
            override fun onValidateSchema(connection: SQLiteConnection): ValidationResult =
                RoomSchema.validate(connection, arrayOf(arrayOf("MD5", "path", "md5")))
        }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(), HashMap(), "MD5")

    override fun clearAllTables() {
        // Deletes every MD5 row and keeps the table, so later scans must hash each file again.
        performClear(false, "MD5")
    }

    override fun getMd5DAO(): MD5DAO = md5Dao

    /** The MD5 table's DAO; every value is bound as a parameter. */
    private class Md5DaoImpl(private val db: MediaCacheMD5DB_Impl) : MD5DAO {
        /**
         * Reads the whole table on a read-only connection; an empty table gives an empty list, not
         * null.
         */
        override suspend fun getAll(): List<MD5> =
            performSuspending(db, true, false) { connection ->
                connection.prepare("SELECT `path`, `md5` FROM `MD5`").use { statement ->
                    val result = ArrayList<MD5>()
                    // step returns false once the rows run out, which ends the loop.
                    while (statement.step()) {
                        result.add(MD5(statement.getText(0), statement.getText(1)))
                    }
                    result
                }
            }

        /**
         * Runs the same full-table query again; there is no cached result.
         */
        override suspend fun allList(): List<MD5> = getAll()

        override suspend fun getMD5(path: String): MD5? =
            performSuspending(db, true, false) { connection ->
                connection.prepare("SELECT `path`, `md5` FROM `MD5` WHERE `path` = ? LIMIT 1").use { statement ->
                    statement.bindText(1, path)
                    // path is the primary key, so at most one row can match; null means no hash is
                    // stored for that path.
                    if (statement.step()) MD5(statement.getText(0), statement.getText(1)) else null
                }
            }

        override suspend fun insertMD5(md5: MD5) {
            // INSERT OR REPLACE overwrites the row of an existing path, so rehashing a file
            // replaces its old md5 instead of failing on the key.
            performSuspending(db, false, true) { connection ->
                connection.prepare("INSERT OR REPLACE INTO `MD5` (`path`,`md5`) VALUES (?,?)").use { statement ->
                    statement.bindText(1, md5.path)
                    statement.bindText(2, md5.md5)
                    // A single step executes the insert; there are no rows to read.
                    statement.step()
                }
            }
        }
    }

    private companion object {
        const val VERSION = 1
        /**
         * Stored in the master table on creation and compared on each open as an opaque token.
         */
        const val IDENTITY_HASH = "3f9a1c7d5e2b4a6c8d0e1f2a3b4c5d6e"
        const val CREATE_MD5 =
            "CREATE TABLE IF NOT EXISTS `MD5` (`path` TEXT NOT NULL, `md5` TEXT NOT NULL, PRIMARY KEY(`path`))"
    }
}
