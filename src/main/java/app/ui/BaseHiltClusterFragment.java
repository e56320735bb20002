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
import renmero.repo.pref_media_cache.PrefCluster;
import manager.ComponentManager;
import provider.ComponentProvider;
import wrapper.ComponentContextWrapper;

/**
 * Injection casts this to RenameClusterDialog, so only that subclass can attach without a
 * ClassCastException.
 */
public abstract class BaseHiltClusterFragment extends SettingsDialogFragment implements ComponentProvider {
   /**
    * Volatile so the unlocked check in generatedComponent only sees a fully built manager.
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
      // Runs after the wrapper exists, on whichever attach path comes first.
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
      // Views inflated here receive the component wrapper as their context.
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
         // Created once. The fallback flag is taken from the host context at that moment and never
         // refreshed.
         this.componentContext = new ComponentContextWrapper(super.w(), this);
         this.useFallbackContext = ViewUtils.isFragmentContextFixEnabled(super.w());
      }

   }

   @Override
   public final Context w() {
      // Null only when there is no host context and the fallback is off; otherwise the lazily
      // created wrapper.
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
         // Set before the casts, so an injection that throws is not retried on a later attach.
         injected = true;
         // The generated component must implement ComponentEntryPoint and also be a
         // MediaComponent.
         ComponentEntryPoint entryPoint = (ComponentEntryPoint) generatedComponent();
         RenameClusterDialog dialog = (RenameClusterDialog) this;
         MediaComponent component = (MediaComponent) entryPoint;
         AppComponent host = component.host;
         dialog.prefCluster = (PrefCluster) host.prefCluster.get();
         FolderMediaSource2 folderMedia = (FolderMediaSource2) host.folderMedia.get();
         HiddenMediaSource hiddenMediaSource = (HiddenMediaSource) host.hiddenMediaSource.get();
         dialog.helper = component.clusterConfig();
      }
   }
}
