package renmero.repo.pref_media_cache;

import android.content.Context;

import zg.b_2;

public final class PrefPinnedFolders_Factory implements b_2 {
  private final b_2 contextProvider;

  public PrefPinnedFolders_Factory(b_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PrefPinnedFolders_Factory create(b_2 contextProvider) {
    return new PrefPinnedFolders_Factory(contextProvider);
  }

  public static PrefPinnedFolders newInstance(Context context) {
    return new PrefPinnedFolders(context);
  }

  @Override
  public PrefPinnedFolders get() {
    // A new PrefPinnedFolders per call; a non-Context value from contextProvider makes the cast
    // throw.
    return newInstance((Context) contextProvider.get());
  }
}
