/*
 * Base class for the cluster rename dialog that attaches a Hilt fragment component. On attach it
 * wraps the host context, builds the component once and copies dependencies into the
 * RenameClusterDialog subclass. getContext, the cloned layout inflater and the ViewModel factory
 * all resolve against that same wrapper and component. ensureComponentContext runs before
 * injection on every attach path, and the injected flag limits injection to one run per instance.
 */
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
import renmero.repo.pref_media_cache.PrefCluster;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;

public abstract class BaseHiltClusterFragment extends SettingsDialogFragment implements GeneratedComponentManager<Object> {
   /**
    * Written once under componentLock; volatile so a thread that sees it non-null also sees the
    * fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public ContextWrapper componentContext;
   /**
    * True when Hilt's getContext fix is disabled; getContext then keeps returning the wrapper even
    * after super.getContext() becomes null.
    */
   public boolean useFallbackContext;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // Rejects a reattach to a different activity: a wrapper left from an earlier attach must
      // resolve to this same activity, otherwise an IllegalStateException is thrown.
      dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.injectOnce();
   }

   @Override
   public final void onAttach(Context context) {
      // In androidx, super.onAttach(Context) also calls onAttach(Activity) when the host has an
      // activity, so both overloads can run; the null check in ensureComponentContext and the
      // injected flag keep the work from repeating.
      super.onAttach(context);
      this.ensureComponentContext();
      this.injectOnce();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The clone wraps the inflater's context with the Hilt wrapper, so views inflated by this
      // fragment can reach the fragment component.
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

      // Building the component is left to FragmentComponentManager; this class only guarantees one
      // manager per fragment instance.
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
      if (super.getContext() == null && !this.useFallbackContext) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   public boolean injected = false;

   /**
    * injected is set before any cast, so if a cast or provider call fails, a later attach does not
    * retry. The casts throw ClassCastException unless this is a RenameClusterDialog and the
    * component is both a ComponentEntryPoint and a MediaComponent; dependencies come through the
    * MediaComponent's host AppComponent.
    */
   public final void injectOnce() {
      if (!injected) {
         injected = true;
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
