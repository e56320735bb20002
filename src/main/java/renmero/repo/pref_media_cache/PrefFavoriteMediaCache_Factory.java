/*
 * Provider that builds a new PrefFavoriteMediaCache on every get call from the Context supplied by
 * the injected context provider.
 */
package renmero.repo.pref_media_cache;

import android.content.Context;

import javax.inject.Provider;

public final class PrefFavoriteMediaCache_Factory
        implements Provider {
    private final Provider contextProvider;

    public PrefFavoriteMediaCache_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static PrefFavoriteMediaCache_Factory create(Provider provider) {
        return new PrefFavoriteMediaCache_Factory(provider);
    }

    /**
     * Static route that constructs an instance directly from a Context, bypassing the stored
     * provider.
     */
    public static PrefFavoriteMediaCache newInstance(Context context) {
        return new PrefFavoriteMediaCache(context);
    }

    @Override
    public PrefFavoriteMediaCache get() {
        // The fetched object is cast to Context first.
        return newInstance((Context) this.contextProvider.get());
    }
}
