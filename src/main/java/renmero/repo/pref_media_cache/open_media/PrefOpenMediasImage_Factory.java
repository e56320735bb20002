package renmero.repo.pref_media_cache.open_media;

import android.content.Context;

import renmero.repo.pref_media_cache.PrefHistoryMediaCache;

import app.gallery.media2.ImageCacheDbProvider;

import zg.b_2;

public final class PrefOpenMediasImage_Factory implements b_2 {
  private final b_2 contextProvider;

  private final b_2 roomOpenMediaCacheProvider;

  private final b_2 historyMediaCacheProvider;

  /**
   * Sources are stored as given and only read when get() runs.
   */
  public PrefOpenMediasImage_Factory(b_2 contextProvider,
      b_2 roomOpenMediaCacheProvider, b_2 historyMediaCacheProvider) {
    this.contextProvider = contextProvider;
    this.roomOpenMediaCacheProvider = roomOpenMediaCacheProvider;
    this.historyMediaCacheProvider = historyMediaCacheProvider;
  }

  public static PrefOpenMediasImage_Factory create(b_2 contextProvider,
      b_2 roomOpenMediaCacheProvider, b_2 historyMediaCacheProvider) {
    return new PrefOpenMediasImage_Factory(contextProvider, roomOpenMediaCacheProvider, historyMediaCacheProvider);
  }

  public static PrefOpenMediasImage newInstance(Context context,
      ImageCacheDbProvider roomOpenMediaCache, PrefHistoryMediaCache historyMediaCache) {
    return new PrefOpenMediasImage(context, roomOpenMediaCache, historyMediaCache);
  }

  @Override
  public PrefOpenMediasImage get() {
    // A new object per call; the three values are cast in constructor order (context, cache,
    // history), and a wrong type from any source throws ClassCastException.
    return newInstance((Context) contextProvider.get(), (ImageCacheDbProvider) roomOpenMediaCacheProvider.get(), (PrefHistoryMediaCache) historyMediaCacheProvider.get());
  }
}
