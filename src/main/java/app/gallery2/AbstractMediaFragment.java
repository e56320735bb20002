/*
 * Sets up dependency injection for a media page fragment through Hilt. On attach it wraps the host
 * context once in Hilt's fragment context wrapper and fills the page's fields from the app
 * component behind MediaComponent. It creates the component manager lazily, and the same wrapper
 * is used for layout inflation and returned by getContext. The remaining methods hand the base
 * page's appearance, adapter, type settings and selection presenter to callers under other names.
 */
package app.gallery2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.component.AppComponent;
import app.component.MediaComponent;
import app.folders.MediaGrouper;
import app.gallery.list.MediaListAdapter;
import app.gallery.media2.Md5Provider;
import app.media.actions.SelectionMenuPresenter;
import app.media.scan.FolderMediaSource2;
import app.media.scan.FolderScanner;
import app.media.scan.MediaCoordinator;
import renmero.items.MediaAppearance;
import renmero.prefs.PrefAppearance;
import renmero.prefs.PrefTypes;
import renmero.repo.pref_media_cache.PrefMediaAppearanceCache;

/**
 * Hilt base of DuplicateMediaFragment (the generated code, written out as for BaseScopedFragment):
 * injectMembers casts this to DuplicateMediaFragment and the component to MediaComponent.
 * Subclasses load their appearance in loadAppearance.
 */
public abstract class AbstractMediaFragment<VM extends MediaGrouper> extends BaseMediaFragment2<VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Hilt's wrapper around the host context: made once by ensureContext and returned by
     * getContext.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Holds whether Hilt's getContext fix is disabled; when it is, getContext keeps returning the
     * old wrapper after the base context is gone instead of null.
     */
    public boolean contextReady;

    /**
     * Volatile together with componentLock gives double-checked creation in generatedComponent, so
     * concurrent first callers share one manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads can run for one attach, so this flag keeps the fields from being
     * injected twice.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // A second attach is accepted only to the same activity the existing wrapper was made for;
        // otherwise the state check throws.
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
        // Cloning the inflater in the wrapped context lets views inflated by this page reach the
        // fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
        // Hilt's fragment factory is put in front of the superclass factory, which it is given as
        // the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // Read from the unwrapped context, since componentContext is only just being built.
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            injected = true;
            AppComponent appComponent = ((MediaComponent) generatedComponent()).host;
            // Injection requires the instance to be a DuplicateMediaFragment; another subclass
            // would fail this cast on attach.
            DuplicateMediaFragment fragment = (DuplicateMediaFragment) this;
            // Each field comes from its provider's get() on the app component.
            fragment.storeMediaSource = (FolderMediaSource2) appComponent.mediaStore.get();
            fragment.prefTypes = (PrefTypes) appComponent.types.get();
            fragment.prefAppearance = (PrefAppearance) appComponent.appearance.get();
            fragment.mediaCoordinator = (MediaCoordinator) appComponent.clusterRepository.get();
            fragment.folderScanner = (FolderScanner) appComponent.scanService.get();
            fragment.md5MediaCache = (Md5Provider) appComponent.basicMediaService.get();
            fragment.mediaAppearanceCache = (PrefMediaAppearanceCache) appComponent.mediaAppearanceCache.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the fix enabled, the base context is null and this
        // returns null. With the fix disabled, it goes on to return the wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    /** Loads this page's appearance into getAppearance(). */
    public abstract void loadAppearance();

    @Override
    public final void copyAppearance() {
        // The base page's appearance copy is answered by the subclass loading its own appearance
        // into mediaAppearance.
        loadAppearance();
    }

    public final MediaAppearance getAppearance() {
        return this.mediaAppearance;
    }

    public final MediaListAdapter mediaAdapter() {
        return getMediaList();
    }

    public final PrefTypes filterSettings() {
        return getPrefTypes();
    }

    public final SelectionMenuPresenter selectionHelper() {
        return getMediaPageViewModel();
    }
}
