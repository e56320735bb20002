/*
 * Provider that creates a new PrefGroupSavingFolders on each get call from the Context supplied by
 * the injected context provider.
 */
package renmero.repo.pref_media_cache;

import android.content.Context;

import javax.inject.Provider;

public final class PrefGroupSavingFolders_Factory
        implements Provider {
    private final Provider contextProvider;

    public PrefGroupSavingFolders_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static PrefGroupSavingFolders_Factory create(Provider provider) {
        return new PrefGroupSavingFolders_Factory(provider);
    }

    /**
     * Static route that constructs an instance directly from a given Context, bypassing the stored
     * provider.
     */
    public static PrefGroupSavingFolders newInstance(Context context) {
        return new PrefGroupSavingFolders(context);
    }

    @Override
    public PrefGroupSavingFolders get() {
        // The fetched object is cast to Context first.
        return newInstance((Context) this.contextProvider.get());
    }
}
