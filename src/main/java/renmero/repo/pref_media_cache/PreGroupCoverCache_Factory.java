/*
 * Provider that creates a new PreGroupCoverCache on each get call, using the Context it pulls from
 * the injected context provider.
 */
package renmero.repo.pref_media_cache;

import android.content.Context;

import javax.inject.Provider;

public final class PreGroupCoverCache_Factory
        implements Provider {
    private final Provider contextProvider;

    public PreGroupCoverCache_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static PreGroupCoverCache_Factory create(Provider provider) {
        return new PreGroupCoverCache_Factory(provider);
    }

    public static PreGroupCoverCache newInstance(Context context) {
        return new PreGroupCoverCache(context);
    }

    @Override
    public PreGroupCoverCache get() {
        // The provider result is cast to Context, so any other type fails here with a
        // ClassCastException.
        return newInstance((Context) this.contextProvider.get());
    }
}
