/*
 * Provider that builds a new PrefActualFolders on each get call from the Context given by its
 * context provider, so separate calls return separate instances over the same preferences file.
 */
package renmero.repo.pref_media_cache;

import android.content.Context;

import javax.inject.Provider;

public final class PrefActualFolders_Factory
        implements Provider {
    private final Provider contextProvider;

    public PrefActualFolders_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static PrefActualFolders_Factory create(Provider provider) {
        return new PrefActualFolders_Factory(provider);
    }

    public static PrefActualFolders newInstance(Context context) {
        return new PrefActualFolders(context);
    }

    @Override
    public PrefActualFolders get() {
        // The fetched value is cast to Context before construction.
        return newInstance((Context) this.contextProvider.get());
    }
}
