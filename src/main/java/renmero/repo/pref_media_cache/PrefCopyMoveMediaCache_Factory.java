package renmero.repo.pref_media_cache;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provider that constructs a new PrefCopyMoveMediaCache on each get call from the Context given by
 * its context provider.
 */
public final class PrefCopyMoveMediaCache_Factory
        implements Provider {
    private final Provider contextProvider;

    public PrefCopyMoveMediaCache_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static PrefCopyMoveMediaCache_Factory create(Provider provider) {
        return new PrefCopyMoveMediaCache_Factory(provider);
    }

    /**
     * Static path that builds an instance straight from a Context, without going through the
     * stored provider.
     */
    public static PrefCopyMoveMediaCache newInstance(Context context) {
        return new PrefCopyMoveMediaCache(context);
    }

    @Override
    public PrefCopyMoveMediaCache get() {
        // The fetched object is cast to Context before construction.
        return newInstance((Context) this.contextProvider.get());
    }
}
