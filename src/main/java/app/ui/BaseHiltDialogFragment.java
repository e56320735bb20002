package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.component.MediaComponent;
import app.media2.SettingsDialogFragment;
import app.support.ViewUtils;
import manager.ComponentManager;
import provider.ComponentProvider;
import wrapper.ComponentContextWrapper;

/**
 * Base for dialogs injected from a generated component. Injection casts this to ConfigDialog, so
 * any other subclass fails with ClassCastException on first attach.
 */
public abstract class BaseHiltDialogFragment extends SettingsDialogFragment implements ComponentProvider {
   /**
    * Volatile so a thread that skips the lock in generatedComponent still sees a fully built
    * manager.
    */
   public volatile ComponentManager componentManager;
   public final Object componentLock = new Object();
   public ComponentContextWrapper componentContext;
   public boolean useFallbackContext;

   @Override
   public final void K(Activity activity) {
      this.W = true;
      ComponentContextWrapper wrapper = this.componentContext;
      // The condition holds only when no wrapper exists yet or the existing one wraps this same
      // activity.
      com.bumptech.glide.d_2.i(wrapper == null || ComponentManager.unwrap(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      // Both attach paths share this flag, so injection runs at most once. It is set before
      // injecting, so a failed injection is not retried.
      if (!injected) {
         injected = true;
         DialogComponent component = (DialogComponent) generatedComponent();
         ((ConfigDialog) this).clusterConfig = ((MediaComponent) component).clusterConfig();
      }
   }

   @Override
   public final void L(Context context) {
      super.L(context);
      this.ensureComponentContext();
      if (!injected) {
         injected = true;
         DialogComponent component = (DialogComponent) generatedComponent();
         ((ConfigDialog) this).clusterConfig = ((MediaComponent) component).clusterConfig();
      }
   }

   @Override
   public final LayoutInflater R(Bundle bundle) {
      LayoutInflater inflater = super.R(bundle);
      // Views inflated from this inflater get the component wrapper as their context.
      return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
   }

   // Lazily creates the component manager with double-checked locking
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final androidx.lifecycle.g1_2 g() {
      return com.bumptech.glide.e_2.r(this, super.g());
   }

   public final void ensureComponentContext() {
      if (this.componentContext == null) {
         // Built once. The fallback flag is read from the same host context at that moment and
         // never recomputed.
         this.componentContext = new ComponentContextWrapper(super.w(), this);
         this.useFallbackContext = ViewUtils.isFragmentContextFixEnabled(super.w());
      }

   }

   @Override
   public final Context w() {
      // Null only while there is no host context and the fallback is off; if the fallback was on
      // at creation, the wrapper is returned even after the host context is gone.
      if (super.w() == null && !this.useFallbackContext) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   public boolean injected = false;
}
