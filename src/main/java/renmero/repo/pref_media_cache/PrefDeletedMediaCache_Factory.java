package renmero.repo.pref_media_cache;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provider that constructs a fresh PrefDeletedMediaCache on each get call from the Context it
 * pulls from the injected context provider.
 */
public final class PrefDeletedMediaCache_Factory
        implements Provider {
    private final Provider contextProvider;

    public PrefDeletedMediaCache_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static PrefDeletedMediaCache_Factory create(Provider provider) {
        return new PrefDeletedMediaCache_Factory(provider);
    }

    public static PrefDeletedMediaCache newInstance(Context context) {
        return new PrefDeletedMediaCache(context);
    }

    @Override
    public PrefDeletedMediaCache get() {
        // The provider value is cast to Context; no instance is kept between calls.
        return newInstance((Context) this.contextProvider.get());
    }
}
