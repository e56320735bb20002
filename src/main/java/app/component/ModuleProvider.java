/*
 * Builds objects on request for AppComponent. get() picks a switch by kind and a case by id, reads
 * the App from the component's module, and fetches every dependency through the component's
 * Provider fields. Kind 0 covers ids 0 to 43: the shared services, preference stores and caches.
 * AppComponent wraps each of these in DoubleCheck, so a request builds an object and, recursively,
 * its dependencies once, and later requests reuse them. Any other kind covers view-model ids 0 to
 * 8, which nothing here caches. Ids 6 (ItemSorter) and 35 (PlaybackFlags) of kind 0 also store the
 * new object in a static instance field.
 */
package app.component;

import renmero.prefs.PrefApp;
import renmero.prefs.PrefAppearance;
import renmero.prefs.PrefLocking;
import renmero.prefs.PrefPlayer;
import renmero.prefs.PrefScanFolders;
import renmero.prefs.PrefSettings;
import renmero.prefs.PrefSortGroup;
import renmero.prefs.PrefTags;
import renmero.prefs.PrefTypes;
import renmero.prefs.PrefVideo;
import renmero.repo.pref_media_cache.PreGroupCoverCache;
import renmero.repo.pref_media_cache.PrefActualFolders;
import renmero.repo.pref_media_cache.PrefCluster;
import renmero.repo.pref_media_cache.PrefCopyMoveMediaCache;
import renmero.repo.pref_media_cache.PrefCreatedFoldersCache;
import renmero.repo.pref_media_cache.PrefDeletedMediaCache;
import renmero.repo.pref_media_cache.PrefFavoriteMediaCache;
import renmero.repo.pref_media_cache.PrefGroupSavingFolders;
import renmero.repo.pref_media_cache.PrefHiddenCache;
import renmero.repo.pref_media_cache.PrefHistoryMediaCache;
import renmero.repo.pref_media_cache.PrefManualSortingFoldersCache;
import renmero.repo.pref_media_cache.PrefMediaAppearanceCache;
import renmero.repo.pref_media_cache.PrefPinnedFolders;
import renmero.repo.pref_media_cache.PrefSortSavingFolders;
import renmero.repo.pref_media_cache.open_media.PrefOpenMediasAudio;
import renmero.repo.pref_media_cache.open_media.PrefOpenMediasImage;
import renmero.repo.pref_media_cache.open_media.PrefOpenMediasVideo;
import renmero.repo.pref_media_cache.start_cache.PrefAllMediaCache;
import renmero.repo.pref_media_cache.start_cache.PrefFoldersCache;
import renmero.repo.pref_media_cache.start_cache.PrefStartClustersCache;

import app.gallery.media.MediaDeleter;

import app.gallery.media2.AudioCacheDbProvider;
import app.gallery.media2.HiddenMediaViewModel;
import app.gallery.media2.ImageCacheDbProvider;
import app.gallery.media2.Md5Provider;
import app.gallery.media2.TagRepository;
import app.gallery.media2.VideoCacheDbProvider;

import app.folders.ClusterItemsLoader;
import app.folders.ClustersModel;
import app.folders.FolderMediaViewModel;
import app.folders.FoldersModel;
import app.folders.FoldersViewModel;
import app.folders.FoldersViewModel2;
import app.folders.TrashMediaViewModel;

import app.media.progress.MediaRepository;

import app.media.query.ClusterOwner;
import app.media.query.MediaMonitor;
import app.media.query.MediaContentRepository;

import app.media.scan.FolderMediaSource;
import app.media.scan.FolderMediaSource2;
import app.media.scan.FolderScanner;
import app.media.scan.HiddenMediaSource;
import app.media.scan.MediaCoordinator;

import app.media2.ItemSorter;

import app.playback2.AudioManagerHolder;
import app.playback2.PlaybackFlags;

import com.easy.apps.easygallery.App;

import dagger.internal.Preconditions;

import app.viewmodels.FolderPickerViewModel;
import viewmodel.MediaViewModel;
import app.gallery.viewmodel.MediaPageViewModel;

