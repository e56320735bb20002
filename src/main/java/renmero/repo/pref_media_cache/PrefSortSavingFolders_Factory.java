package renmero.repo.pref_media_cache;

import android.content.Context;

import zg.b_2;

public final class PrefSortSavingFolders_Factory implements b_2 {
  private final b_2 contextProvider;

  public PrefSortSavingFolders_Factory(b_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PrefSortSavingFolders_Factory create(b_2 contextProvider) {
    return new PrefSortSavingFolders_Factory(contextProvider);
  }

  public static PrefSortSavingFolders newInstance(Context context) {
    return new PrefSortSavingFolders(context);
  }

  @Override
  public PrefSortSavingFolders get() {
    // Every call builds a new object, and its constructor replaces the one
    // PrefSortSavingFolders.Companion.getInstance returns.
    return newInstance((Context) contextProvider.get());
  }
}
