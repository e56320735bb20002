/*
 * Tells Room how to create, drop, check and track the three path-keyed tables, and builds each DAO
 * at most once per database. On first open, createAllTables makes the tables and records
 * IDENTITY_HASH in Room's master table. onOpen starts the invalidation tracker, and
 * onValidateSchema checks the expected columns. The table names appear in CREATE_*, dropAllTables,
 * the expected array, createInvalidationTracker and clearAllTables, so adding or renaming a table
 * means changing all five together. The three DAO getters use double-checked locking on this, with
 * volatile fields, so concurrent callers share one instance.
 */
package renmero.repo.room;

import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.gallery.media2.LayerSet;
import app.gallery.media2.MediaCacheDao;
import app.gallery.media2.selection.MediaSelection;
import app.gallery.media2.TagMediaDao;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Generated-style implementation of {@link MediaCacheDB} for androidx.room's runtime, written by
 * hand (no annotation processing). The schema follows the SQL of the DAO code:
 * {@link MediaCacheDao} / MediaInsertAdapter (Media), MediaSelection / TagMediaInsertAdapter
 * (TagMediaData) and LayerSet / EntityDeleteAdapter (DateTakenData); each table is keyed by path.
 */
public final class MediaCacheDB_Impl extends MediaCacheDB {
    /**
     * There are no migrations. Under the destructive fallback set in MediaCacheDB.getInstance,
     * changing the version makes Room call dropAllTables and then createAllTables, which loses the
     * cached rows.
     */
    static final int VERSION = 1;
    /**
     * Passed as both the identity hash and the legacy hash, and compared with the value stored in
     * the master table on open; the value is used only as an opaque token.
     */
    static final String IDENTITY_HASH = "6d3b0f1e4c2a9a7e5b8c1d0f2e3a4b5c";

    /**
     * Media is keyed by path, so there is at most one row per file path; its column list must
     * match the Media row of onValidateSchema.
     */
    static final String CREATE_MEDIA = "CREATE TABLE IF NOT EXISTS `Media` (`mediaId` INTEGER NOT NULL, "
            + "`path` TEXT NOT NULL, `dateTaken` INTEGER NOT NULL, `dateModify` INTEGER NOT NULL, "
            + "`size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `type` TEXT NOT NULL, "
            + "`albumCoverUri` TEXT, `isTrash` INTEGER NOT NULL, `_width` INTEGER NOT NULL, "
            + "`_height` INTEGER NOT NULL, PRIMARY KEY(`path`))";
    static final String CREATE_TAGS = "CREATE TABLE IF NOT EXISTS `TagMediaData` (`path` TEXT NOT NULL, "
            + "`tags` TEXT NOT NULL, PRIMARY KEY(`path`))";
    static final String CREATE_DATES = "CREATE TABLE IF NOT EXISTS `DateTakenData` (`path` TEXT NOT NULL, "
            + "`dateTaken` INTEGER NOT NULL, PRIMARY KEY(`path`))";

    private volatile MediaCacheDao _mediaCacheDao;
    private volatile TagMediaDao _tagDao;
    private volatile LayerSet _layerSet;

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return new RoomOpenDelegate(VERSION, IDENTITY_HASH, IDENTITY_HASH) {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, CREATE_MEDIA);
                SQLite.execSQL(connection, CREATE_TAGS);
                SQLite.execSQL(connection, CREATE_DATES);
                // The master table and its hash row are written last, after the data tables exist,
                // so later opens can compare the stored hash with IDENTITY_HASH.
                SQLite.execSQL(connection, RoomMasterTable.CREATE_QUERY);
                SQLite.execSQL(connection, RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // The tables have no foreign keys, so the drop order does not matter.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Media`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TagMediaData`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DateTakenData`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Without this call the tracker has no triggers on this connection, so observers
                // of Media, TagMediaData or DateTakenData would never be notified of changes.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // Each row is a table name followed by the columns that the DAO SQL uses. Only the
                // presence of a column is checked, not its type, nullability or key, so a table
                // with extra columns still passes.
                String[][] expected = {
                        {"Media", "mediaId", "path", "dateTaken", "dateModify", "size", "duration", "type",
                                "albumCoverUri", "isTrash", "_width", "_height"},
                        {"TagMediaData", "path", "tags"},
                        {"DateTakenData", "path", "dateTaken"}};
                // Validation fails at the first table that lacks a listed column, and Room reports
                // the message built by RoomSchema.
                return RoomSchema.validate(connection, expected);
            }
        };
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The maps stay empty because there are no FTS shadow tables or views to map to base
        // tables.
        Map<String, String> shadowTables = new HashMap<>();
        Map<String, Set<String>> viewTables = new HashMap<>();
        return new InvalidationTracker(this, shadowTables, viewTables, "Media", "TagMediaData", "DateTakenData");
    }

    @Override
    public void clearAllTables() {
        // The false argument says no table has foreign keys, so all rows of all three tables are
        // deleted without deferring constraint checks.
        performClear(false, "Media", "TagMediaData", "DateTakenData");
    }

    @Override
    public MediaCacheDao mediaCacheDao() {
        if (_mediaCacheDao == null) {
            synchronized (this) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from building two DAOs.
                if (_mediaCacheDao == null) {
                    _mediaCacheDao = new MediaCacheDao(this);
                }
            }
        }
        return _mediaCacheDao;
    }

    @Override
    public TagMediaDao tagDao() {
        if (_tagDao == null) {
            synchronized (this) {
                if (_tagDao == null) {
                    // TagMediaDao gets its own MediaSelection bound to this database; it is built
                    // once, together with the DAO, inside the lock.
                    _tagDao = new TagMediaDao(this, new MediaSelection(this));
                }
            }
        }
        return _tagDao;
    }

    @Override
    public LayerSet getLayerSet() {
        if (_layerSet == null) {
            synchronized (this) {
                if (_layerSet == null) {
                    _layerSet = new LayerSet(this);
                }
            }
        }
        return _layerSet;
    }
}
