/*
 * javax.inject.Provider that builds a fresh PrefAds on every get() from a Context pulled from the
 * wrapped provider; nothing is cached between calls.
 */
package renmero.prefs;

import android.content.Context;

import javax.inject.Provider;

public final class PrefAds_Factory implements Provider {
  private final Provider contextProvider;

  public PrefAds_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefAds get() {
    return newInstance((Context) contextProvider.get());
  }

  public static PrefAds_Factory create(Provider contextProvider) {
    return new PrefAds_Factory(contextProvider);
  }

  public static PrefAds newInstance(Context context) {
    return new PrefAds(context);
  }
}
