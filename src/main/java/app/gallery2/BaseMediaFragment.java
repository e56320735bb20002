/*
 * Shares one Hilt injection base among four fragment kinds and picks the behaviour from the
 * variant fixed at construction. Attach runs the superclass attach, an activity check in the
 * Activity overload, one of four ensure methods that build the context wrapper, and then member
 * injection. Injection casts this and the component to a kind-specific pair and fills fields from
 * the host AppComponent providers. The wrapper, the lazily built component manager and the
 * injected flag are per-instance and are each set once. Layout inflation, view-model factories and
 * getContext all go through the same component, whatever the variant.
 */
package app.gallery2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.component.AppComponent;
import app.component.MediaComponent;
import app.folders.FoldersViewModel2;
import app.media.query.ClusterOwner;
import app.media.scan.FolderMediaSource2;
import app.media.scan.FolderScanner;
import app.media.scan.HiddenMediaSource;
import app.media2.BindingFragment;
import app.media2.ItemSorter;
import app.page.ClusterPageComponent;
import app.page.ClusterPageFragment;
import app.page.FolderListComponent;
import app.page.FolderListFragment;
import app.page.PageBindingInflater;
import renmero.prefs.PrefApp;
import renmero.prefs.PrefAppearance;
import renmero.prefs.PrefLocking;
import renmero.prefs.PrefScanFolders;
import renmero.prefs.PrefSettings;
import renmero.prefs.PrefTypes;
import renmero.repo.pref_media_cache.PrefCluster;
import renmero.repo.pref_media_cache.PrefHiddenCache;
import renmero.repo.pref_media_cache.PrefManualSortingFoldersCache;
import renmero.repo.pref_media_cache.PrefPinnedFolders;
import renmero.repo.pref_media_cache.open_media.PrefOpenMediasImage;
import renmero.repo.pref_media_cache.start_cache.PrefFoldersCache;
import renmero.repo.pref_media_cache.start_cache.PrefStartClustersCache;

