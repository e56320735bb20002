package renmero.repo.pref_media_cache;

import android.content.Context;

import renmero.prefs.PrefAppearance;

import zg.b_2;

public final class PrefMediaAppearanceCache_Factory implements b_2 {
  private final b_2 contextProvider;

  private final b_2 prefAppearanceProvider;

  /**
   * Both sources are stored as given and only read when get() runs.
   */
  public PrefMediaAppearanceCache_Factory(b_2 contextProvider,
      b_2 prefAppearanceProvider) {
    this.contextProvider = contextProvider;
    this.prefAppearanceProvider = prefAppearanceProvider;
  }

  public static PrefMediaAppearanceCache_Factory create(b_2 contextProvider,
      b_2 prefAppearanceProvider) {
    return new PrefMediaAppearanceCache_Factory(contextProvider, prefAppearanceProvider);
  }

  public static PrefMediaAppearanceCache newInstance(Context context,
      PrefAppearance prefAppearance) {
    return new PrefMediaAppearanceCache(context, prefAppearance);
  }

  @Override
  public PrefMediaAppearanceCache get() {
    // Each call builds a new cache; values are cast to Context and PrefAppearance in constructor
    // order, so swapped sources throw ClassCastException.
    return newInstance((Context) contextProvider.get(),
        (PrefAppearance) prefAppearanceProvider.get());
  }
}
