/*
 * Builds PrefOpenMediasVideo objects for a javax.inject Provider graph from three injected
 * providers: a Context, a VideoCacheDbProvider and a PrefHistoryMediaCache. create only stores the
 * providers, newInstance constructs from values already available, and get resolves each provider
 * and hands the three results to newInstance.
 */
package renmero.repo.pref_media_cache.open_media;

import android.content.Context;

import renmero.repo.pref_media_cache.PrefHistoryMediaCache;

import app.gallery.media2.VideoCacheDbProvider;

import javax.inject.Provider;

public final class PrefOpenMediasVideo_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider roomOpenMediaCacheProvider;

  private final Provider historyMediaCacheProvider;

  public PrefOpenMediasVideo_Factory(Provider contextProvider,
      Provider roomOpenMediaCacheProvider, Provider historyMediaCacheProvider) {
    this.contextProvider = contextProvider;
    this.roomOpenMediaCacheProvider = roomOpenMediaCacheProvider;
    this.historyMediaCacheProvider = historyMediaCacheProvider;
  }

  public static PrefOpenMediasVideo_Factory create(Provider contextProvider,
      Provider roomOpenMediaCacheProvider, Provider historyMediaCacheProvider) {
    return new PrefOpenMediasVideo_Factory(contextProvider, roomOpenMediaCacheProvider, historyMediaCacheProvider);
  }

  public static PrefOpenMediasVideo newInstance(Context context,
      VideoCacheDbProvider roomOpenMediaCache, PrefHistoryMediaCache historyMediaCache) {
    return new PrefOpenMediasVideo(context, roomOpenMediaCache, historyMediaCache);
  }

  @Override
  public PrefOpenMediasVideo get() {
    // Each call resolves the three providers and creates a new object, whose constructor also
    // replaces the static instance of PrefOpenMediasVideo; the casts throw ClassCastException when
    // a provider yields a different type.
    return newInstance((Context) contextProvider.get(), (VideoCacheDbProvider) roomOpenMediaCacheProvider.get(), (PrefHistoryMediaCache) historyMediaCacheProvider.get());
  }
}
