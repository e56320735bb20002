/*
 * Builds a new PrefScanFolders from a Context provider on each get(). Because the constructor
 * republishes the static instance, each call changes what Companion.getInstance returns.
 */
package renmero.prefs;

import android.content.Context;

import javax.inject.Provider;

public final class PrefScanFolders_Factory implements Provider {
  private final Provider contextProvider;

  public PrefScanFolders_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefScanFolders get() {
    return newInstance((Context) contextProvider.get());
  }

  public static PrefScanFolders_Factory create(Provider contextProvider) {
    return new PrefScanFolders_Factory(contextProvider);
  }

  public static PrefScanFolders newInstance(Context context) {
    return new PrefScanFolders(context);
  }
}
