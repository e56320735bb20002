/*
 * Supplies PrefManualSortingFoldersCache objects to a javax.inject Provider graph: create wraps a
 * Context provider, and get resolves that provider and builds through newInstance.
 */
package renmero.repo.pref_media_cache;

import android.content.Context;

import javax.inject.Provider;

public final class PrefManualSortingFoldersCache_Factory implements Provider {
  private final Provider contextProvider;

  public PrefManualSortingFoldersCache_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PrefManualSortingFoldersCache_Factory create(Provider contextProvider) {
    return new PrefManualSortingFoldersCache_Factory(contextProvider);
  }

  public static PrefManualSortingFoldersCache newInstance(Context context) {
    return new PrefManualSortingFoldersCache(context);
  }

  @Override
  public PrefManualSortingFoldersCache get() {
    // Builds a new object on every call rather than reusing one.
    return newInstance((Context) contextProvider.get());
  }
}