public abstract class BaseMediaFragment extends BindingFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    // Selects the subclass served: 0 folder selection, 1 media viewer, 2 cluster page, 3 folder list
    public final int variant;

    /**
     * Passing 3 selects the folder page binding and any other value selects the collection
     * binding; for example, 2 gives PAGE_COLLECTION with variant 2. Values outside 0 to 3 reach
     * the default branches, which treat the fragment as a folder list.
     */
    public BaseMediaFragment(int i) {
        super(i == 3 ? PageBindingInflater.PAGE_FOLDER : PageBindingInflater.PAGE_COLLECTION);
        variant = i;
        // componentLock is final with no initializer, so every constructor has to assign it.
        componentLock = new Object();
        injected = false;
    }

    /**
     * The caller supplies the binding inflater, and the variant is fixed at 0.
     */
    public BaseMediaFragment(BindingInflater inflater) {
        super(inflater);
        variant = 0;
        componentLock = new Object();
        injected = false;
    }

    /**
     * The byte parameter only gives this overload a distinct signature from the one above. It
     * fixes the variant at 1.
     */
    public BaseMediaFragment(BindingInflater inflater, byte b) {
        super(inflater);
        variant = 1;
        componentLock = new Object();
        injected = false;
    }

    /**
     * Context wrapped with this fragment's component. It is built by the ensure methods and then
     * reused for the rest of the instance's life.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * When true, getContext returns the existing wrapper even after the raw fragment context has
     * become null.
     */
    public boolean contextReady;

    /**
     * volatile so that the double-checked creation in generatedComponent never exposes a
     * half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;

    /**
     * Once true, every injection branch is skipped, so the fields keep the values from the first
     * attach.
     */
    public boolean injected;

    /** Runs block on the view binding, if the view exists (BindingFragment.withBinding). */
    public Object useVB(kotlin.jvm.functions.Function1 block) {
        return withBinding(block);
    }

    @Override
    public void onAttach(Activity activity) {
        // Each branch runs the same attach order. Variant 0 does its injection inline, while 1, 2
        // and the default call injectMembers.
        switch (variant) {
            case 0:
                super.onAttach(activity);
                android.content.ContextWrapper contextWrapper = this.componentContext;
                // Throws IllegalStateException if a wrapper from an earlier attach belongs to
                // another activity, so a fragment cannot be carried across activities.
                dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureSelectionContext();
                // This branch requires the component to implement ExtensionMapping and
                // MediaComponent and this to be a FolderSelectionFragment2. Otherwise the casts
                // throw ClassCastException on the first attach.
                if (!this.injected) {
                    this.injected = true;
                    ExtensionMapping mapping = (ExtensionMapping) generatedComponent();
                    FolderSelectionFragment2 filter = (FolderSelectionFragment2) this;
                    MediaComponent component = (MediaComponent) mapping;
                    AppComponent appComponent = component.host;
                    HiddenMediaSource hiddenMediaSource = (HiddenMediaSource) appComponent.mediaCacheService.get();
                }
                return;
            case 1:
                super.onAttach(activity);
                android.content.ContextWrapper contextWrapper2 = this.componentContext;
                dagger.hilt.internal.Preconditions.checkState(contextWrapper2 == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureViewerContext();
                injectMembers();
                return;
            case 2:
                super.onAttach(activity);
                android.content.ContextWrapper contextWrapper3 = this.componentContext;
                dagger.hilt.internal.Preconditions.checkState(contextWrapper3 == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper3) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureClusterContext();
                injectMembers();
                return;
            default:
                super.onAttach(activity);
                android.content.ContextWrapper contextWrapper4 = this.componentContext;
                dagger.hilt.internal.Preconditions.checkState(contextWrapper4 == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper4) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureFolderListContext();
                injectMembers();
                return;
        }
    }

    @Override
    public void onAttach(Context context) {
        // Unlike the Activity overload, this path does no activity check. It only builds the
        // wrapper and injects.
        switch (variant) {
            case 0:
                super.onAttach(context);
                ensureSelectionContext();
                if (!this.injected) {
                    this.injected = true;
                    ExtensionMapping mapping = (ExtensionMapping) generatedComponent();
                    FolderSelectionFragment2 filter = (FolderSelectionFragment2) this;
                    MediaComponent component = (MediaComponent) mapping;
                    AppComponent appComponent = component.host;
                    HiddenMediaSource hiddenMediaSource = (HiddenMediaSource) appComponent.mediaCacheService.get();
                }
                return;
            case 1:
                super.onAttach(context);
                ensureViewerContext();
                injectMembers();
                return;
            case 2:
                super.onAttach(context);
                ensureClusterContext();
                injectMembers();
                return;
            default:
                super.onAttach(context);
                ensureFolderListContext();
                injectMembers();
                return;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Every branch clones the inflater with a wrapper bound to this fragment, so inflated
        // views can reach its component whatever the variant.
        switch (variant) {
            case 0:
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
            case 1:
                LayoutInflater inflater2 = super.onGetLayoutInflater(bundle);
                return inflater2.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater2, this));
            case 2:
                LayoutInflater inflater3 = super.onGetLayoutInflater(bundle);
                return inflater3.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater3, this));
            default:
                LayoutInflater inflater4 = super.onGetLayoutInflater(bundle);
                return inflater4.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater4, this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Each branch uses the same double-checked creation on componentLock. There is one manager
        // per instance, and it is built on first use by whichever caller comes first.
        switch (variant) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            case 2:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            default:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves Hilt-annotated view models and defers to the superclass factory
        // otherwise. The result is the same for every variant.
        switch (variant) {
            case 0:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Builds the wrapper only while it is null. It reads super.getContext because the overridden
     * getContext calls back into these ensure methods and would recurse.
     */
    public void ensureSelectionContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();

            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // This flag is taken once, on the same call that creates the wrapper, and is not
            // re-read later.
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same steps as ensureSelectionContext; variant 1 calls it.
     */
    public void ensureViewerContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();

            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same steps as ensureSelectionContext; variant 2 calls it.
     */
    public void ensureClusterContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();

            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same steps as ensureSelectionContext; used by variant 3 and by any out-of-range variant.
     */
    public void ensureFolderListContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();

            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectMembers() {
        // Each branch casts both the component and this to the types of its kind. If the variant
        // does not match the concrete subclass, a ClassCastException is thrown the first time the
        // fragment is attached.
        switch (variant) {
            case 0:
                // The folder selection fragments have no injected members.
                this.injected = true;
                return;
            case 1:
                // The flag is set before the lookups, so a failure part way through leaves it true
                // and injection is not retried.
                if (!this.injected) {
                    this.injected = true;
                    // Variant 1 needs a MediaViewerComponent that is also a MediaComponent, and
                    // this must be a MediaViewerFragment. Only openMediasCache is assigned to the
                    // fragment.
                    MediaViewerComponent component = (MediaViewerComponent) generatedComponent();
                    final MediaViewerFragment fragment = (MediaViewerFragment) this;

                    final MediaComponent mediaComponent = (MediaComponent) component;
                    final AppComponent appComponent = mediaComponent.host;

                    FolderMediaSource2 folderMediaSource2 = (FolderMediaSource2) appComponent.mediaStore.get();
                    HiddenMediaSource hiddenMediaSource = (HiddenMediaSource) appComponent.mediaCacheService.get();
                    PrefHiddenCache prefHiddenCache = (PrefHiddenCache) appComponent.hiddenCache.get();

                    fragment.openMediasCache = (PrefOpenMediasImage) appComponent.openImagesPref.get();

                    PrefSettings prefSettings = (PrefSettings) appComponent.settings.get();
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    // Variant 2 needs a ClusterPageComponent and a ClusterPageFragment. The host
                    // providers fill nine-way data and preference fields, each read from a
                    // separate provider.
                    ClusterPageComponent component = (ClusterPageComponent) generatedComponent();
                    final ClusterPageFragment fragment = (ClusterPageFragment) this;

                    final MediaComponent mediaComponent = (MediaComponent) component;
                    final AppComponent appComponent2 = mediaComponent.host;

                    // Field names here do not match the provider names. Go by the types, for
                    // example clusterRepo receives the ItemSorter from mediaRepository.
                    fragment.dataSource = (FolderMediaSource2) appComponent2.mediaStore.get();
                    fragment.clusterRepo = (ItemSorter) appComponent2.mediaRepository.get();
                    PrefHiddenCache prefHiddenCache = (PrefHiddenCache) appComponent2.hiddenCache.get();
                    fragment.clusterRepository = (HiddenMediaSource) appComponent2.mediaCacheService.get();
                    fragment.prefAppearance = (PrefAppearance) appComponent2.appearance.get();
                    fragment.mediaStoreLive = (ClusterOwner) appComponent2.folderRepository.get();
                    fragment.startClustersCache = (PrefStartClustersCache) appComponent2.startClustersCache.get();
                    fragment.prefCluster = (PrefCluster) appComponent2.cluster.get();
                    fragment.duplicateStore = (FolderScanner) appComponent2.scanService.get();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    // The default branch, used for variant 3 and any other value, needs a
                    // FolderListComponent and a FolderListFragment.
                    FolderListComponent component = (FolderListComponent) generatedComponent();
                    final FolderListFragment fragment = (FolderListFragment) this;

                    final MediaComponent mediaComponent = (MediaComponent) component;
                    final AppComponent appComponent3 = mediaComponent.host;

                    ItemSorter headerOffset = (ItemSorter) appComponent3.mediaRepository.get();

                    fragment.prefLocking = (PrefLocking) appComponent3.locking.get();
                    PrefApp prefApp = (PrefApp) appComponent3.app.get();
                    fragment.mediaSource = (FolderMediaSource2) appComponent3.mediaStore.get();

                    PrefHiddenCache prefHiddenCache = (PrefHiddenCache) appComponent3.hiddenCache.get();
                    // mediaStore receives the HiddenMediaSource from mediaCacheService, while
                    // mediaSource above receives the FolderMediaSource2 from mediaStore.
                    fragment.mediaStore = (HiddenMediaSource) appComponent3.mediaCacheService.get();

                    fragment.prefAppearance = (PrefAppearance) appComponent3.appearance.get();
                    fragment.prefPinnedFolders = (PrefPinnedFolders) appComponent3.pinnedFolders.get();
                    fragment.prefTypes = (PrefTypes) appComponent3.types.get();
                    fragment.prefSettings = (PrefSettings) appComponent3.settings.get();

                    fragment.prefScanFolders = (PrefScanFolders) appComponent3.scanFolders.get();
                    fragment.prefFoldersCache = (PrefFoldersCache) appComponent3.foldersCache.get();

                    fragment.folderSettings = (FoldersViewModel2) appComponent3.cacheServices.get();
                    fragment.prefManualSortingFoldersCache = (PrefManualSortingFoldersCache) appComponent3.manualSortingFoldersCache.get();
                }
                return;
        }
    }

    @Override
    public Context getContext() {
        // The same rule holds in every branch: return null before attach, otherwise make sure the
        // wrapper exists and return it in place of the raw context.
        switch (variant) {
            case 0:
                // Before attach the raw context is null and the flag false, so the result is null.
                // After detach with the flag true, the stale wrapper is returned.
                if (super.getContext() == null && !this.contextReady) {
                    return null;
                }
                ensureSelectionContext();
                return this.componentContext;
            case 1:
                if (super.getContext() == null && !this.contextReady) {
                    return null;
                }
                ensureViewerContext();
                return this.componentContext;
            case 2:
                if (super.getContext() == null && !this.contextReady) {
                    return null;
                }
                ensureClusterContext();
                return this.componentContext;
            default:
                if (super.getContext() == null && !this.contextReady) {
                    return null;
                }
                ensureFolderListContext();
                return this.componentContext;
        }
    }
}
