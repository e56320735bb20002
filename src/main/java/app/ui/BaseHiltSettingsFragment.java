package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.media2.SettingsDialogFragment;
import app.support.ViewUtils;
import manager.ComponentManager;
import provider.ComponentProvider;
import wrapper.ComponentContextWrapper;

/**
 * Injection casts the component to ExtensionMapping and this to DateFormatUtils. Both casts must
 * hold even though nothing is assigned.
 */
public abstract class BaseHiltSettingsFragment extends SettingsDialogFragment implements ComponentProvider {
   /**
    * Volatile so the unlocked first check in generatedComponent never sees a half-built manager.
    */
   public volatile ComponentManager componentManager;
   public final Object componentLock = new Object();
   public ComponentContextWrapper componentContext;
   public boolean useFallbackContext;

   @Override
   public final void K(Activity activity) {
      this.W = true;
      ComponentContextWrapper wrapper = this.componentContext;
      // The condition holds only when no wrapper exists yet or the existing wrapper unwraps to
      // this same activity.
      com.bumptech.glide.d_2.i(wrapper == null || ComponentManager.unwrap(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      // Shared with the other attach path so injection happens once. The flag is set first, so a
      // throwing cast is not retried.
      if (!injected) {
         injected = true;
         ExtensionMapping component = (ExtensionMapping) generatedComponent();
         DateFormatUtils fragment = (DateFormatUtils) this;
      }
   }

   @Override
   public final void L(Context context) {
      super.L(context);
      this.ensureComponentContext();
      if (!injected) {
         injected = true;
         ExtensionMapping component = (ExtensionMapping) generatedComponent();
         DateFormatUtils fragment = (DateFormatUtils) this;
      }
   }

   @Override
   public final LayoutInflater R(Bundle bundle) {
      LayoutInflater inflater = super.R(bundle);
      // Inflated views receive the component wrapper as their context.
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
         // Created once. The fallback flag is captured from the same host context and not updated
         // later.
         this.componentContext = new ComponentContextWrapper(super.w(), this);
         this.useFallbackContext = ViewUtils.isFragmentContextFixEnabled(super.w());
      }

   }

   @Override
   public final Context w() {
      // Returns null only without a host context and with the fallback off; otherwise the lazily
      // created wrapper.
      if (super.w() == null && !this.useFallbackContext) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   public boolean injected = false;
}
