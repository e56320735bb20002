/*
 * Dependency-injection provider that creates a fresh PrefLocking from contextProvider's context on
 * every get() call, without caching it; newInstance builds one from an explicit context.
 */
package renmero.prefs;

import android.content.Context;

import javax.inject.Provider;

public final class PrefLocking_Factory implements Provider {
   private final Provider contextProvider;

   public PrefLocking_Factory(Provider contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static PrefLocking_Factory create(Provider contextProvider) {
      return new PrefLocking_Factory(contextProvider);
   }

   public static PrefLocking newInstance(Context context) {
      return new PrefLocking(context);
   }

   @Override
   public PrefLocking get() {
      return newInstance((Context)this.contextProvider.get());
   }
}
