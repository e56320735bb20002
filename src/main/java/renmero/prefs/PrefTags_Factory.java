/*
 * Supplies PrefTags through javax.inject.Provider: get() takes a Context from the wrapped provider
 * and builds a new PrefTags on every call.
 */
package renmero.prefs;

import android.content.Context;

import javax.inject.Provider;

public final class PrefTags_Factory implements Provider {
  private final Provider contextProvider;

  public PrefTags_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefTags get() {
    return newInstance((Context) contextProvider.get());
  }

  public static PrefTags_Factory create(Provider contextProvider) {
    return new PrefTags_Factory(contextProvider);
  }

  public static PrefTags newInstance(Context context) {
    return new PrefTags(context);
  }
}