import dagger.internal.Provider;

public final class ModuleProvider implements Provider {

    /**
     * Read only inside get(), so a provider can be created while the component's constructor is
     * still assigning fields, as long as no get() comes before the fields it needs are set.
     */
    public final AppComponent component;
    /**
     * 0 selects the first switch; every other value, negative ones included, falls to the
     * view-model switch.
     */
    public final int kind;
    /**
     * Checked only when get() runs. An id with no case in the chosen switch throws AssertionError
     * then, not at construction.
     */
    public final int id;

    /**
     * Takes id before kind, the reverse of the field order. So new ModuleProvider(c, 5, 0) means
     * id 5 of kind 0, the PrefAllMediaCache.
     */
    public ModuleProvider(final AppComponent component, final int id, final int kind) {
        this.kind = kind;
        this.component = component;
        this.id = id;
    }

    /**
     * Returns a new object on every call. Any sharing comes from the DoubleCheck wrappers in
     * AppComponent, through which every dependency here is read.
     */
    @Override
    public final Object get() {
            // Kind 0 builds the application-wide objects, any other kind builds view models.
            return switch (kind) {
                case 0 -> switch (id) {
                    // MediaRepository. Its dependencies are fetched in argument order. Example,
                    // for the first get() of id 0: it builds ids 1 and 2, then 3. The first step
                    // of id 3 builds id 4, and through it 5, 6, 7 to 10, 11 and 12. Then come 13
                    // and 14. The mediaStore read two lines later therefore returns the
                    // FolderMediaSource2 that id 3 already caused to be built.
                    case 0 -> {
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        Md5Provider md5 = (Md5Provider) component.basicMediaService.get();
                        TagRepository tags = (TagRepository) component.viewModelCache.get();
                        PrefHiddenCache prefHiddenCache = (PrefHiddenCache) component.hiddenCache.get();
                        FolderMediaSource2 types = (FolderMediaSource2) component.mediaStore.get();
                        // createHelper is uncached, so this MediaDeleter is a different object
                        // from the one id 20 receives.
                        MediaDeleter mediaDeleter = component.createHelper();
                        PrefHistoryMediaCache prefHistoryMediaCache = (PrefHistoryMediaCache) component.historyMediaCache.get();
                        PrefFavoriteMediaCache prefFavoriteMediaCache = (PrefFavoriteMediaCache) component.favoriteMediaCache.get();
                        yield new MediaRepository(application, md5, tags, prefHiddenCache, types, mediaDeleter, prefHistoryMediaCache, prefFavoriteMediaCache);
                    }
                    // Each case that reads module.app null-checks it first, so a missing App fails
                    // with a NullPointerException at the first object that needs it.
                    case 1 -> {
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        yield new Md5Provider(application);
                    }
                    case 2 -> {
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        yield new TagRepository(application);
                    }
                    case 3 -> {
                        // Fetched first, so a first get() of id 3 builds the whole
                        // FolderMediaSource2 chain before the HiddenMediaViewModel.
                        FolderMediaSource2 types = (FolderMediaSource2) component.mediaStore.get();
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        // Built inline and passed only to this PrefHiddenCache, so no other id
                        // shares the HiddenMediaViewModel.
                        HiddenMediaViewModel hiddenCacheDbProvider = new HiddenMediaViewModel(application);
                        yield new PrefHiddenCache(types, hiddenCacheDbProvider);
                    }
                    // FolderMediaSource2, the object most cases here read into a local named
                    // types. Its MediaContentRepository comes from the uncached createStorage, so
                    // it belongs to this instance alone.
                    case 4 -> {
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        MediaContentRepository mediaContentRepository = component.createStorage();
                        PrefAllMediaCache prefAllMediaCache = (PrefAllMediaCache) component.allMediaCache.get();
                        PrefActualFolders prefActualFolders = (PrefActualFolders) component.actualFolders.get();
                        PrefCreatedFoldersCache prefCreatedFoldersCache = (PrefCreatedFoldersCache) component.createdFoldersCache.get();
                        yield new FolderMediaSource2(application, mediaContentRepository, prefAllMediaCache, prefActualFolders, prefCreatedFoldersCache);
                    }
                    // PrefAllMediaCache needs the ItemSorter, so the first build of id 4 or id 5
                    // also sets ItemSorter.instance.
                    case 5 -> {
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        ItemSorter mediaRepository = (ItemSorter) component.mediaRepository.get();
                        yield new PrefAllMediaCache(application, mediaRepository);
                    }
                    case 6 -> {
                        // Created with no arguments and then filled by field assignment rather
                        // than through a constructor.
                        ItemSorter itemSorter = new ItemSorter();
                        // The new instance is published before its preferences are set.
                        ItemSorter.instance = itemSorter;
                        // Filled from ids 7, 8, 9 and 10 in this order. These are cached, so the
                        // sorter shares them with every other reader of those providers, including
                        // AppComponent's prefSortGroupProvider and prefGroupSavingFoldersProvider
                        // aliases.
                        itemSorter.prefSortGroup = (PrefSortGroup) component.sortGroup.get();
                        itemSorter.prefSortSavingFolders = (PrefSortSavingFolders) component.sortSavingFolders.get();
                        itemSorter.prefGroupSavingFolders = (PrefGroupSavingFolders) component.groupSavingFolders.get();
                        itemSorter.prefManualSortingFoldersCache = (PrefManualSortingFoldersCache) component.manualSortingFoldersCache.get();
                        yield itemSorter;
                    }
                    case 7 -> {
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        yield new PrefSortGroup(application);
                    }
                    case 8 -> {
                        Object prefSortSaving = PrefSortSavingFolders.Companion;
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        yield new PrefSortSavingFolders(application);
                    }
                    case 9 -> {
                        Object prefGroupSaving = PrefGroupSavingFolders.Companion;
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        yield new PrefGroupSavingFolders(application);
                    }
                    case 10 -> {
                        Object manualSortingRepo = PrefManualSortingFoldersCache.Companion;
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        yield new PrefManualSortingFoldersCache(application);
                    }
                    case 11 -> {
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        yield new PrefActualFolders(application);
                    }
                    case 12 -> {
                        Object prefCreatedFolders = PrefCreatedFoldersCache.Companion;
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        yield new PrefCreatedFoldersCache(application);
                    }
                    case 13 -> {
                        Object prefMediaHistory = PrefHistoryMediaCache.Companion;
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        yield new PrefHistoryMediaCache(application);
                    }
                    case 14 -> {
                        Object mediaFavorites = PrefFavoriteMediaCache.Companion;
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        yield new PrefFavoriteMediaCache(application);
                    }
                    // Shared with PrefMediaAppearanceCache (id 24). AppComponent also exposes it
                    // as prefAppearance and prefAppearanceProvider.
                    case 15 -> {
                        Object prefAppearance = PrefAppearance.Companion;
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        yield new PrefAppearance(application);
                    }
                    // PrefApp, read by ids 25, 26 and 39 and by the view models ClustersModel and
                    // FoldersViewModel.
                    case 16 -> {
                        Object prefApp = PrefApp.Companion;
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        yield new PrefApp(application);
                    }
                    case 17 -> {
                        Object prefSettings = PrefSettings.Companion;
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        yield new PrefSettings(application);
                    }
                    // MediaMonitor needs the ClusterOwner of id 19, which needs ids 4, 20 and 21;
                    // id 21 in turn needs ids 22, 4 and 1.
                    case 18 -> {
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        ClusterOwner clusterOwner = (ClusterOwner) component.folderRepository.get();
                        yield new MediaMonitor(application, clusterOwner);
                    }
                    case 19 -> {
                        FolderMediaSource2 types = (FolderMediaSource2) component.mediaStore.get();
                        FolderMediaSource folderMediaSource = (FolderMediaSource) component.folderService.get();
                        FolderScanner folderScanner = (FolderScanner) component.scanService.get();
                        yield new ClusterOwner(types, folderMediaSource, folderScanner);
                    }
                    // FolderMediaSource gets the same folder caches as id 4 (ids 11 and 12), plus
                    // its own MediaDeleter from createHelper.
                    case 20 -> {
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        PrefActualFolders prefActualFolders = (PrefActualFolders) component.actualFolders.get();
                        PrefCreatedFoldersCache prefCreatedFoldersCache = (PrefCreatedFoldersCache) component.createdFoldersCache.get();
                        MediaDeleter mediaDeleter = component.createHelper();
                        yield new FolderMediaSource(application, prefActualFolders, prefCreatedFoldersCache, mediaDeleter);
                    }
                    // FolderScanner gets the scan-folder preferences of id 22 and the Md5Provider
                    // of id 1, which it shares with MediaRepository and ClusterItemsLoader.
                    case 21 -> {
                        PrefScanFolders prefScanFolders = (PrefScanFolders) component.scanFolders.get();
                        FolderMediaSource2 types = (FolderMediaSource2) component.mediaStore.get();
                        Md5Provider md5 = (Md5Provider) component.basicMediaService.get();
                        yield new FolderScanner(prefScanFolders, types, md5);
                    }
                    case 22 -> {
                        Object prefScanFolders = PrefScanFolders.Companion;
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        yield new PrefScanFolders(application);
                    }
                    // PrefPinnedFolders is read only by FoldersViewModel2 (id 39).
                    case 23 -> {
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        yield new PrefPinnedFolders(application);
                    }
                    // Wraps the shared PrefAppearance of id 15, so building id 24 first builds id
                    // 15.
                    case 24 -> {
                        Object prefImageAppearance = PrefMediaAppearanceCache.Companion;
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        PrefAppearance appearance = (PrefAppearance) component.appearance.get();
                        yield new PrefMediaAppearanceCache(application, appearance);
                    }
                    // HiddenMediaSource receives the same PrefHiddenCache (id 3) as
                    // MediaRepository, and the same folder caches (ids 11 and 12) as ids 4 and 20.
                    case 25 -> {
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        PrefHiddenCache prefHiddenCache = (PrefHiddenCache) component.hiddenCache.get();
                        PrefApp prefApp = (PrefApp) component.app.get();
                        FolderMediaSource2 types = (FolderMediaSource2) component.mediaStore.get();
                        PrefActualFolders prefActualFolders = (PrefActualFolders) component.actualFolders.get();
                        PrefCreatedFoldersCache prefCreatedFoldersCache = (PrefCreatedFoldersCache) component.createdFoldersCache.get();
                        yield new HiddenMediaSource(application, prefHiddenCache, prefApp, types, prefActualFolders, prefCreatedFoldersCache);
                    }
                    // MediaCoordinator takes eight dependencies, ids 27, 4, 14, 13, 20, 21, 6 and
                    // 16 in argument order, so its first get() can build most of the folder and
                    // sorting chain.
                    case 26 -> {
                        PrefCluster prefCluster = (PrefCluster) component.cluster.get();
                        FolderMediaSource2 types = (FolderMediaSource2) component.mediaStore.get();
                        PrefFavoriteMediaCache prefFavoriteMediaCache = (PrefFavoriteMediaCache) component.favoriteMediaCache.get();
                        PrefHistoryMediaCache prefHistoryMediaCache = (PrefHistoryMediaCache) component.historyMediaCache.get();
                        FolderMediaSource folderMediaSource = (FolderMediaSource) component.folderService.get();
                        FolderScanner folderScanner = (FolderScanner) component.scanService.get();
                        ItemSorter mediaRepository = (ItemSorter) component.mediaRepository.get();
                        PrefApp prefApp = (PrefApp) component.app.get();
                        yield new MediaCoordinator(prefCluster, types, prefFavoriteMediaCache, prefHistoryMediaCache, folderMediaSource, folderScanner, mediaRepository, prefApp);
                    }
                    case 27 -> {
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        yield new PrefCluster(application);
                    }
                    // module.app is read and null-checked twice, once for the preference and once
                    // for the inline ImageCacheDbProvider, and both reads give the same App. Ids
                    // 29 and 30 repeat this with the video and audio db providers, and all three
                    // share the PrefHistoryMediaCache of id 13.
                    case 28 -> {
                        Object prefMediaOpenedImages = PrefOpenMediasImage.Companion;
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        App dbApplication = component.module.app;
                        Preconditions.checkNotNull(dbApplication);
                        ImageCacheDbProvider imageCacheDbProvider = new ImageCacheDbProvider(dbApplication);
                        PrefHistoryMediaCache prefMediaHistory = (PrefHistoryMediaCache) component.historyMediaCache.get();
                        yield new PrefOpenMediasImage(application, imageCacheDbProvider, prefMediaHistory);
                    }
                    case 29 -> {
                        Object prefMediaOpenedVideos = PrefOpenMediasVideo.Companion;
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        App dbApplication = component.module.app;
                        Preconditions.checkNotNull(dbApplication);
                        VideoCacheDbProvider videoCacheDbProvider = new VideoCacheDbProvider(dbApplication);
                        PrefHistoryMediaCache prefMediaHistory = (PrefHistoryMediaCache) component.historyMediaCache.get();
                        yield new PrefOpenMediasVideo(application, videoCacheDbProvider, prefMediaHistory);
                    }
                    case 30 -> {
                        Object prefMediaOpenedAudio = PrefOpenMediasAudio.Companion;
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        App dbApplication = component.module.app;
                        Preconditions.checkNotNull(dbApplication);
                        AudioCacheDbProvider audioCacheDbProvider = new AudioCacheDbProvider(dbApplication);
                        PrefHistoryMediaCache prefMediaHistory = (PrefHistoryMediaCache) component.historyMediaCache.get();
                        yield new PrefOpenMediasAudio(application, audioCacheDbProvider, prefMediaHistory);
                    }
                    // PreGroupCoverCache is shared by FoldersViewModel2 (id 39) and the view model
                    // ClustersModel.
                    case 31 -> {
                        Object groupCoverCache = PreGroupCoverCache.Companion;
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        yield new PreGroupCoverCache(application);
                    }
                    case 32 -> {
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        yield new PrefTags(application);
                    }
                    // No case here reads PrefCopyMoveMediaCache or, in id 34,
                    // PrefDeletedMediaCache; only AppComponent's copyMoveCache and deletedCache
                    // fields hand them out.
                    case 33 -> {
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        yield new PrefCopyMoveMediaCache(application);
                    }
                    case 34 -> {
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        yield new PrefDeletedMediaCache(application);
                    }
                    // Like id 6, this stores the new PlaybackFlags in a static field. AppComponent
                    // caches the first result of id 35, so the static field and the injected
                    // instance start out as the same object.
                    case 35 -> {
                        PlaybackFlags playbackFlags = new PlaybackFlags();
                        PlaybackFlags.instance = playbackFlags;
                        yield playbackFlags;
                    }
                    // PrefTypes wraps PrefSettings (id 17), so the first read of either types or
                    // prefTypesProvider in AppComponent builds both.
                    case 36 -> {
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        PrefSettings prefSettings = (PrefSettings) component.settings.get();
                        yield new PrefTypes(application, prefSettings);
                    }
                    // PrefPlayer gets the AudioManagerHolder of id 38, so building id 37 first
                    // builds id 38.
                    case 37 -> {
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        AudioManagerHolder playerState = (AudioManagerHolder) component.playerState.get();
                        yield new PrefPlayer(application, playerState);
                    }
                    case 38 -> {
                        AudioManagerHolder audioManagerHolder = new AudioManagerHolder();
                        yield audioManagerHolder;
                    }
                    // FoldersViewModel2 lives in this application-wide switch, so AppComponent
                    // caches one instance that every FoldersModel (view-model id 4) receives. Two
                    // of its 13 arguments have similar local names but different types: types is
                    // the FolderMediaSource2 of id 4, and types2 is the PrefTypes of id 36.
                    case 39 -> {
                        PrefCreatedFoldersCache prefCreatedFoldersCache = (PrefCreatedFoldersCache) component.createdFoldersCache.get();
                        PrefFoldersCache prefFoldersCache = (PrefFoldersCache) component.foldersCache.get();
                        HiddenMediaSource hiddenMediaSource = (HiddenMediaSource) component.mediaCacheService.get();
                        PrefPinnedFolders prefPinned = (PrefPinnedFolders) component.pinnedFolders.get();
                        PreGroupCoverCache preCoverFolder = (PreGroupCoverCache) component.groupCoverCache.get();
                        FolderMediaSource2 types = (FolderMediaSource2) component.mediaStore.get();
                        FolderMediaSource folderMediaSource = (FolderMediaSource) component.folderService.get();
                        PrefScanFolders prefScanFolders = (PrefScanFolders) component.scanFolders.get();
                        PrefHiddenCache prefHiddenCache = (PrefHiddenCache) component.hiddenCache.get();
                        ItemSorter mediaRepository = (ItemSorter) component.mediaRepository.get();
                        PrefSettings prefSettings = (PrefSettings) component.settings.get();
                        PrefApp prefApp = (PrefApp) component.app.get();
                        PrefTypes types2 = (PrefTypes) component.types.get();
                        yield new FoldersViewModel2(prefCreatedFoldersCache, prefFoldersCache, hiddenMediaSource, prefPinned, preCoverFolder, types, folderMediaSource, prefScanFolders, prefHiddenCache, mediaRepository, prefSettings, prefApp, types2);
                    }
                    // PrefFoldersCache is read only by id 39.
                    case 40 -> {
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        yield new PrefFoldersCache(application);
                    }
                    // PrefVideo here and PrefLocking in id 42 are read by no case; they are
                    // reached only through AppComponent's prefVideoProvider and
                    // prefLockingProvider aliases.
                    case 41 -> {
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        yield new PrefVideo(application);
                    }
                    case 42 -> {
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        yield new PrefLocking(application);
                    }
                    case 43 -> {
                        App application = component.module.app;
                        Preconditions.checkNotNull(application);
                        yield new PrefStartClustersCache(application);
                    }
                    // An id outside 0 to 43 throws AssertionError carrying that id. DoubleCheck
                    // keeps nothing after an exception, so every later get() throws again.
                    default -> throw new AssertionError(id);
                };
                // The view-model switch. Nothing here caches its result, so each get() constructs
                // a new view model. The services passed in are the cached kind-0 instances, shared
                // by all of them.
                default -> switch (id) {
                    // ClusterItemsLoader gets the MediaCoordinator of id 26 together with the
                    // FolderScanner (id 21) and Md5Provider (id 1) that MediaCoordinator also
                    // depends on or shares.
                    case 0 -> {
                        FolderMediaSource2 types = (FolderMediaSource2) component.mediaStore.get();
                        ItemSorter mediaRepository = (ItemSorter) component.mediaRepository.get();
                        MediaCoordinator clusterRepository = (MediaCoordinator) component.clusterRepository.get();
                        FolderScanner folderScanner = (FolderScanner) component.scanService.get();
                        Md5Provider md5 = (Md5Provider) component.basicMediaService.get();
                        yield new ClusterItemsLoader(types, mediaRepository, clusterRepository, folderScanner, md5);
                    }
                    // The only case here that reads the start-clusters cache (id 43). It also gets
                    // HiddenMediaSource (id 25) and the group cover cache (id 31).
                    case 1 -> {
                        FolderMediaSource2 types = (FolderMediaSource2) component.mediaStore.get();
                        ItemSorter mediaRepository = (ItemSorter) component.mediaRepository.get();
                        MediaCoordinator clusterRepository = (MediaCoordinator) component.clusterRepository.get();
                        PrefStartClustersCache startClustersCache = (PrefStartClustersCache) component.startClustersCache.get();
                        PrefFavoriteMediaCache prefFavoriteMediaCache = (PrefFavoriteMediaCache) component.favoriteMediaCache.get();
                        PrefHistoryMediaCache prefHistoryMediaCache = (PrefHistoryMediaCache) component.historyMediaCache.get();
                        HiddenMediaSource hiddenMediaSource = (HiddenMediaSource) component.mediaCacheService.get();
                        PreGroupCoverCache preCoverFolder = (PreGroupCoverCache) component.groupCoverCache.get();
                        PrefApp prefApp = (PrefApp) component.app.get();
                        yield new ClustersModel(types, mediaRepository, clusterRepository, startClustersCache, prefFavoriteMediaCache, prefHistoryMediaCache, hiddenMediaSource, preCoverFolder, prefApp);
                    }
                    // Pairs the FolderMediaSource2 with the same PrefAllMediaCache (id 5) that
                    // FolderMediaSource2 itself was built with.
                    case 2 -> {
                        FolderMediaSource2 types = (FolderMediaSource2) component.mediaStore.get();
                        ItemSorter mediaRepository = (ItemSorter) component.mediaRepository.get();
                        PrefTypes prefTypes = (PrefTypes) component.types.get();
                        HiddenMediaSource hiddenMediaSource = (HiddenMediaSource) component.mediaCacheService.get();
                        PrefAllMediaCache prefAllMediaCache = (PrefAllMediaCache) component.allMediaCache.get();
                        yield new FolderMediaViewModel(types, mediaRepository, prefTypes, hiddenMediaSource, prefAllMediaCache);
                    }
                    // FolderPickerViewModel, MediaPageViewModel (id 6) and MediaViewModel (id 7) take
                    // nothing from the component.
                    case 3 -> {
                        FolderPickerViewModel appHelper = new FolderPickerViewModel();
                        yield appHelper;
                    }
                    // Takes the cached FoldersViewModel2 of id 39. The first FoldersModel also
                    // builds that object and its 13 dependencies; later ones reuse it.
                    case 4 -> {
                        FolderMediaSource2 types = (FolderMediaSource2) component.mediaStore.get();
                        ItemSorter mediaRepository = (ItemSorter) component.mediaRepository.get();
                        FoldersViewModel2 cacheServices = (FoldersViewModel2) component.cacheServices.get();
                        yield new FoldersModel(types, mediaRepository, cacheServices);
                    }
                    // Reads PrefScanFolders (id 22), PrefApp (id 16) and PrefTypes (id 36); the
                    // last of these first builds PrefSettings (id 17).
                    case 5 -> {
                        FolderMediaSource2 types = (FolderMediaSource2) component.mediaStore.get();
                        ItemSorter mediaRepository = (ItemSorter) component.mediaRepository.get();
                        PrefScanFolders prefScanFolders = (PrefScanFolders) component.scanFolders.get();
                        PrefApp prefApp = (PrefApp) component.app.get();
                        PrefTypes prefTypes = (PrefTypes) component.types.get();
                        yield new FoldersViewModel(types, mediaRepository, prefScanFolders, prefApp, prefTypes);
                    }
                    case 6 -> {
                        MediaPageViewModel trashMediaHelper = new MediaPageViewModel();
                        yield trashMediaHelper;
                    }
                    case 7 -> {
                        MediaViewModel imageHelper = new MediaViewModel();
                        yield imageHelper;
                    }
                    // The local scanFolders holds the FolderMediaSource of id 20
                    // (AppComponent.folderService), not the PrefScanFolders of id 22.
                    case 8 -> {
                        FolderMediaSource2 types = (FolderMediaSource2) component.mediaStore.get();
                        ItemSorter mediaRepository = (ItemSorter) component.mediaRepository.get();
                        FolderMediaSource scanFolders = (FolderMediaSource) component.folderService.get();
                        yield new TrashMediaViewModel(types, mediaRepository, scanFolders);
                    }
                    // Any id outside 0 to 8 throws AssertionError carrying that id.
                    default -> throw new AssertionError(id);
                };
            };
    }
}
