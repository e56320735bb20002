/*
 * Each activity gets a listener built with its own kind, and onContextAvailable switches on that
 * kind. The branch casts the activity to the class that holds its injected flag and returns early
 * if the flag is already set. Otherwise it sets the flag, fetches the activity's component with
 * component(), and fills the MediaBaseActivity fields through injectBase (or injectViewer for the
 * VIEW activities). It then assigns the few fields that only that activity declares. The only
 * state is the injected flag on the activity itself, and setting it before any injection is what
 * keeps a second callback from assigning the fields again.
 */
package androidx.appcompat.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.component.ActivityComponent;
import app.component.AppComponent;
import app.gallery.drawer.BaseMainActivity;
import app.gallery.media2.TagRepository;
import app.gallery.ui4.HiltBaseActivity;
import app.gallery.ui4.HiltViewBindingActivity;
import app.gallery.ui4.MediaBaseActivity;
import app.media.progress.MediaRepository;
import app.media.scan.FolderMediaSource;
import app.media.scan.FolderMediaSource2;
import app.media.scan.HiddenMediaSource;
import app.media2.ItemSorter;
import app.playback2.AudioManagerHolder;
import app.playback2.PlaybackFlags;
import app.video.controls.HiltVideoActivity;
import app.viewer.MediaViewActivity;

import com.easy.apps.easygallery.activity.CoverActivity;
import com.easy.apps.easygallery.activity.EditImageActivity;
import com.easy.apps.easygallery.activity.FolderActivity;
import com.easy.apps.easygallery.activity.FolderSelectActivity;
import com.easy.apps.easygallery.activity.ImageActivity;
import com.easy.apps.easygallery.activity.SettingsActivity;
import com.easy.apps.easygallery.activity.Splash;
import com.easy.apps.easygallery.activity.WallpaperPrepareActivity;
import com.easy.apps.easygallery.activity.WelcomeActivity;
import com.easy.apps.easygallery.activity.action_view.ActionViewAudioActivity;
import com.easy.apps.easygallery.activity.action_view.ActionViewVideoActivity;
import com.easy.apps.easygallery.activity.main.MainActivity;
import com.easy.apps.easygallery.activity.video.VideoActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import renmero.prefs.PrefApp;
import renmero.prefs.PrefAppearance;
import renmero.prefs.PrefPlayer;
import renmero.prefs.PrefScanFolders;
import renmero.prefs.PrefSettings;
import renmero.prefs.PrefSortGroup;
import renmero.prefs.PrefTypes;
import renmero.prefs.PrefVideo;
import renmero.repo.pref_media_cache.PreGroupCoverCache;
import renmero.repo.pref_media_cache.PrefActualFolders;
import renmero.repo.pref_media_cache.PrefCluster;
import renmero.repo.pref_media_cache.PrefCopyMoveMediaCache;
import renmero.repo.pref_media_cache.PrefCreatedFoldersCache;
import renmero.repo.pref_media_cache.PrefFavoriteMediaCache;
import renmero.repo.pref_media_cache.PrefHiddenCache;
import renmero.repo.pref_media_cache.PrefHistoryMediaCache;
import renmero.repo.pref_media_cache.PrefManualSortingFoldersCache;
import renmero.repo.pref_media_cache.PrefMediaAppearanceCache;
import renmero.repo.pref_media_cache.PrefPinnedFolders;
import renmero.repo.pref_media_cache.PrefSortSavingFolders;
import renmero.repo.pref_media_cache.open_media.PrefOpenMediasAudio;
import renmero.repo.pref_media_cache.open_media.PrefOpenMediasImage;
import renmero.repo.pref_media_cache.open_media.PrefOpenMediasVideo;

