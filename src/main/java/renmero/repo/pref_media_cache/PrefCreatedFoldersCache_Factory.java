/*
 * Provider that makes a new PrefCreatedFoldersCache on each get call, and each construction also
 * replaces the static instance that PrefCreatedFoldersCache.Companion returns.
 */
package renmero.repo.pref_media_cache;

import android.content.Context;

import javax.inject.Provider;

public final class PrefCreatedFoldersCache_Factory
        implements Provider {
    private final Provider contextProvider;

    public PrefCreatedFoldersCache_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static PrefCreatedFoldersCache_Factory create(Provider provider) {
        return new PrefCreatedFoldersCache_Factory(provider);
    }

    public static PrefCreatedFoldersCache newInstance(Context context) {
        return new PrefCreatedFoldersCache(context);
    }

    @Override
    public PrefCreatedFoldersCache get() {
        // The context comes from the injected provider and is cast before use.
        return newInstance((Context) this.contextProvider.get());
    }
}
