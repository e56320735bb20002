/*
 * Holds the application-scope object graph. Each field is a DoubleCheck around a ModuleProvider,
 * which builds its object on the first get() and returns that same instance afterwards.
 * ModuleProvider finds its dependencies by reading this component's fields, so the two objects
 * refer to each other, and nothing is built while the constructor runs. A second group of fields
 * repeats some providers under other names for injectors elsewhere. The two builder methods pass
 * this component to the child components ApplicationComponent and FragmentComponent, and only
 * null-check the holder or service they are given.
 */
package app.component;

import app.gallery.media.MediaDeleter;
import app.media.query.MediaContentRepository;

import com.easy.apps.easygallery.App;

import dagger.internal.Preconditions;

import injectors.ActivityComponentHolder;

import entrypoints.ComponentEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;


/**
 * Root object graph. Each Provider field is tied to an id of the kind-0 switch in
 * ModuleProvider, and two helper methods build a new object on every call.
 */
public final class AppComponent implements ComponentEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentBuilderEntryPoint, FragmentComponentHolder, ActivityComponentHolder, GeneratedComponent {

    /**
     * Supplies the App that every factory here and in ModuleProvider reads as module.app. A null
     * app does not fail this constructor; it throws through Preconditions.checkNotNull at the
     * first build that needs it.
     */
    public final AppHolder module;
    /**
     * Used inside the anonymous builders below, where a bare this would mean the builder object
     * rather than this component.
     */
    public final AppComponent self = this;
    /**
     * Yields the MediaRepository of id 0. Its first get() also builds ids 1, 2, 3, 4, 13 and 14,
     * and everything those need.
     */
    public final Provider defaultProvider;
    /**
     * Yields the Md5Provider of id 1, shared by MediaRepository (id 0), FolderScanner (id 21) and
     * the view model ClusterItemsLoader.
     */
    public final Provider basicMediaService;
    public final Provider viewModelCache;
    public final Provider hiddenCache;
    public final Provider mediaStore;
    public final Provider allMediaCache;
    /**
     * Yields the ItemSorter of id 6; reading it also fills the static ItemSorter.instance.
     */
    public final Provider mediaRepository;
    public final Provider sortGroup;
    public final Provider sortSavingFolders;
    public final Provider groupSavingFolders;
    public final Provider manualSortingFoldersCache;
    public final Provider historyMediaCache;
    public final Provider favoriteMediaCache;
    public final Provider actualFolders;
    public final Provider createdFoldersCache;
    public final Provider prefVideo;
    public final Provider locking;
    public final Provider startClustersCache;
    public final Provider appearance;
    public final Provider app;
    public final Provider settings;
    public final Provider scanFolders;
    /**
     * Yields the FolderScanner of id 21.
     */
    public final Provider scanService;
    /**
     * Yields the FolderMediaSource of id 20.
     */
    public final Provider folderService;
    /**
     * Yields the ClusterOwner of id 19.
     */
    public final Provider folderRepository;
    /**
     * Yields the MediaMonitor of id 18, which no other id reads.
     */
    public final Provider folderLoader;
    public final Provider pinnedFolders;
    public final Provider mediaAppearanceCache;
    public final Provider types;
    public final Provider openImagesPref;
    public final Provider openVideosPref;
    public final Provider openAudioPref;
    public final Provider groupCoverCache;
    public final Provider tags;
    public final Provider copyMoveCache;
    public final Provider deletedCache;
    public final Provider viewerState;
    /**
     * Yields the HiddenMediaSource of id 25.
     */
    public final Provider mediaCacheService;
    public final Provider cluster;
    /**
     * Yields the MediaCoordinator of id 26, read by the view models ClusterItemsLoader and
     * ClustersModel.
     */
    public final Provider clusterRepository;
    public final Provider playerState;
    public final Provider player;
    public final Provider foldersCache;
    /**
     * Yields the FoldersViewModel2 of id 39, one cached instance that every FoldersModel receives.
     */
    public final Provider cacheServices;
    /**
     * The providers above under the names the fragment bases of app.ui inject from (the same
     * objects, assigned at the end of the constructor).
     */
    public final Provider prefSortGroupProvider;
    public final Provider prefGroupSavingFoldersProvider;
    public final Provider sortingHelperProvider;
    public final Provider prefLockingProvider;
    public final Provider prefVideoProvider;
    public final Provider prefPlayerProvider;
    public final Provider prefSettingsProvider;
    public final Provider prefCluster;
    public final Provider folderMedia;
    public final Provider hiddenMediaSource;
    public final Provider prefAppearance;
    public final Provider prefMediaAppearanceCache;
    public final Provider storeMediaSourceProvider;
    public final Provider prefHistoryMediaCacheProvider;
    public final Provider prefTypesProvider;
    public final Provider prefAppearanceProvider;
    public final Provider prefMediaAppearanceCacheProvider;
    public final Provider prefAllMediaCacheProvider;
    public final Provider prefTagsProvider;
    public final Provider tagRepositoryProvider;

