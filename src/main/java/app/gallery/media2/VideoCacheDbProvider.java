/*
 * Supplies the DAO for the video media cache. When the static videoDb field on MediaCacheDB is
 * null, it builds a Room database file for videos under the companion's lock, stores it in that
 * field, and then returns the DAO from it.
 */
package app.gallery.media2;

import renmero.repo.room.MediaCacheDB;

import app.cache.MediaCacheDbProvider;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.Room;

import com.easy.apps.easygallery.App;

import androidx.room.RoomDatabase;

public final class VideoCacheDbProvider extends BaseMediaViewModel {
    public final App context;

    public VideoCacheDbProvider(App app) {
        super();
        Intrinsics.checkNotNullParameter(app, "context");
        this.context = app;
    }

    @Override
    public final MediaCacheRepository getRepository() {
        MediaCacheDbProvider mediaCacheDbProvider = MediaCacheDB.companion;
        App context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // This static field is shared with every other instance, so once it is set, the builder
        // below is skipped.
        MediaCacheDB db = MediaCacheDB.videoDb;
        if (db == null) {
            synchronized (mediaCacheDbProvider) {
                RoomDatabase.Builder builder = Room.databaseBuilder(context, MediaCacheDB.class, "db_open_video.db");
                // A schema version change makes Room recreate the video cache tables, losing their
                // rows instead of migrating them.
                builder.fallbackToDestructiveMigration();
                // Main-thread queries are permitted, so Room does not throw when callers use this
                // DAO on the UI thread.
                builder.allowMainThreadQueries();
                MediaCacheDB.videoDb = (MediaCacheDB) builder.build();
                db = MediaCacheDB.videoDb;
                Intrinsics.checkNotNull(db);
            }
        }
        // The DAO is taken from the instance now stored in videoDb.
        return db.mediaCacheDao();
    }
}
