/*
 * Supplies PrefSortSavingFolders objects to a javax.inject Provider graph, building each from the
 * Context that contextProvider returns.
 */
package renmero.repo.pref_media_cache;

import android.content.Context;

import javax.inject.Provider;

public final class PrefSortSavingFolders_Factory implements Provider {
  private final Provider contextProvider;

  public PrefSortSavingFolders_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PrefSortSavingFolders_Factory create(Provider contextProvider) {
    return new PrefSortSavingFolders_Factory(contextProvider);
  }

  public static PrefSortSavingFolders newInstance(Context context) {
    return new PrefSortSavingFolders(context);
  }

  @Override
  public PrefSortSavingFolders get() {
    // Each call constructs a new object, and that constructor also replaces the static instance of
    // PrefSortSavingFolders.
    return newInstance((Context) contextProvider.get());
  }
}
