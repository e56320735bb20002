/*
 * Supplies PrefTypes through javax.inject.Provider. get() asks the two wrapped providers for a
 * Context and a PrefSettings and passes them to the constructor, creating a new PrefTypes on every
 * call. create and newInstance offer the same construction as static calls.
 */
package renmero.prefs;

import android.content.Context;

import javax.inject.Provider;

public final class PrefTypes_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider prefSettingsProvider;

  public PrefTypes_Factory(Provider contextProvider,
      Provider prefSettingsProvider) {
    this.contextProvider = contextProvider;
    this.prefSettingsProvider = prefSettingsProvider;
  }

  @Override
  public PrefTypes get() {
    return newInstance((Context) contextProvider.get(), (PrefSettings) prefSettingsProvider.get());
  }

  public static PrefTypes_Factory create(Provider contextProvider,
      Provider prefSettingsProvider) {
    return new PrefTypes_Factory(contextProvider, prefSettingsProvider);
  }

  public static PrefTypes newInstance(Context context, PrefSettings prefSettings) {
    return new PrefTypes(context, prefSettings);
  }
}