    public AppComponent(final AppHolder module) {
        this.module = module;
        // No object is created here, because each DoubleCheck waits for its first get(). The
        // assignment order therefore does not have to follow the dependency order: id 6 is
        // assigned before 5 and 4, and id 0 near the end. It only matters that no get() runs
        // before the constructor returns.
        this.basicMediaService = DoubleCheck.provider(new ModuleProvider(this, 1, 0));
        this.viewModelCache = DoubleCheck.provider(new ModuleProvider(this, 2, 0));
        this.sortGroup = DoubleCheck.provider(new ModuleProvider(this, 7, 0));
        this.sortSavingFolders = DoubleCheck.provider(new ModuleProvider(this, 8, 0));
        this.groupSavingFolders = DoubleCheck.provider(new ModuleProvider(this, 9, 0));
        this.manualSortingFoldersCache = DoubleCheck.provider(new ModuleProvider(this, 10, 0));
        this.mediaRepository = DoubleCheck.provider(new ModuleProvider(this, 6, 0));
        this.allMediaCache = DoubleCheck.provider(new ModuleProvider(this, 5, 0));
        this.actualFolders = DoubleCheck.provider(new ModuleProvider(this, 11, 0));
        this.createdFoldersCache = DoubleCheck.provider(new ModuleProvider(this, 12, 0));
        this.mediaStore = DoubleCheck.provider(new ModuleProvider(this, 4, 0));
        this.hiddenCache = DoubleCheck.provider(new ModuleProvider(this, 3, 0));
        this.historyMediaCache = DoubleCheck.provider(new ModuleProvider(this, 13, 0));
        this.favoriteMediaCache = DoubleCheck.provider(new ModuleProvider(this, 14, 0));
        this.defaultProvider = DoubleCheck.provider(new ModuleProvider(this, 0, 0));
        this.appearance = DoubleCheck.provider(new ModuleProvider(this, 15, 0));
        this.app = DoubleCheck.provider(new ModuleProvider(this, 16, 0));
        this.settings = DoubleCheck.provider(new ModuleProvider(this, 17, 0));
        this.folderService = DoubleCheck.provider(new ModuleProvider(this, 20, 0));
        this.scanFolders = DoubleCheck.provider(new ModuleProvider(this, 22, 0));
        this.scanService = DoubleCheck.provider(new ModuleProvider(this, 21, 0));
        this.folderRepository = DoubleCheck.provider(new ModuleProvider(this, 19, 0));
        this.folderLoader = DoubleCheck.provider(new ModuleProvider(this, 18, 0));
        this.pinnedFolders = DoubleCheck.provider(new ModuleProvider(this, 23, 0));
        this.mediaAppearanceCache = DoubleCheck.provider(new ModuleProvider(this, 24, 0));
        this.mediaCacheService = DoubleCheck.provider(new ModuleProvider(this, 25, 0));
        this.cluster = DoubleCheck.provider(new ModuleProvider(this, 27, 0));
        this.clusterRepository = DoubleCheck.provider(new ModuleProvider(this, 26, 0));
        this.openImagesPref = DoubleCheck.provider(new ModuleProvider(this, 28, 0));
        this.openVideosPref = DoubleCheck.provider(new ModuleProvider(this, 29, 0));
        this.openAudioPref = DoubleCheck.provider(new ModuleProvider(this, 30, 0));
        this.groupCoverCache = DoubleCheck.provider(new ModuleProvider(this, 31, 0));
        this.tags = DoubleCheck.provider(new ModuleProvider(this, 32, 0));
        this.copyMoveCache = DoubleCheck.provider(new ModuleProvider(this, 33, 0));
        this.deletedCache = DoubleCheck.provider(new ModuleProvider(this, 34, 0));
        this.viewerState = DoubleCheck.provider(new ModuleProvider(this, 35, 0));
        this.types = DoubleCheck.provider(new ModuleProvider(this, 36, 0));
        this.playerState = DoubleCheck.provider(new ModuleProvider(this, 38, 0));
        this.player = DoubleCheck.provider(new ModuleProvider(this, 37, 0));
        this.foldersCache = DoubleCheck.provider(new ModuleProvider(this, 40, 0));
        this.cacheServices = DoubleCheck.provider(new ModuleProvider(this, 39, 0));
        this.prefVideo = DoubleCheck.provider(new ModuleProvider(this, 41, 0));
        this.locking = DoubleCheck.provider(new ModuleProvider(this, 42, 0));
        this.startClustersCache = DoubleCheck.provider(new ModuleProvider(this, 43, 0));
        // Each alias copies the provider reference itself, so a read through either name reaches
        // the same cached instance. An alias line must come after the assignment it copies.
        this.prefSortGroupProvider = this.sortGroup;
        this.prefGroupSavingFoldersProvider = this.groupSavingFolders;
        // The ItemSorter (id 6).
        this.sortingHelperProvider = this.mediaRepository;
        this.prefLockingProvider = this.locking;
        this.prefVideoProvider = this.prefVideo;
        // player is the PrefPlayer of id 37, not the AudioManagerHolder of id 38, which is held in
        // playerState.
        this.prefPlayerProvider = this.player;
        this.prefSettingsProvider = this.settings;
        this.prefCluster = this.cluster;
        // The FolderMediaSource2 (id 4) and the HiddenMediaSource (id 25).
        this.folderMedia = this.mediaStore;
        this.hiddenMediaSource = this.mediaCacheService;
        this.prefAppearance = this.appearance;
        this.prefMediaAppearanceCache = this.mediaAppearanceCache;
        // The folders page's injector (app.page.InjectableFragment) reads these names.
        this.storeMediaSourceProvider = this.mediaStore;
        this.prefHistoryMediaCacheProvider = this.historyMediaCache;
        this.prefTypesProvider = this.types;
        this.prefAppearanceProvider = this.appearance;
        this.prefMediaAppearanceCacheProvider = this.mediaAppearanceCache;
        this.prefAllMediaCacheProvider = this.allMediaCache;
        this.prefTagsProvider = this.tags;
        // The TagRepository (id 2).
        this.tagRepositoryProvider = this.viewModelCache;
    }

