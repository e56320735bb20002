package renmero.repo.pref_media_cache;

import android.content.Context;

import zg.b_2;

public final class PrefManualSortingFoldersCache_Factory implements b_2 {
  private final b_2 contextProvider;

  public PrefManualSortingFoldersCache_Factory(b_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PrefManualSortingFoldersCache_Factory create(b_2 contextProvider) {
    return new PrefManualSortingFoldersCache_Factory(contextProvider);
  }

  public static PrefManualSortingFoldersCache newInstance(Context context) {
    return new PrefManualSortingFoldersCache(context);
  }

  @Override
  public PrefManualSortingFoldersCache get() {
    // Builds a new PrefManualSortingFoldersCache on every call; the value from contextProvider
    // must be a Context or the cast throws.
    return newInstance((Context) contextProvider.get());
  }
}
