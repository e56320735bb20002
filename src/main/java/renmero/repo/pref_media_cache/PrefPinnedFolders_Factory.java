/*
 * Supplies PrefPinnedFolders objects to a javax.inject Provider graph, building each from the
 * Context that contextProvider returns.
 */
package renmero.repo.pref_media_cache;

import android.content.Context;

import javax.inject.Provider;

public final class PrefPinnedFolders_Factory implements Provider {
  private final Provider contextProvider;

  public PrefPinnedFolders_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PrefPinnedFolders_Factory create(Provider contextProvider) {
    return new PrefPinnedFolders_Factory(contextProvider);
  }

  public static PrefPinnedFolders newInstance(Context context) {
    return new PrefPinnedFolders(context);
  }

  @Override
  public PrefPinnedFolders get() {
    // A new object is built on every call; none is cached.
    return newInstance((Context) contextProvider.get());
  }
}
