/*
 * Wires a media fragment into Hilt injection. It lazily builds one fragment component, wraps the
 * fragment's context and layout inflater with it, and copies services from the host AppComponent
 * into fields of the concrete DuplicateMediaFragment. Both onAttach overloads run the superclass
 * attach, then ensureContext to build the wrapper, then injectMembers, which asks
 * generatedComponent for the component. The wrapper, the component manager and the injected flag
 * are per-instance state that these methods share. Each is assigned at most once and never reset.
 */
package app.gallery2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.component.AppComponent;
import app.component.MediaComponent;
import app.folders.MediaGrouper;
import app.gallery.media2.Md5Provider;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.media.scan.FolderMediaSource2;
import app.media.scan.FolderScanner;
import app.media.scan.HiddenMediaSource;
import app.media.scan.MediaCoordinator;
import app.media2.ItemSorter;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import renmero.prefs.PrefAppearance;
import renmero.prefs.PrefTypes;
import renmero.repo.pref_media_cache.PrefHistoryMediaCache;
import renmero.repo.pref_media_cache.PrefMediaAppearanceCache;

/**
 * Concrete subclasses must be DuplicateMediaFragment, because injectMembers casts this to that
 * type and throws ClassCastException on the first attach otherwise.
 */
public abstract class BaseHiltFragment<VM extends MediaGrouper> extends BaseMediaFragment2<VM> implements GeneratedComponentManager<Object> {
    /**
     * Fragment context wrapped with the Hilt component. It is null until ensureContext first runs
     * and is never cleared, so it outlives the attachment it was built for.
     */
    public ContextWrapper componentContext;
    /**
     * Result of Hilt's get-context flag check. When true, getContext keeps handing out the wrapper
     * after the fragment's own context has gone null.
     */
    public boolean contextReady;

    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Makes injection happen once per instance, however many times the fragment is attached.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity, for example a retained fragment that is re-attached to a new
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built before injection so that any context lookup made while injecting
        // already sees the component context.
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
        // The clone carries a wrapper bound to this fragment, so views inflated through it can
        // reach the fragment's component rather than only the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The unlocked read skips the lock once the manager exists, and
        // the second check inside the lock stops two racing threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates Hilt-annotated view models and falls back to the superclass
        // factory passed in for all others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            // super.getContext is used here because this class's getContext calls ensureContext
            // and would recurse.
            Context context = super.getContext();

            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            // The flag is set before any lookup, so if a cast or provider throws below, the flag
            // stays true and injection is not attempted again.
            injected = true;

            // The component must implement both ControllerState and MediaComponent. Its host field
            // is the application component whose providers supply every value below.
            ControllerState controllerState = (ControllerState) generatedComponent();
            final DuplicateMediaFragment fragment = (DuplicateMediaFragment) this;

            final MediaComponent mediaComponent = (MediaComponent) controllerState;
            final AppComponent appComponent = mediaComponent.host;

            fragment.storeMediaSource = (FolderMediaSource2) appComponent.mediaStore.get();
            PrefHistoryMediaCache prefHistoryMediaCache = (PrefHistoryMediaCache) appComponent.historyMediaCache.get();

            fragment.prefTypes = (PrefTypes) appComponent.types.get();
            fragment.prefAppearance = (PrefAppearance) appComponent.appearance.get();

            fragment.mediaRepository = (MediaCoordinator) appComponent.clusterRepository.get();
            fragment.mediaSource = (FolderScanner) appComponent.scanService.get();
            fragment.md5MediaCache = (Md5Provider) appComponent.basicMediaService.get();
            HiddenMediaSource hiddenMediaSource = (HiddenMediaSource) appComponent.mediaCacheService.get();
            ItemSorter itemSorter = (ItemSorter) appComponent.mediaRepository.get();
            fragment.mediaAppearanceCache = (PrefMediaAppearanceCache) appComponent.mediaAppearanceCache.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, the raw context is null and the flag is false, so null is returned. After
        // detach with the flag true, the existing wrapper is returned instead of null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }
}
