/*
 * Supplies PrefMediaAppearanceCache objects to a javax.inject Provider graph from a Context
 * provider and a PrefAppearance provider. create only stores the two providers, and newInstance
 * builds directly from values already in hand.
 */
package renmero.repo.pref_media_cache;

import android.content.Context;

import renmero.prefs.PrefAppearance;

import javax.inject.Provider;

public final class PrefMediaAppearanceCache_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider prefAppearanceProvider;

  public PrefMediaAppearanceCache_Factory(Provider contextProvider,
      Provider prefAppearanceProvider) {
    this.contextProvider = contextProvider;
    this.prefAppearanceProvider = prefAppearanceProvider;
  }

  public static PrefMediaAppearanceCache_Factory create(Provider contextProvider,
      Provider prefAppearanceProvider) {
    return new PrefMediaAppearanceCache_Factory(contextProvider, prefAppearanceProvider);
  }

  public static PrefMediaAppearanceCache newInstance(Context context,
      PrefAppearance prefAppearance) {
    return new PrefMediaAppearanceCache(context, prefAppearance);
  }

  @Override
  public PrefMediaAppearanceCache get() {
    // Each call resolves both providers, context first, and builds a new object; the casts throw
    // ClassCastException if a provider returns another type.
    return newInstance((Context) contextProvider.get(),
        (PrefAppearance) prefAppearanceProvider.get());
  }
}
