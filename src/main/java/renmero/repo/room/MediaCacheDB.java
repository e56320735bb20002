package renmero.repo.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.gallery.media2.LayerSet;
import app.gallery.media2.MediaCacheDao;
import app.gallery.media2.TagMediaDao;
import app.gallery.media2.ProgressReporter;

/**
 * The media cache database: tables Media, TagMediaData and DateTakenData. The same schema serves
 * four files: "db_hidden.db" (the shared instance, also used for tags and dates taken) and the
 * per-type caches "db_open_image.db", "db_open_video.db" and "db_open_audio.db" that the
 * Image/Video/AudioCacheDbProvider classes build into the static fields below. Room builds the
 * generated-style {@link MediaCacheDB_Impl}.
 */
public abstract class MediaCacheDB extends RoomDatabase {
    /** Lock of the per-type providers (the companion object). */
    public static final app.cache.MediaCacheDbProvider companion = new app.cache.MediaCacheDbProvider(0);
    /** Lock for {@link #instance}; the same object as the companion. */
    public static final Object lock = companion;

    public static volatile MediaCacheDB instance;
    public static volatile MediaCacheDB imageDb;
    public static volatile MediaCacheDB videoDb;
    public static volatile MediaCacheDB audioDb;

    /** Returns the shared database in "db_hidden.db", building it once. */
    public static MediaCacheDB getInstance(Context context) {
        MediaCacheDB db = instance;
        if (db != null) {
            return db;
        }
        synchronized (lock) {
            if (instance == null) {
                RoomDatabase.Builder<MediaCacheDB> builder =
                        Room.databaseBuilder(context.getApplicationContext(), MediaCacheDB.class, "db_hidden.db");
                builder.fallbackToDestructiveMigration(true);
                builder.allowMainThreadQueries();
                instance = builder.build();
            }
            return instance;
        }
    }

    /** The Media table DAO. */
    public abstract MediaCacheDao mediaCacheDao();

    /** The Media table DAO (the per-type providers hold it as its interface). */
    public MediaCacheDao mediaDao() {
        return mediaCacheDao();
    }

    /** The Media table DAO, as the hidden-media view model reads it. */
    public MediaCacheDao mediaCacheRepository() {
        return mediaCacheDao();
    }

    /** The TagMediaData table DAO. */
    public abstract TagMediaDao tagDao();

    /** The DateTakenData table DAO. */
    public abstract LayerSet getLayerSet();
}