/**
 * The activities' member injection (what Hilt's generated activity base does in its
 * context-available listener), one class for all activities told apart by kind. When the
 * activity's context becomes available (in ComponentActivity.onCreate, before the activity's own
 * onCreate body) its fields are filled from its activity component: the activity-scoped objects
 * from the ActivityComponent's getters, everything else from the singleton AppComponent
 * (ActivityComponent.host). Each activity is injected once; its injected flag is set first.
 *
 * Kinds: 1 ClusterActivity, 2 CoverActivity, 3 EditImageActivity, 4 FolderActivity,
 * 5 FolderSelectActivity, 6 ImageActivity, 7 SettingsActivity, 8 Splash, 9 TrashActivity,
 * 10 WallpaperPrepareActivity, 11 WelcomeActivity, 12 ActionViewAudioActivity,
 * 13 ActionViewImageActivity, 14 ActionViewVideoActivity, 15 MainActivity, 16 VideoActivity.
 */
public final class h implements OnContextAvailableListener {
    /**
     * Typed as Object so one listener class serves unrelated activity classes. Each branch casts
     * it to the class its kind names, and component() needs it to implement
     * GeneratedComponentManager.
     */
    public final Object activity;
    /**
     * Picks the switch branch; a value outside 1 to 16 reaches the default case and throws
     * AssertionError with the kind.
     */
    public final int kind;

