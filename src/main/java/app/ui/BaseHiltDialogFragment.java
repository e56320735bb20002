/*
 * Gives NewFolderDialog the same Hilt attach handling as the sibling base fragments. Each attach
 * path wraps the context first; on the first attach it casts the generated component to
 * DialogComponent and MediaComponent and stores clusterConfig() in the dialog's viewModel.
 * getContext, the layout inflater and the ViewModel factory all go through the single wrapper and
 * component held here.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.component.MediaComponent;
import app.media2.SettingsDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;

public abstract class BaseHiltDialogFragment extends SettingsDialogFragment implements GeneratedComponentManager<Object> {
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public ContextWrapper componentContext;
   public boolean useFallbackContext;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // Only the first attach creates the wrapper; a later attach whose wrapper resolves to a
      // different activity fails here with IllegalStateException.
      dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      // Injection is written out in both overloads. Because androidx's onAttach(Context) calls
      // onAttach(Activity) from inside super, that nested call usually injects first, and the flag
      // makes the outer block skip.
      if (!injected) {
         injected = true;
         DialogComponent component = (DialogComponent) generatedComponent();
         ((NewFolderDialog) this).viewModel = ((MediaComponent) component).clusterConfig();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      if (!injected) {
         injected = true;
         DialogComponent component = (DialogComponent) generatedComponent();
         ((NewFolderDialog) this).viewModel = ((MediaComponent) component).clusterConfig();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated with this clone see the Hilt context wrapper instead of the plain host
      // context.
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
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.useFallbackContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Returns null only while detached with the fallback off; otherwise it returns the wrapper,
      // creating it first if needed.
      if (super.getContext() == null && !this.useFallbackContext) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   public boolean injected = false;
}
