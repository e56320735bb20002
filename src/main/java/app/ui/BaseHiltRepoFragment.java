/*
 * Hilt base for RenameFolderDialog that keeps one lazily built fragment component and one wrapped
 * context per instance. On the first attach it reaches the host AppComponent through the
 * MediaComponent, calls get() on its folderMedia and hiddenMediaSource providers, and stores
 * clusterConfig() in the dialog's viewModel. getContext and the cloned layout inflater hand out
 * the same wrapper, so everything created through this fragment resolves against one component.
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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;

public abstract class BaseHiltRepoFragment extends SettingsDialogFragment implements GeneratedComponentManager<Object> {
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public ContextWrapper componentContext;
   public boolean useFallbackContext;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // Fails with IllegalStateException when a wrapper from an earlier attach belongs to a
      // different activity than the one now attaching.
      dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.injectOnce();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      // When an activity hosts the fragment, this path reaches onAttach(Activity) through super,
      // so injectOnce is called twice and relies on injected to act only once.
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

      // The first caller on any thread creates the manager; every later call reuses it and returns
      // whatever component it holds.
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
    * Works only on a RenameFolderDialog whose component implements RepoComponent and
    * MediaComponent; any other combination throws ClassCastException on the first attach.
    */
   public final void injectOnce() {
      if (!injected) {
         injected = true;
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
