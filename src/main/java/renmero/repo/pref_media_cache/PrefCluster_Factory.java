/*
 * Provider that makes a fresh PrefCluster on every get call, passing the Context it fetches from
 * the injected context provider.
 */
package renmero.repo.pref_media_cache;

import android.content.Context;

import javax.inject.Provider;

public final class PrefCluster_Factory
        implements Provider {
    private final Provider contextProvider;

    public PrefCluster_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static PrefCluster_Factory create(Provider provider) {
        return new PrefCluster_Factory(provider);
    }

    public static PrefCluster newInstance(Context context) {
        return new PrefCluster(context);
    }

    @Override
    public PrefCluster get() {
        // No caching here; each call constructs anew.
        return newInstance((Context) this.contextProvider.get());
    }
}
