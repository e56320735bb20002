package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.component.MediaComponent;
import app.media2.SettingsDialogFragment;
import app.support.ViewUtils;
import renmero.prefs.PrefApp;
import manager.ComponentManager;
import provider.ComponentProvider;
import wrapper.ComponentContextWrapper;

/**
 * Injection casts this to RateDialogFragment, so only that subclass can attach without a
 * ClassCastException.
 */
public abstract class BaseHiltPrefsFragment extends SettingsDialogFragment implements ComponentProvider {
   /**
    * Volatile so generatedComponent's lock-free read sees a fully constructed manager.
    */
   public volatile ComponentManager componentManager;
   public final Object componentLock = new Object();
   public ComponentContextWrapper componentContext;
   public boolean useFallbackContext;

   @Override
   public final void K(Activity activity) {
      this.W = true;
      ComponentContextWrapper wrapper = this.componentContext;
      // The condition holds only when no wrapper exists yet or it wraps this very activity.
      com.bumptech.glide.d_2.i(wrapper == null || ComponentManager.unwrap(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      // The context wrapper is created before injection on both attach paths.
      this.injectOnce();
   }

   @Override
   public final void L(Context context) {
      super.L(context);
      this.ensureComponentContext();
      this.injectOnce();
   }

   @Override
   public final LayoutInflater R(Bundle bundle) {
      LayoutInflater inflater = super.R(bundle);
      // Inflated views get the component wrapper as their context.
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
         // One wrapper per fragment. The fallback flag is captured here and never recomputed.
         this.componentContext = new ComponentContextWrapper(super.w(), this);
         this.useFallbackContext = ViewUtils.isFragmentContextFixEnabled(super.w());
      }

   }

   @Override
   public final Context w() {
      // Null only without a host context and with the fallback off. With the fallback on, the
      // wrapper outlives the host context.
      if (super.w() == null && !this.useFallbackContext) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   public boolean injected = false;

   public final void injectOnce() {
      if (!injected) {
         // Set before injecting, so an injection that throws is not attempted again.
         injected = true;
         PrefsComponent component = (PrefsComponent) generatedComponent();
         ((RateDialogFragment) this).prefApp = (PrefApp) ((MediaComponent) component).host.app.get();
      }
   }
}
