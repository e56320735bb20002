package renmero.prefs;

import android.content.Context;

import zg.b_2;

public final class PrefScanFolders_Factory implements b_2 {
  private final b_2 contextProvider;

  public PrefScanFolders_Factory(b_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call builds a new PrefScanFolders, which replaces the static instance returned through
   * Companion.
   */
  @Override
  public PrefScanFolders get() {
    return newInstance((Context) contextProvider.get());
  }

  public static PrefScanFolders_Factory create(b_2 contextProvider) {
    return new PrefScanFolders_Factory(contextProvider);
  }

  public static PrefScanFolders newInstance(Context context) {
    return new PrefScanFolders(context);
  }
}
