/*
 * Shared Hilt plumbing for several bottom-sheet dialogs, one class serving many subclasses through
 * the variant field that the chosen constructor overload sets. On attach it builds a context
 * wrapper once, then pulls dependencies from the lazily created fragment component into fields of
 * the concrete subclass picked by variant. getContext, the layout inflater and the ViewModel
 * factory all hand out Hilt-aware objects. componentManager and hiltContext are created once per
 * instance and reused. injected keeps field injection to a single run even when both onAttach
 * overloads fire.
 */
package app.gallery.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.component.AppComponent;
import app.component.MediaComponent;
import app.media.scan.FolderMediaSource2;
import app.media.scan.HiddenMediaSource;
import app.media2.BaseBottomSheetFragment;
import app.media2.ItemSorter;
import app.playback2.PlaybackFlags;
import dagger.hilt.internal.GeneratedComponent;
import renmero.prefs.PrefPlayer;
import renmero.prefs.PrefScanFolders;
import renmero.prefs.PrefSettings;
import renmero.prefs.PrefSortGroup;
import renmero.repo.pref_media_cache.PrefCluster;
import renmero.repo.pref_media_cache.PrefFavoriteMediaCache;
import renmero.repo.pref_media_cache.PrefSortSavingFolders;
import renmero.repo.pref_media_cache.open_media.PrefOpenMediasAudio;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;

public abstract class InjectableFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {

    /**
     * Monitor for the double-checked creation of componentManager in generatedComponent and its
     * two helpers.
     */
    public final Object componentLock = new Object();
    /**
     * Fragment-bound wrapper around the base context; created by the first initHiltContext call
     * and reused afterwards.
     */
    public ContextWrapper hiltContext;
    /**
     * Recorded with hiltContext; when true, getContext keeps returning the wrapper even after the
     * base context is gone.
     */
    public boolean contextAttached;
    /**
     * volatile so the double-checked lock publishes a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before injecting, so a repeated onAttach from either overload injects nothing the second
     * time.
     */
    public boolean injected = false;
    // Selects which concrete dialog this instance backs; drives context setup and injection.
    public final int variant;

    /**
     * Variant 0: the CreateClusterDialog path in injectFragmentDependencies.
     */
    public InjectableFragment(DialogBindingFactory factory) {
        super(factory, true);
        this.variant = 0;
    }

    /**
     * The ignored byte, char and int parameters only pick an overload; this one gives variant 1,
     * the AudioPlayerDialog path.
     */
    public InjectableFragment(DialogBindingFactory factory, byte unused) {
        super(factory, true);
        this.variant = 1;
    }

    public InjectableFragment(int type) {
        // The variant is the caller's type itself, so any value may arrive. Type 3 gets the
        // media-menu binding; every other type gets the folder-menu binding.
        super(type == 3 ? DialogBindingFactory.MEDIA_MENU : DialogBindingFactory.FOLDER_MENU, true);
        this.variant = type;
    }

    /**
     * Variant 4: the FolderPickDialog path.
     */
    public InjectableFragment(DialogBindingFactory factory, char unused) {
        super(factory, true);
        this.variant = 4;
    }

    /**
     * Variant 5, which has no case of its own and so takes the default branches, the SortDialog
     * path in injection.
     */
    public InjectableFragment(DialogBindingFactory factory, int unused) {
        super(factory, true);
        this.variant = 5;
    }

    @Override
    public final Object generatedComponent() {
        // Every branch, helpers included, does the same lazy creation, so each instance ends up
        // with one manager whatever its variant.
        switch (variant) {
            case 0:
            case 1:
            case 2:
                // Double-checked: the outer test skips locking once the manager exists. The inner
                // test stops two threads that both saw null from each building a manager.
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            case 3:
                return getComponentLazily();
            case 4:
                return getComponentOnDemand();
            default:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
        }
    }

