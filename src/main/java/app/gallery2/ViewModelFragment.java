/*
 * Generic Hilt base for media page fragments whose view model type extends MediaGrouper. On attach
 * it builds and caches a context wrapper. inject then fills a MediaPageFragment's media sources
 * and preferences from the app component, reached through generatedComponent, which creates its
 * manager on first use. getContext returns the cached wrapper, onGetLayoutInflater clones the
 * inflater into a fresh wrapper, and the default view model factory is wrapped by Hilt so view
 * models can be injected.
 */
package app.gallery2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import renmero.prefs.PrefAppearance;
import renmero.prefs.PrefTypes;
import renmero.repo.pref_media_cache.PrefHistoryMediaCache;

import app.component.AppComponent;
import app.component.MediaComponent;
import app.media.scan.FolderMediaSource;
import app.media.scan.FolderMediaSource2;
import app.folders.MediaGrouper;

public abstract class ViewModelFragment<VM extends MediaGrouper> extends BaseMediaFragment2<VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built by ensureComponentManager on first attach and kept afterwards; the activity check in
     * onAttach(Activity) compares against it.
     */
    public android.content.ContextWrapper componentManager;
    public boolean contextEnabled;
    /**
     * volatile is needed by the double-checked creation in generatedComponent(), so that another thread never sees
     * a half-built component.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Guards inject so the fields are filled once, even though the framework's onAttach(Context)
     * can also invoke onAttach(Activity).
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // This calls super.onAttach(activity), then checks that the activity did not change.
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentManager;
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater original = super.onGetLayoutInflater(bundle);
        return original.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context original = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(original, this);
            this.contextEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component must be both a MediaPageEntryPoint and a MediaComponent, and this must
            // be a MediaPageFragment; any other combination throws ClassCastException.
            MediaPageEntryPoint holder = (MediaPageEntryPoint) generatedComponent();
            MediaPageFragment fragment = (MediaPageFragment) this;
            AppComponent host = ((MediaComponent) holder).host;
            fragment.storeMediaSource = (FolderMediaSource2) host.mediaStore.get();
            // Fetched from its provider but not kept in any field.
            PrefHistoryMediaCache historyMediaCache = (PrefHistoryMediaCache) host.historyMediaCache.get();
            fragment.prefTypes = (PrefTypes) host.types.get();
            fragment.prefAppearance = (PrefAppearance) host.appearance.get();
            // trashMediaSource is filled from host.folderService, while storeMediaSource comes
            // from host.mediaStore.
            fragment.trashMediaSource = (FolderMediaSource) host.folderService.get();
        }
    }

    @Override
    public final Context getContext() {
        // With contextEnabled true, a null base context still returns the cached wrapper instead
        // of null.
        if (super.getContext() == null && !this.contextEnabled) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