    public h(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Branches are grouped by the base class that declares the injected flag, so kinds sharing
        // a base share one guard and one cast.
        switch (kind) {
            case 1:
            case 4:
            case 9: {
                // ClusterActivity, FolderActivity, TrashActivity share HiltBaseActivity's flag.
                HiltBaseActivity a = (HiltBaseActivity) activity;
                // A repeated callback for the same activity finds the flag already set and leaves
                // every field as it is.
                if (a.injected) {
                    return;
                }
                a.injected = true;
                // The component is fetched once and passed on, so injectBase and the extra fields
                // below read from the same component and its host.
                ActivityComponent c = component(a);
                injectBase(a, c);
                // BaseFolderActivity's own fields; onCreate reads pipModeHolder for the mini player.
                a.pipModeHolder = (PlaybackFlags) c.host.viewerState.get();
                a.prefAppearance = (PrefAppearance) c.host.appearance.get();
                a.mediaAppearanceCache = (PrefMediaAppearanceCache) c.host.mediaAppearanceCache.get();
                // Only FolderActivity declares prefTypes; ClusterActivity (1) and TrashActivity
                // (9) stop after the three shared fields above.
                if (kind == 4) {
                    ((FolderActivity) a).prefTypes = (PrefTypes) c.host.types.get();
                }
                return;
            }
            case 2:
            case 7: {
                // CoverActivity and SettingsActivity keep their injected flag on
                // HiltViewBindingActivity.
                HiltViewBindingActivity a = (HiltViewBindingActivity) activity;
                if (a.injected) {
                    return;
                }
                a.injected = true;
                ActivityComponent c = component(a);
                injectBase(a, c);
                // CoverActivity takes prefTypes through its setter, while SettingsActivity's two
                // fields are assigned directly in the else branch.
                if (kind == 2) {
                    ((CoverActivity) a).setPrefTypes((PrefTypes) c.host.types.get());
                } else {
                    SettingsActivity s = (SettingsActivity) a;
                    s.prefPlayer = (PrefPlayer) c.host.player.get();
                    s.prefTypes = (PrefTypes) c.host.types.get();
                }
                return;
            }
            case 3: {
                EditImageActivity a = (EditImageActivity) activity;
                // EditImageActivity only gets the MediaBaseActivity fields, and this branch reads
                // no injected flag.
                injectBase(a, component(a));
                return;
            }
            case 5: {
                FolderSelectActivity a = (FolderSelectActivity) activity;
                if (a.injected) {
                    return;
                }
                a.injected = true;
                injectBase(a, component(a));
                return;
            }
            case 6: {
                ImageActivity a = (ImageActivity) activity;
                if (a.injected) {
                    return;
                }
                a.injected = true;
                injectBase(a, component(a));
                return;
            }
            case 8: {
                Splash a = (Splash) activity;
                if (a.injected) {
                    return;
                }
                a.injected = true;
                ActivityComponent c = component(a);
                injectBase(a, c);
                // Splash adds the type and sort-group preferences to the base fields.
                a.prefTypes = (PrefTypes) c.host.types.get();
                a.prefSortGroup = (PrefSortGroup) c.host.sortGroup.get();
                return;
            }
            case 10: {
                WallpaperPrepareActivity a = (WallpaperPrepareActivity) activity;
                if (a.injected) {
                    return;
                }
                a.injected = true;
                injectBase(a, component(a));
                return;
            }
            case 11: {
                WelcomeActivity a = (WelcomeActivity) activity;
                if (a.injected) {
                    return;
                }
                a.injected = true;
                ActivityComponent c = component(a);
                injectBase(a, c);
                // WelcomeActivity adds only the app preferences.
                a.prefApp = (PrefApp) c.host.app.get();
                return;
            }
            case 12: {
                ActionViewAudioActivity a = (ActionViewAudioActivity) activity;
                if (a.injected) {
                    return;
                }
                a.injected = true;
                // Kinds 12 to 14 go through injectViewer, which calls injectBase itself, so the
                // branch does not call it again.
                injectViewer(a, component(a));
                return;
            }
            case 13: {
                com.easy.apps.easygallery.activity.action_view.ActionViewImageActivity a = (com.easy.apps.easygallery.activity.action_view.ActionViewImageActivity) activity;
                if (a.injected) {
                    return;
                }
                a.injected = true;
                injectViewer(a, component(a));
                return;
            }
            case 14: {
                ActionViewVideoActivity a = (ActionViewVideoActivity) activity;
                if (a.injected) {
                    return;
                }
                a.injected = true;
                injectViewer(a, component(a));
                return;
            }
            case 15: {
                // The flag lives on BaseMainActivity, so the activity is cast to that class to
                // check it before the MainActivity cast further down.
                BaseMainActivity base = (BaseMainActivity) activity;
                if (base.injected) {
                    return;
                }
                base.injected = true;
                MainActivity a = (MainActivity) activity;
                ActivityComponent c = component(a);
                // host is read once because all seven setters below take their values from the
                // application component.
                AppComponent host = c.host;
                injectBase(a, c);
                a.setPrefScanFolders((PrefScanFolders) host.scanFolders.get());
                a.setPrefCluster((PrefCluster) host.cluster.get());
                a.setPrefTypes((PrefTypes) host.types.get());
                a.setPrefApp((PrefApp) host.app.get());
                a.setPrefAppearance((PrefAppearance) host.appearance.get());
                a.setMediaAppearanceCache((PrefMediaAppearanceCache) host.mediaAppearanceCache.get());
                // pipModeHolder comes from the same viewerState provider that kinds 1, 4, 9 and 16
                // use.
                a.setPipModeHolder((PlaybackFlags) host.viewerState.get());
                return;
            }
            case 16: {
                // VideoActivity's flag lives on HiltVideoActivity, which is cast first just as
                // BaseMainActivity is in kind 15.
                HiltVideoActivity base = (HiltVideoActivity) activity;
                if (base.injected) {
                    return;
                }
                base.injected = true;
                VideoActivity a = (VideoActivity) activity;
                ActivityComponent c = component(a);
                AppComponent host = c.host;
                injectBase(a, c);
                a.pipModeHolder = (PlaybackFlags) host.viewerState.get();
                a.videoPrefs = (PrefVideo) host.prefVideo.get();
                a.playerPrefs = (PrefPlayer) host.player.get();
                // volumeManager is taken from the playerState provider, next to the two video and
                // player preference fields.
                a.volumeManager = (AudioManagerHolder) host.playerState.get();
                return;
            }
            default:
                // Reached only when a listener was built with a kind that no branch handles.
                throw new AssertionError(kind);
        }
    }

    /** The activity's component, which Hilt's ActivityComponentManager builds. */
    private static ActivityComponent component(Object activity) {
        // A ClassCastException is thrown here if the activity does not implement
        // GeneratedComponentManager or its component is not an ActivityComponent.
        return (ActivityComponent) ((GeneratedComponentManager<?>) activity).generatedComponent();
    }

