/*
 * Supplies the DAO for the image media cache. It checks the static imageDb field on MediaCacheDB;
 * when that field is null, it builds a Room database file for images under the companion's lock,
 * stores it, and returns its DAO.
 */
package app.gallery.media2;

import renmero.repo.room.MediaCacheDB;

import app.cache.MediaCacheDbProvider;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.Room;

import com.easy.apps.easygallery.App;

import androidx.room.RoomDatabase;

public final class ImageCacheDbProvider extends BaseMediaViewModel {
    public final App context;

    public ImageCacheDbProvider(App app) {
        super();
        Intrinsics.checkNotNullParameter(app, "context");
        this.context = app;
    }

    @Override
    public final MediaCacheRepository getRepository() {
        MediaCacheDbProvider mediaCacheDbProvider = MediaCacheDB.companion;
        App context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // This static field is shared with every other instance, so once it is set, later calls
        // return its DAO without building anything.
        MediaCacheDB db = MediaCacheDB.imageDb;
        if (db == null) {
            synchronized (mediaCacheDbProvider) {
                RoomDatabase.Builder builder = Room.databaseBuilder(context, MediaCacheDB.class, "db_open_image.db");
                // A schema version change makes Room drop and recreate the tables, discarding
                // cached image rows instead of migrating them.
                builder.fallbackToDestructiveMigration();
                // Lets callers query this database on the main thread without Room raising an
                // error.
                builder.allowMainThreadQueries();
                MediaCacheDB.imageDb = (MediaCacheDB) builder.build();
                db = MediaCacheDB.imageDb;
                Intrinsics.checkNotNull(db);
            }
        }
        // The DAO comes from whichever database instance is now held in imageDb.
        return db.mediaCacheDao();
    }
}
