/*
 * Hilt base for RateDialogFragment. It holds a lazily built fragment component and a wrapped
 * context, and on the first attach it injects the app preferences object from the host
 * AppComponent into the subclass. Both onAttach overloads call ensureComponentContext before
 * injectOnce, so the wrapper exists before the component is queried.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.component.MediaComponent;
import app.media2.SettingsDialogFragment;
import renmero.prefs.PrefApp;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;

public abstract class BaseHiltPrefsFragment extends SettingsDialogFragment implements GeneratedComponentManager<Object> {
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public ContextWrapper componentContext;
   public boolean useFallbackContext;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.injectOnce();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      this.injectOnce();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   // Lazily creates the component manager with double-checked locking
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the inherited factory to Hilt's fragment factory as its delegate.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Evaluated once, together with the wrapper, from the context the fragment has when the
         // wrapper is first created.
         this.useFallbackContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.useFallbackContext) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   public boolean injected = false;

   /**
    * Casts this to RateDialogFragment and the component to PrefsComponent and then MediaComponent.
    * A mismatch throws ClassCastException after injected is already true, so a later attach will
    * not retry.
    */
   public final void injectOnce() {
      if (!injected) {
         injected = true;
         PrefsComponent component = (PrefsComponent) generatedComponent();
         ((RateDialogFragment) this).prefApp = (PrefApp) ((MediaComponent) component).host.app.get();
      }
   }
}
