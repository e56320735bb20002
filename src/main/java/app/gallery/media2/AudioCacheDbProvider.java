package app.gallery.media2;

import renmero.repo.room.MediaCacheDB;

import cachedb.MediaCacheDbProvider;

import app.collections.Intrinsics;

import com.bumptech.glide.e_2;

import com.easy.apps.easygallery.App;

import app.support.DatabaseBuilder;

/**
 * Gives audio media access to one shared cache database stored in its own file.
 */
public final class AudioCacheDbProvider extends BaseMediaViewModel {
    public final App context;

    public AudioCacheDbProvider(App app) {
        super();
        Intrinsics.checkNotNullParameter(app, "context");
        this.context = app;
    }

    @Override
    public final ProgressReporter getRepository() {
        MediaCacheDbProvider mediaCacheDbProvider = MediaCacheDB.companion;
        App context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        MediaCacheDB db = MediaCacheDB.audioDb;
        // The fast path reads the static field without locking. The lock is the companion, which
        // the image and video providers also use.
        if (db == null) {
            synchronized (mediaCacheDbProvider) {
                // A distinct file name keeps the audio cache apart from the image and video
                // caches.
                DatabaseBuilder builder = e_2.k(context, MediaCacheDB.class, "db_open_audio.db");
                builder.configureMigrations();
                builder.configureQueries();
                MediaCacheDB.audioDb = (MediaCacheDB) builder.build();
                db = MediaCacheDB.audioDb;
                Intrinsics.checkNotNull(db);
            }
        }
        return db.mediaDao();
    }
}
