package app.cache;

import app.gallery.media2.MediaCacheDao;
import app.media.ViewBehavior;

import kotlin.coroutines.Continuation;

/**
 * The media cache's transactions, run with the caller's continuation (SwitchedLambda kind 5 is the
 * transaction block).
 */
public final class CacheQueries {

    private CacheQueries() {
    }

    /**
     * Moves the stored Media row of path to newPath. Returns the suspension marker while the
     * database work is pending.
     */
    public static Object runCacheQuery(MediaCacheDao dao, String path, String newPath, Continuation continuation) {
        return ViewBehavior.fetchMedia(dao, path, newPath, continuation);
    }
}