    /** The fields of MediaBaseActivity, which every activity extends. */
    private static void injectBase(MediaBaseActivity a, ActivityComponent c) {
        // Most fields come from a provider's get() on host. mediaDeleter and mediaPrinter come
        // from the host's create methods instead, and the launcher and plugin fields come from c's
        // getters.
        AppComponent host = c.host;
        a.settings = (PrefSettings) host.settings.get();
        a.tagsMediaCache = (TagRepository) host.viewModelCache.get();
        a.storeMediaSource = (FolderMediaSource2) host.mediaStore.get();
        a.mediaStoreLive = (app.media.query.ClusterOwner) host.folderRepository.get();
        a.clustersMediaSource = (app.media.scan.MediaCoordinator) host.clusterRepository.get();
        a.hiddenMediaSource = (HiddenMediaSource) host.mediaCacheService.get();
        a.trashMediaSource = (FolderMediaSource) host.folderService.get();
        a.mediaDeleter = host.createHelper();
        a.storageBinder = (MediaRepository) host.defaultProvider.get();
        // secondaryMediaLoader and mediaQueryLauncher, like the five fields at the end, are read
        // from the activity component and not from host.
        a.secondaryMediaLoader = c.getLauncher();
        a.mediaQueryLauncher = c.getActivityLauncher();
        a.mediaPrinter = host.createStorage();
        a.copyMoveMediaCache = (PrefCopyMoveMediaCache) host.copyMoveCache.get();
        a.createdFoldersCache = (PrefCreatedFoldersCache) host.createdFoldersCache.get();
        // The same provider feeds mediaAppearanceCache in kinds 1, 4, 9 and 15, so those
        // activities hold its result in two fields.
        a.mediaAppearance = (PrefMediaAppearanceCache) host.mediaAppearanceCache.get();
        a.hiddenCache = (PrefHiddenCache) host.hiddenCache.get();
        a.pinnedFolders = (PrefPinnedFolders) host.pinnedFolders.get();
        a.sortSavingFolders = (PrefSortSavingFolders) host.sortSavingFolders.get();
        // The activity keeps the application component itself, so it can reach any provider that
        // is not injected here.
        a.appComponent = host;
        a.manualSortingFolders = (PrefManualSortingFoldersCache) host.manualSortingFoldersCache.get();
        a.actualFolders = (PrefActualFolders) host.actualFolders.get();
        a.openMediasImage = (PrefOpenMediasImage) host.openImagesPref.get();
        a.openMediasVideo = (PrefOpenMediasVideo) host.openVideosPref.get();
        a.openMediasAudio = (PrefOpenMediasAudio) host.openAudioPref.get();
        a.historyMediaCache = (PrefHistoryMediaCache) host.historyMediaCache.get();
        a.favoriteMediaCache = (PrefFavoriteMediaCache) host.favoriteMediaCache.get();
        a.groupCoverCache = (PreGroupCoverCache) host.groupCoverCache.get();
        a.selectablePlugin = c.getFavoriteMediaHelper();
        a.actionMenuPlugin = c.getBrandInfo();
        a.searchMenuPlugin = c.getPrefetcher();
        a.coverLoader = c.getAvatarLoader();
        // allFilesPermissionLauncher is assigned last; c's getter supplies it like the four plugin
        // fields above it.
        a.allFilesPermissionLauncher = c.getFragmentHelper();
    }

    /** MediaViewActivity's fields (the VIEW activities) on top of MediaBaseActivity's. */
    private static void injectViewer(MediaViewActivity a, ActivityComponent c) {
        // injectBase runs first; the three viewer fields follow, with mediaContent from a second
        // createStorage call separate from the one behind mediaPrinter.
        injectBase(a, c);
        a.setPrefTypes((PrefTypes) c.host.types.get());
        a.setSortingHelper((ItemSorter) c.host.mediaRepository.get());
        a.setMediaContent(c.host.createStorage());
    }
}
