/*
 * Provider that constructs a new PrefHistoryMediaCache on each get call from the Context given by
 * the injected context provider.
 */
package renmero.repo.pref_media_cache;

import android.content.Context;

import javax.inject.Provider;

public final class PrefHistoryMediaCache_Factory
        implements Provider {
    private final Provider contextProvider;

    public PrefHistoryMediaCache_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static PrefHistoryMediaCache_Factory create(Provider provider) {
        return new PrefHistoryMediaCache_Factory(provider);
    }

    public static PrefHistoryMediaCache newInstance(Context context) {
        return new PrefHistoryMediaCache(context);
    }

    @Override
    public PrefHistoryMediaCache get() {
        // The provider result is cast to Context; nothing is cached between calls.
        return newInstance((Context) this.contextProvider.get());
    }
}
