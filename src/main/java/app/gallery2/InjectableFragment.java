/*
 * Base for folder-list fragments that builds the Hilt context wrapper and fills the subclass's
 * preference, cache and media-source fields from the app component. Either onAttach overload runs
 * ensureComponentManager and then injectMembers. injectMembers reads the component through
 * generatedComponent, takes its AppComponent host and copies provider results into a
 * FolderSelectionFragment3's fields. getContext returns the cached wrapper, and
 * onGetLayoutInflater clones the inflater into a fresh wrapper.
 */
package app.gallery2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import renmero.prefs.PrefApp;
import renmero.prefs.PrefAppearance;
import renmero.prefs.PrefLocking;
import renmero.prefs.PrefScanFolders;
import renmero.prefs.PrefSettings;
import renmero.prefs.PrefTypes;
import renmero.repo.pref_media_cache.PrefCreatedFoldersCache;
import renmero.repo.pref_media_cache.PrefHiddenCache;
import renmero.repo.pref_media_cache.PrefManualSortingFoldersCache;
import renmero.repo.pref_media_cache.PrefPinnedFolders;
import renmero.repo.pref_media_cache.start_cache.PrefFoldersCache;

import app.media2.ItemSorter;
import app.component.AppComponent;
import app.component.MediaComponent;
import app.page.FolderListFragment;
import app.media.scan.FolderMediaSource2;
import app.media.scan.HiddenMediaSource;
import app.folders.FoldersViewModel2;

public abstract class InjectableFragment extends FolderListFragment {
    /**
     * Built once by ensureComponentManager and returned by getContext; onAttach(Activity) checks
     * that its activity matches the one being attached.
     */
    public android.content.ContextWrapper componentManager2;
    public boolean contextEnabled;
    /**
     * Nothing here clears this flag, so reattaching the same instance does not inject again.
     */
    public boolean injected2 = false;

    public final void ensureComponentManager() {
        if (componentManager2 == null) {
            Context original = super.getContext();
            componentManager2 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(original, this);
            contextEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentManager2;
        // Attaching to another activity throws IllegalStateException, because the cached wrapper
        // stays bound to the first one.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater original = super.onGetLayoutInflater(bundle);
        // Each call wraps a new clone, so inflated views see this fragment's component.
        return original.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final void injectMembers() {
        // Both onAttach overloads call this, and the flag limits injection to the first call. The flag is set
        // before any provider runs, so a failing get is not retried.
        if (!injected2) {
            injected2 = true;
            // The component must implement both LambdaAction and MediaComponent, and this must be
            // a FolderSelectionFragment3; otherwise the casts throw ClassCastException.
            LambdaAction holder = (LambdaAction) generatedComponent();
            FolderSelectionFragment3 fragment = (FolderSelectionFragment3) this;
            MediaComponent component = (MediaComponent) holder;
            AppComponent host = component.host;
            // Some providers are resolved without their result being stored.
            ItemSorter itemSorter = (ItemSorter) host.mediaRepository.get();
            fragment.prefLocking = (PrefLocking) host.locking.get();
            PrefApp app = (PrefApp) host.app.get();
            // Field and provider names cross over here: mediaSource comes from host.mediaStore,
            // mediaStore from host.mediaCacheService and folderSettings from host.cacheServices.
            fragment.mediaSource = (FolderMediaSource2) host.mediaStore.get();
            PrefHiddenCache hiddenCache = (PrefHiddenCache) host.hiddenCache.get();
            fragment.mediaStore = (HiddenMediaSource) host.mediaCacheService.get();
            fragment.prefAppearance = (PrefAppearance) host.appearance.get();
            fragment.prefPinnedFolders = (PrefPinnedFolders) host.pinnedFolders.get();
            fragment.prefTypes = (PrefTypes) host.types.get();
            fragment.prefSettings = (PrefSettings) host.settings.get();
            fragment.prefScanFolders = (PrefScanFolders) host.scanFolders.get();
            fragment.prefFoldersCache = (PrefFoldersCache) host.foldersCache.get();
            fragment.folderSettings = (FoldersViewModel2) host.cacheServices.get();
            fragment.prefManualSortingFoldersCache = (PrefManualSortingFoldersCache) host.manualSortingFoldersCache.get();
            fragment.createdFoldersCache = (PrefCreatedFoldersCache) host.createdFoldersCache.get();
        }
    }

    @Override
    public final Context getContext() {
        // contextEnabled comes from isFragmentGetContextFixDisabled; when it is true, a null base
        // context still returns the wrapper cached earlier.
        if (super.getContext() == null && !contextEnabled) {
            return null;
        }
        ensureComponentManager();
        return componentManager2;
    }
}
