package app.component;

import app.gallery.media.MediaDeleter;
import app.media.query.MediaContentRepository;

import com.easy.apps.easygallery.App;

import checks.Checks;

import injectors.ActivityComponentHolder;

import entrypoints.ComponentEntryPoint;
import managers.RetainedComponentEntry;
import managers.ServiceComponentEntry;
import generated.GeneratedGraph;

import providers.ProviderWrapper;
import providers.ValueProvider;

import factories.ProviderFactory;

/**
 * Root object graph. Each ValueProvider field is tied to an id of the kind-0 switch in
 * ModuleProvider, and two helper methods build a new object on every call.
 */
public final class AppComponent implements ComponentEntryPoint, RetainedComponentEntry, ServiceComponentEntry, FragmentComponentHolder, ActivityComponentHolder, GeneratedGraph {

    public final AppHolder module;
    public final AppComponent self = this;
    public final ValueProvider defaultProvider;
    public final ValueProvider basicMediaService;
    public final ValueProvider viewModelCache;
    public final ValueProvider hiddenCache;
    public final ValueProvider mediaStore;
    public final ValueProvider allMediaCache;
    public final ValueProvider mediaRepository;
    public final ValueProvider sortGroup;
    public final ValueProvider sortSavingFolders;
    public final ValueProvider groupSavingFolders;
    public final ValueProvider manualSortingFoldersCache;
    public final ValueProvider historyMediaCache;
    public final ValueProvider favoriteMediaCache;
    public final ValueProvider actualFolders;
    public final ValueProvider createdFoldersCache;
    public final ValueProvider prefVideo;
    public final ValueProvider locking;
    public final ValueProvider startClustersCache;
    public final ValueProvider appearance;
    public final ValueProvider app;
    public final ValueProvider settings;
    public final ValueProvider scanFolders;
    public final ValueProvider scanService;
    public final ValueProvider folderService;
    public final ValueProvider folderRepository;
    public final ValueProvider folderLoader;
    public final ValueProvider pinnedFolders;
    public final ValueProvider mediaAppearanceCache;
    public final ValueProvider types;
    public final ValueProvider openImagesPref;
    public final ValueProvider openVideosPref;
    public final ValueProvider openAudioPref;
    public final ValueProvider groupCoverCache;
    public final ValueProvider tags;
    public final ValueProvider copyMoveCache;
    public final ValueProvider deletedCache;
    public final ValueProvider viewerState;
    public final ValueProvider mediaCacheService;
    public final ValueProvider cluster;
    public final ValueProvider clusterRepository;
    public final ValueProvider playerState;
    public final ValueProvider player;
    public final ValueProvider foldersCache;
    public final ValueProvider cacheServices;

    /**
     * The ModuleProvider objects below read component fields only inside get(), so their
     * assignment order matters only if get() runs before this constructor returns.
     */
    public AppComponent(final AppHolder module) {
        this.module = module;
        // These ids line up with the kind-0 cases whose types callers cast the fields to. For
        // example, basicMediaService is 1, the Md5Provider case.
        this.basicMediaService = ProviderFactory.create(this, 1);
        this.viewModelCache = ProviderFactory.create(this, 2);
        this.sortGroup = ProviderFactory.create(this, 7);
        this.sortSavingFolders = ProviderFactory.create(this, 8);
        this.groupSavingFolders = ProviderFactory.create(this, 9);
        this.manualSortingFoldersCache = ProviderFactory.create(this, 10);
        this.mediaRepository = ProviderFactory.create(this, 6);
        this.allMediaCache = ProviderFactory.create(this, 5);
        this.actualFolders = ProviderFactory.create(this, 11);
        this.createdFoldersCache = ProviderFactory.create(this, 12);
        this.mediaStore = ProviderFactory.create(this, 4);
        this.hiddenCache = ProviderFactory.create(this, 3);
        this.historyMediaCache = ProviderFactory.create(this, 13);
        this.favoriteMediaCache = ProviderFactory.create(this, 14);
        // defaultProvider is id 0, the MediaRepository case.
        this.defaultProvider = ProviderFactory.create(this, 0);
        this.appearance = ProviderFactory.create(this, 15);
        this.app = ProviderFactory.create(this, 16);
        this.settings = ProviderFactory.create(this, 17);
        this.folderService = ProviderFactory.create(this, 20);
        this.scanFolders = ProviderFactory.create(this, 22);
        this.scanService = ProviderFactory.create(this, 21);
        this.folderRepository = ProviderFactory.create(this, 19);
        this.folderLoader = ProviderFactory.create(this, 18);
        this.pinnedFolders = ProviderFactory.create(this, 23);
        this.mediaAppearanceCache = ProviderFactory.create(this, 24);
        // Every entry here is kind 0. Field names follow the id, not the type: mediaCacheService
        // is id 25, the HiddenMediaSource case.
        this.mediaCacheService = ProviderWrapper.wrap(new ModuleProvider(this, 25, 0));
        this.cluster = ProviderWrapper.wrap(new ModuleProvider(this, 27, 0));
        this.clusterRepository = ProviderWrapper.wrap(new ModuleProvider(this, 26, 0));
        this.openImagesPref = ProviderWrapper.wrap(new ModuleProvider(this, 28, 0));
        this.openVideosPref = ProviderWrapper.wrap(new ModuleProvider(this, 29, 0));
        this.openAudioPref = ProviderWrapper.wrap(new ModuleProvider(this, 30, 0));
        this.groupCoverCache = ProviderWrapper.wrap(new ModuleProvider(this, 31, 0));
        this.tags = ProviderWrapper.wrap(new ModuleProvider(this, 32, 0));
        this.copyMoveCache = ProviderWrapper.wrap(new ModuleProvider(this, 33, 0));
        this.deletedCache = ProviderWrapper.wrap(new ModuleProvider(this, 34, 0));
        // viewerState is id 35, which also replaces PlaybackFlags.instance each time it builds.
        this.viewerState = ProviderWrapper.wrap(new ModuleProvider(this, 35, 0));
        this.types = ProviderWrapper.wrap(new ModuleProvider(this, 36, 0));
        // playerState (38) and player (37) are separate providers; player's PrefPlayer pulls its
        // AudioManagerHolder from playerState.
        this.playerState = ProviderWrapper.wrap(new ModuleProvider(this, 38, 0));
        this.player = ProviderWrapper.wrap(new ModuleProvider(this, 37, 0));
        this.foldersCache = ProviderWrapper.wrap(new ModuleProvider(this, 40, 0));
        this.cacheServices = ProviderWrapper.wrap(new ModuleProvider(this, 39, 0));
        this.prefVideo = ProviderWrapper.wrap(new ModuleProvider(this, 41, 0));
        this.locking = ProviderWrapper.wrap(new ModuleProvider(this, 42, 0));
        this.startClustersCache = ProviderWrapper.wrap(new ModuleProvider(this, 43, 0));
    }

    /**
     * Not cached: every call returns a new MediaContentRepository.
     */
    public final MediaContentRepository createStorage() {
        App application = this.module.app;
        Checks.checkNotNull(application);
        return new MediaContentRepository(application);
    }

    /**
     * Not cached: ids 0 and 20 in ModuleProvider each get their own MediaDeleter.
     */
    public final MediaDeleter createHelper() {
        App application = this.module.app;
        Checks.checkNotNull(application);
        return new MediaDeleter(application);
    }
}
