/*
 * Provider that builds a new PrefHiddenCache on each get call from a FolderMediaSource2 and a
 * HiddenMediaViewModel fetched from two injected providers.
 */
package renmero.repo.pref_media_cache;

import app.media.scan.FolderMediaSource2;

import app.gallery.media2.HiddenMediaViewModel;

import javax.inject.Provider;

public final class PrefHiddenCache_Factory
        implements Provider {
    private final Provider roomHiddenMediaCacheProvider;
    private final Provider storeMediaSourceProvider;

    /**
     * The first argument becomes storeMediaSourceProvider and the second
     * roomHiddenMediaCacheProvider, the reverse of the field declaration order, so callers of
     * create must pass them in this order.
     */
    public PrefHiddenCache_Factory(Provider provider, Provider provider2) {
        this.storeMediaSourceProvider = provider;
        this.roomHiddenMediaCacheProvider = provider2;
    }

    public static PrefHiddenCache_Factory create(Provider provider, Provider provider2) {
        return new PrefHiddenCache_Factory(provider, provider2);
    }

    public static PrefHiddenCache newInstance(FolderMediaSource2 folderMediaSource, HiddenMediaViewModel roomHiddenMediaCache) {
        return new PrefHiddenCache(folderMediaSource, roomHiddenMediaCache);
    }

    @Override
    public PrefHiddenCache get() {
        // Both values are fetched again and cast on every call.
        return newInstance((FolderMediaSource2) this.storeMediaSourceProvider.get(), (HiddenMediaViewModel) this.roomHiddenMediaCacheProvider.get());
    }
}
