/*
 * Supplies PrefSettings through javax.inject: get() pulls a Context from the wrapped provider and
 * builds a new PrefSettings on every call, and each build replaces the static PrefSettings
 * instance. newInstance builds one directly from a given Context.
 */
package renmero.prefs;

import android.content.Context;

import javax.inject.Provider;

public final class PrefSettings_Factory implements Provider {
    private final Provider contextProvider;

    public PrefSettings_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static PrefSettings_Factory create(Provider provider) {
        return new PrefSettings_Factory(provider);
    }

    public static PrefSettings newInstance(Context context) {
        return new PrefSettings(context);
    }

    @Override
    public PrefSettings get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
