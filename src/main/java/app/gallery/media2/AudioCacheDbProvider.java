/*
 * Supplies the DAO for the audio media cache. getRepository reads the static audio database on
 * MediaCacheDB; when that field is null, it builds a Room database file for audio while holding
 * the companion's lock, stores it in the field, and returns its DAO. The image and video providers
 * follow the same steps with their own field and file.
 */
package app.gallery.media2;

import renmero.repo.room.MediaCacheDB;

import app.cache.MediaCacheDbProvider;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.Room;

import com.easy.apps.easygallery.App;

import androidx.room.RoomDatabase;

public final class AudioCacheDbProvider extends BaseMediaViewModel {
    public final App context;

    public AudioCacheDbProvider(App app) {
        super();
        Intrinsics.checkNotNullParameter(app, "context");
        this.context = app;
    }

    @Override
    public final MediaCacheRepository getRepository() {
        MediaCacheDbProvider mediaCacheDbProvider = MediaCacheDB.companion;
        App context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The static field is shared by every instance of this provider, so once it is set, later
        // calls skip the builder entirely.
        MediaCacheDB db = MediaCacheDB.audioDb;
        if (db == null) {
            synchronized (mediaCacheDbProvider) {
                RoomDatabase.Builder builder = Room.databaseBuilder(context, MediaCacheDB.class, "db_open_audio.db");
                // On a schema version change, Room drops and recreates the cache tables instead of
                // requiring a migration, so the cached rows are lost.
                builder.fallbackToDestructiveMigration();
                // Queries on this database may run on the main thread without Room throwing.
                builder.allowMainThreadQueries();
                MediaCacheDB.audioDb = (MediaCacheDB) builder.build();
                db = MediaCacheDB.audioDb;
                Intrinsics.checkNotNull(db);
            }
        }
        return db.mediaCacheDao();
    }
}
