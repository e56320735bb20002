/*
 * Supplies PrefSortGroup through javax.inject.Provider: get() takes a Context from the wrapped
 * provider and constructs a new PrefSortGroup on every call, with nothing cached here.
 */
package renmero.prefs;

import android.content.Context;

import javax.inject.Provider;

public final class PrefSortGroup_Factory implements Provider {
  private final Provider contextProvider;

  public PrefSortGroup_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefSortGroup get() {
    return newInstance((Context) contextProvider.get());
  }

  public static PrefSortGroup_Factory create(Provider contextProvider) {
    return new PrefSortGroup_Factory(contextProvider);
  }

  public static PrefSortGroup newInstance(Context context) {
    return new PrefSortGroup(context);
  }
}
