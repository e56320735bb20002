/*
 * javax.inject.Provider that builds a fresh PrefApp on every get() from a Context taken from the
 * wrapped provider, so each call also replaces PrefApp's static instance.
 */
package renmero.prefs;

import android.content.Context;

import javax.inject.Provider;

public final class PrefApp_Factory implements Provider {
  private final Provider contextProvider;

  public PrefApp_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefApp get() {
    return newInstance((Context) contextProvider.get());
  }

  public static PrefApp_Factory create(Provider contextProvider) {
    return new PrefApp_Factory(contextProvider);
  }

  public static PrefApp newInstance(Context context) {
    return new PrefApp(context);
  }
}