    /**
     * ModuleProvider calls this when it builds id 4. Because that id is cached, the graph itself
     * normally asks for a MediaContentRepository only once.
     */
    public final MediaContentRepository createStorage() {
        App application = this.module.app;
        Preconditions.checkNotNull(application);
        return new MediaContentRepository(application);
    }

    /**
     * Called by ids 0 and 20, so MediaRepository and FolderMediaSource each hold their own
     * MediaDeleter rather than a shared one.
     */
    public final MediaDeleter createHelper() {
        App application = this.module.app;
        Preconditions.checkNotNull(application);
        return new MediaDeleter(application);
    }

    /**
     * Each call returns a new builder, and each build() on it creates a new ApplicationComponent
     * over this component.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
                // The holder is not stored. A null argument throws here, before build() is
                // reached.
                Preconditions.checkNotNull(holder);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityRetainedComponent build() {
                // Passing self gives the child access to every cached provider above.
                return new ApplicationComponent(self);
            }
        };
    }

    /**
     * The returned builder keeps no reference to the service it is given. Its build() returns a
     * new FragmentComponent, typed as a ServiceComponent, over this component.
     */
    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        return new dagger.hilt.android.internal.builders.ServiceComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.ServiceComponentBuilder service(android.app.Service service) {
                // Only checked for null and then dropped.
                Preconditions.checkNotNull(service);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ServiceComponent build() {
                return new FragmentComponent(self);
            }
        };
    }
}