    private Object getComponentLazily() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private Object getComponentOnDemand() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * All six initHiltContext methods have the same body; which one runs depends only on variant.
     */
    public void initHiltContextForCluster() {
        if (hiltContext == null) {
            // Wraps the base context so lookups made through this fragment's context reach its
            // Hilt component; the null test makes this happen once.
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Sampled once from the base context when the wrapper is created, and not refreshed
            // later.
            contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    public void initHiltContextFromActivity() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    public void initHiltContextForFolders() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    public void initHiltContextForPlayer() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    public void initHiltContextForSettings() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    public void initHiltContextDefault() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Each branch casts this to the concrete dialog for its variant, so a subclass built with the
     * wrong constructor overload fails with ClassCastException on attach. The component is cast
     * first to a per-variant type and then to MediaComponent to reach host, so it must implement
     * both.
     */
    public void injectFragmentDependencies() {
        switch (variant) {
            case 0:
                // The flag is set before any lookup, so if a provider throws, a later attach will
                // not retry injection.
                if (!injected) {
                    injected = true;
                    GeneratedComponent component = (GeneratedComponent) generatedComponent();
                    CreateClusterDialog dialog = (CreateClusterDialog) this;
                    MediaComponent media = (MediaComponent) component;
                    // PrefCluster comes from the host's provider, while ClustersConfig is asked of
                    // the component directly.
                    dialog.prefCluster = (PrefCluster) media.host.cluster.get();
                    dialog.clusterRepo = media.getClustersConfig();
                }
                break;
            case 1:
                if (!injected) {
                    injected = true;
                    EmptyMarker marker = (EmptyMarker) generatedComponent();
                    AudioPlayerDialog dialog = (AudioPlayerDialog) this;
                    AppComponent media = ((MediaComponent) marker).host;
                    dialog.prefPlayer = (PrefPlayer) media.player.get();
                    dialog.prefFavoriteMediaCache = (PrefFavoriteMediaCache) media.favoriteMediaCache.get();
                    dialog.pipModeHolder = (PlaybackFlags) media.viewerState.get();
                    PrefSettings settings = (PrefSettings) media.settings.get();
                    dialog.prefOpenMediasAudio = (PrefOpenMediasAudio) media.openAudioPref.get();
                }
                break;
            case 2:
                if (!injected) {
                    injected = true;
                    FolderComponent folder = (FolderComponent) generatedComponent();
                    FolderMenuDialog dialog = (FolderMenuDialog) this;
                    AppComponent media = ((MediaComponent) folder).host;
                    dialog.prefScanFolders = (PrefScanFolders) media.scanFolders.get();
                    dialog.itemSorter = (ItemSorter) media.mediaRepository.get();
                    FolderMediaSource2 mediaSource = (FolderMediaSource2) media.mediaStore.get();
                }
                break;
            case 4:
                if (!injected) {
                    injected = true;
                    ScanComponent scan = (ScanComponent) generatedComponent();
                    FolderPickDialog dialog = (FolderPickDialog) this;
                    AppComponent media = ((MediaComponent) scan).host;
                    dialog.folderStore = (FolderMediaSource2) media.mediaStore.get();
                    HiddenMediaSource source = (HiddenMediaSource) media.mediaCacheService.get();
                    dialog.folderRepo = source;
                }
                break;
            // Covers variant 5 and any value without its own case; it assumes the instance is a
            // SortDialog.
            default:
                if (!injected) {
                    injected = true;
                    SortComponent sort = (SortComponent) generatedComponent();
                    SortDialog dialog = (SortDialog) this;
                    AppComponent media = ((MediaComponent) sort).host;
                    PrefSortGroup sortGroup = (PrefSortGroup) media.sortGroup.get();
                    dialog.prefSort = sortGroup;
                    PrefSortSavingFolders sortSavingFolders = (PrefSortSavingFolders) media.sortSavingFolders.get();
                    dialog.prefSavingFolders = sortSavingFolders;
                    ItemSorter itemSorter = (ItemSorter) media.mediaRepository.get();
                    dialog.sortingHelper = itemSorter;
                }
                break;
        }
    }

    @Override
    public final Context getContext() {
        // Every branch returns null only when the base context is null and contextAttached is
        // false. Otherwise it ensures the wrapper exists and returns it, so callers never see the
        // raw base context.
        switch (variant) {
            case 0:
                // Example: before the first attach, super.getContext() is null and contextAttached
                // is false, so null is returned and no wrapper is made.
                if (super.getContext() == null && !contextAttached) return null;
                this.initHiltContextForCluster();
                return hiltContext;
            case 1:
                if (super.getContext() == null && !contextAttached) return null;
                this.initHiltContextForPlayer();
                return hiltContext;
            case 2:
                if (super.getContext() == null && !contextAttached) return null;
                this.initHiltContextForFolders();
                return hiltContext;
            case 3:
                if (super.getContext() == null && !contextAttached) return null;
                this.initHiltContextForSettings();
                return hiltContext;
            case 4:
                if (super.getContext() == null && !contextAttached) return null;
                this.initHiltContextFromActivity();
                return hiltContext;
            default:
                if (super.getContext() == null && !contextAttached) return null;
                this.initHiltContextDefault();
                return hiltContext;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Each branch calls super first, then checks any existing wrapper against this activity,
        // and only then creates the wrapper and injects.
        switch (variant) {
            case 0:
                super.onAttach(activity);
                // Passes on first attach, when the wrapper is null, and on re-attach to the same
                // activity. A fragment re-attached to a different activity throws
                // IllegalStateException here.
                dagger.hilt.internal.Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initHiltContextForCluster();
                this.injectFragmentDependencies();
                break;
            case 3:
                super.onAttach(activity);
                dagger.hilt.internal.Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initHiltContextForSettings();
                // Variant 3 injects inline instead of through injectFragmentDependencies. Its
                // component must be both a MarkerHolder and a MediaComponent.
                if (!injected) {
                    injected = true;
                    MarkerHolder holder = (MarkerHolder) generatedComponent();
                    FolderTargetDialog dialog = (FolderTargetDialog) this;
                    FolderMediaSource2 mediaSource = (FolderMediaSource2) ((MediaComponent) holder).host.mediaStore.get();
                }
                break;
            case 1:
                super.onAttach(activity);
                dagger.hilt.internal.Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initHiltContextForPlayer();
                this.injectFragmentDependencies();
                break;
            case 2:
                super.onAttach(activity);
                dagger.hilt.internal.Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initHiltContextForFolders();
                this.injectFragmentDependencies();
                break;
            case 4:
                super.onAttach(activity);
                dagger.hilt.internal.Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initHiltContextFromActivity();
                this.injectFragmentDependencies();
                break;
            default:
                super.onAttach(activity);
                dagger.hilt.internal.Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initHiltContextDefault();
                this.injectFragmentDependencies();
                break;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This overload runs no activity check. When both overloads run for one attach, the second
        // finds hiltContext set and injected true and does no further work.
        super.onAttach(context);
        switch (variant) {
            case 0:
                this.initHiltContextForCluster();
                this.injectFragmentDependencies();
                break;
            case 3:
                this.initHiltContextForSettings();
                if (!injected) {
                    injected = true;
                    MarkerHolder holder = (MarkerHolder) generatedComponent();
                    FolderTargetDialog dialog = (FolderTargetDialog) this;
                    FolderMediaSource2 mediaSource = (FolderMediaSource2) ((MediaComponent) holder).host.mediaStore.get();
                }
                break;
            case 1:
                this.initHiltContextForPlayer();
                this.injectFragmentDependencies();
                break;
            case 2:
                this.initHiltContextForFolders();
                this.injectFragmentDependencies();
                break;
            case 4:
                this.initHiltContextFromActivity();
                this.injectFragmentDependencies();
                break;
            default:
                this.initHiltContextDefault();
                this.injectFragmentDependencies();
                break;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedState);
        // Cloning with a wrapper over the inflater makes views inflated for this fragment see its
        // Hilt component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt ViewModels are built from the component, with the
        // default factory as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
