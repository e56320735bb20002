/*
 * Provider that builds a new PrefVideo from the Context supplied by an injected context provider.
 */
package renmero.prefs;

import android.content.Context;

import javax.inject.Provider;

public final class PrefVideo_Factory
        implements Provider {
    private final Provider contextProvider;

    public PrefVideo_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static PrefVideo_Factory create(Provider provider) {
        return new PrefVideo_Factory(provider);
    }

    public static PrefVideo newInstance(Context context) {
        return new PrefVideo(context);
    }

    @Override
    public PrefVideo get() {
        // Each call fetches the context and constructs a fresh PrefVideo; no instance is cached
        // here.
        return newInstance((Context) this.contextProvider.get());
    }
}
