package app.gallery.media2;

/**
 * The Media table DAO as the cache providers hand it out (MediaCacheDB.mediaDao(),
 * BaseMediaViewModel.getRepository()); {@link MediaCacheDao} implements it.
 */
public interface ProgressReporter {
}
