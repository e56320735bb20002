/*
 * Adds Hilt dependency injection to a fragment: attaching wraps the context, builds the component
 * when first needed and copies provider values into MainPageFragment fields once. Layout inflation
 * and getContext both go through the wrapped context, and view models get Hilt's factory layered
 * over the default one. The injection step casts this to MainPageFragment, so any other subclass
 * would fail there with ClassCastException.
 */
package app.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.component.AppComponent;
import app.component.MediaComponent;
import app.folders.MediaGrouper;
import app.gallery2.BaseMediaFragment2;
import app.media.scan.FolderMediaSource2;

import renmero.prefs.PrefAppearance;
import renmero.prefs.PrefTypes;
import renmero.repo.pref_media_cache.PrefHistoryMediaCache;
import renmero.repo.pref_media_cache.PrefMediaAppearanceCache;
import renmero.repo.pref_media_cache.start_cache.PrefAllMediaCache;

public abstract class InjectableFragment<VM extends MediaGrouper> extends BaseMediaFragment2<VM> implements
        dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Marked volatile so that the double-checked creation in generatedComponent hands a fully
     * built manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // Rejects attaching to a different activity, because the wrapper and the component were
        // built for the first one.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a Hilt context wrapper lets views inflated by this fragment be
        // injected from the fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids synchronizing on every call, and the
        // locked check stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Runs once, so later attaches keep the first wrapper; contextReady records the library
        // flag that decides whether getContext may return the wrapper while the base context is
        // null.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        // The injected flag makes this step run only once, since both onAttach overloads call it.
        if (!this.injected) {
            this.injected = true;
            MainPageInjector injector = (MainPageInjector) this.generatedComponent();
            MainPageFragment fragment = (MainPageFragment) this;
            AppComponent component = ((MediaComponent) injector).host;
            fragment.storeMediaSource = (FolderMediaSource2) component.storeMediaSourceProvider.get();
            PrefHistoryMediaCache historyCache = (PrefHistoryMediaCache) component.prefHistoryMediaCacheProvider.get();
            fragment.prefTypes = (PrefTypes) component.prefTypesProvider.get();
            fragment.prefAppearance = (PrefAppearance) component.prefAppearanceProvider.get();
            fragment.mediaAppearanceCache =
                    (PrefMediaAppearanceCache) component.prefMediaAppearanceCacheProvider.get();
            PrefAllMediaCache allMediaCache = (PrefAllMediaCache) component.prefAllMediaCacheProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when detached unless the library fix is disabled; in that case the retained
        // wrapper is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }
}
