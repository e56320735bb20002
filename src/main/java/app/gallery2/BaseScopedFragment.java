/*
 * Hooks a folder fragment into Hilt. It builds one fragment component on demand, wraps the
 * fragment's context and layout inflater with that component, and fills FolderFragment fields from
 * the host AppComponent. Both attach overloads call the superclass first, then ensureContext, then
 * injectMembers. The wrapper, manager and injected flag are per-instance and are assigned at most
 * once. getContext serves the wrapper so that lookups resolve through the component.
 */
package app.gallery2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.component.AppComponent;
import app.component.MediaComponent;
import app.folders.MediaGrouper;
import app.media.scan.FolderMediaSource2;
import app.media.scan.HiddenMediaSource;
import renmero.prefs.PrefAppearance;
import renmero.prefs.PrefTypes;
import renmero.repo.pref_media_cache.PrefHistoryMediaCache;
import renmero.repo.pref_media_cache.PrefMediaAppearanceCache;

/**
 * Only FolderFragment may extend this, since injectMembers casts this to FolderFragment and any
 * other subclass fails on the first attach.
 */
public abstract class BaseScopedFragment<VM extends MediaGrouper> extends BaseMediaFragment2<VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Wrapped context, null until the first ensureContext call and kept after detach.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Read once when the wrapper is built. It decides whether getContext still returns the wrapper
     * after the raw context goes null.
     */
    public boolean contextReady;

    /**
     * volatile for safe publication from the double-checked block in generatedComponent.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Guards injectMembers so repeated attaches do not overwrite the injected fields.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left over from an earlier attach must belong to this same activity; otherwise
        // Hilt throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context lets views inflated for this fragment see the fragment
        // component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists. The inner check makes two racing
        // callers share one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt view models are created by Hilt and everything else
        // by the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            // super.getContext avoids recursing through the overridden getContext, which itself
            // calls ensureContext.
            Context context = super.getContext();

            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            // The flag is set first, so an exception during the lookups below still prevents a
            // second attempt.
            injected = true;

            // The component must implement ScopedFragmentComponent and MediaComponent. The host
            // application component's providers supply the four assigned fields.
            ScopedFragmentComponent scopedFragmentComponent = (ScopedFragmentComponent) generatedComponent();
            final FolderFragment fragment = (FolderFragment) this;

            final MediaComponent mediaComponent = (MediaComponent) scopedFragmentComponent;
            final AppComponent appComponent = mediaComponent.host;

            fragment.storeMediaSource = (FolderMediaSource2) appComponent.mediaStore.get();
            PrefHistoryMediaCache prefHistoryMediaCache = (PrefHistoryMediaCache) appComponent.historyMediaCache.get();

            fragment.prefTypes = (PrefTypes) appComponent.types.get();
            fragment.prefAppearance = (PrefAppearance) appComponent.appearance.get();

            HiddenMediaSource hiddenMediaSource = (HiddenMediaSource) appComponent.mediaCacheService.get();
            fragment.mediaAppearanceCache = (PrefMediaAppearanceCache) appComponent.mediaAppearanceCache.get();
        }
    }

    @Override
    public final Context getContext() {
        // Null before attach. After detach, null unless the flag is true, in which case the
        // existing wrapper is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }
}
