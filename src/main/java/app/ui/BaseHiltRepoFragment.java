package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.component.AppComponent;
import app.component.MediaComponent;
import app.media.scan.FolderMediaSource2;
import app.media.scan.HiddenMediaSource;
import app.media2.SettingsDialogFragment;
import app.support.ViewUtils;
import manager.ComponentManager;
import provider.ComponentProvider;
import wrapper.ComponentContextWrapper;

/**
 * Injection casts this to RenameFolderDialog, so any other subclass fails with ClassCastException
 * on first attach.
 */
public abstract class BaseHiltRepoFragment extends SettingsDialogFragment implements ComponentProvider {
   /**
    * Volatile so a thread skipping the lock in generatedComponent sees a fully built manager.
    */
   public volatile ComponentManager componentManager;
   public final Object componentLock = new Object();
   public ComponentContextWrapper componentContext;
   public boolean useFallbackContext;

   @Override
   public final void K(Activity activity) {
      this.W = true;
      ComponentContextWrapper wrapper = this.componentContext;
      // The condition holds only when no wrapper exists yet or it wraps this same activity.
      com.bumptech.glide.d_2.i(wrapper == null || ComponentManager.unwrap(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      // The component wrapper is set up before injection on both attach paths.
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
         // Created once. The fallback flag is read from the same host context and never
         // recomputed.
         this.componentContext = new ComponentContextWrapper(super.w(), this);
         this.useFallbackContext = ViewUtils.isFragmentContextFixEnabled(super.w());
      }

   }

   @Override
   public final Context w() {
      // Null only with no host context and the fallback off. Once the fallback is on, the existing
      // wrapper keeps being returned.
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
         // The flag is set before injecting, so a failed injection is not repeated.
         injected = true;
         // The generated component must implement RepoComponent and also be a MediaComponent.
         RepoComponent entryPoint = (RepoComponent) generatedComponent();
         RenameFolderDialog dialog = (RenameFolderDialog) this;
         MediaComponent component = (MediaComponent) entryPoint;
         AppComponent host = component.host;
         FolderMediaSource2 folderMedia = (FolderMediaSource2) host.folderMedia.get();
         HiddenMediaSource hiddenMediaSource = (HiddenMediaSource) host.hiddenMediaSource.get();
         dialog.viewModel = component.clusterConfig();
      }
   }
}
