/*
 * Dependency-injection provider: each get() builds a new PrefAppearance from the context supplied
 * by contextProvider, and newInstance builds one from a given context.
 */
package renmero.prefs;

import android.content.Context;

import javax.inject.Provider;

public final class PrefAppearance_Factory implements Provider {
   private final Provider contextProvider;

   public PrefAppearance_Factory(Provider contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static PrefAppearance_Factory create(Provider contextProvider) {
      return new PrefAppearance_Factory(contextProvider);
   }

   public static PrefAppearance newInstance(Context context) {
      return new PrefAppearance(context);
   }

   @Override
   public PrefAppearance get() {
      return newInstance((Context)this.contextProvider.get());
   }
}
