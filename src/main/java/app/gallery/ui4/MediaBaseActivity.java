/*
 * Provides the shared base for the gallery's activities. It registers activity-result launchers
 * for runtime permissions, storage-tree picks and MediaStore write requests, and turns each result
 * into a call of a callback that waits in a field until the answer arrives. ensureFolderAccess,
 * requestPermission, requestMediaWrite and the static fileOpenCallback may each park such a
 * callback, and onActivityResult or a launcher lambda later invokes it with true or false. Long
 * media jobs (copy, move, print, tag collection, send, update) run as coroutines in the lifecycle
 * scope, several of them behind a progress dialog. onCreate applies the chosen language, sets the
 * view binding as content and, on Android R and later, draws edge to edge.
 */
package app.gallery.ui4;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;

import renmero.items.Folder;
import renmero.items.Media;
import renmero.prefs.PrefSettings;
import renmero.repo.pref_media_cache.PreGroupCoverCache;
import renmero.repo.pref_media_cache.PrefActualFolders;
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

import app.dialog.DialogHost;
import app.editor.EditorController;
import app.editor.ResultHandler;
import app.gallery.AppHelper;
import app.gallery.media.MediaDeleter;
import app.gallery.media2.LayerSet;
import app.gallery.media2.DecoderBufferProvider;
import app.gallery.media2.TagRepository;
import app.gallery.picker.CopyMoveController;
import app.gallery.picker.MediaSelectionHolder;
import app.gallery.picker.PickerLauncher;
import app.gallery.ui.ActionInvoker;
import app.gallery.ui3.AudioPlayerDialog;
import app.gallery.ui3.listeners.LambdaDispatcher;
import app.media.actions.ActionModeHost;
import app.media.actions.PluginHost;
import app.media.actions.SearchBarController;
import app.media.actions.SelectionMenuPresenter;
import app.media.query.MediaContentRepository;
import app.media.query.ClusterOwner;
import app.media.scan.MediaCoordinator;
import app.media.scan.FolderMediaSource;
import app.media.scan.FolderMediaSource2;
import app.media.scan.HiddenMediaSource;
import app.media.progress.MediaRepository;
import app.media2.AppPrefs;
import app.media2.AppUtils;
import app.media2.EventHandler;
import app.media2.GalleryUtils;
import app.storage2.AllMatchCoroutineKt;
import app.storage2.DeleteResultCallback;
import app.storage2.MediaFileUtilsKt;
import app.storage2.MediaUtils;
import app.storage2.PathUtils;
import app.storage2.PrintImagesCoroutineKt;
import app.storage2.StorageHelper;
import app.storage2.StoragePermissionRunnable;
import app.storage2.StorageUtils;
import app.task.SwitchCallable;
import com.easy.apps.easygallerypro.R;
import progress.ProgressDialog;
import app.gallery.view.MediaFileUtils;
import sampling.Downsampler;
import app.component.AppComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Subclasses pass their view-binding class to the constructor. The lateinit-style fields below
 * must be assigned before their getters are used, because each getter throws an
 * UninitializedPropertyAccessException while its field is still null.
 */
public abstract class MediaBaseActivity extends androidx.appcompat.app.AppCompatActivity implements DialogHost, PluginHost {
    /**
     * Request code whose result onActivityResult reports to fileOpenCallback; it is set to 300 in
     * the constructor. It is separate from the fixed codes 1001 to 1003, which the same method
     * also handles.
     */
    public final int REQUEST_OPEN_TREE;
    /**
     * Request code for the MediaStore write request that requestMediaWrite starts;
     * onActivityResult maps its result to mediaWriteCallback.
     */
    public final int REQUEST_WRITE_MEDIA;

    /**
     * Static, so every instance of every subclass shares one pending callback. The 1003 branch and
     * the REQUEST_OPEN_TREE branch of onActivityResult answer it with whether the pick was
     * accepted.
     */
    public static DeleteResultCallback fileOpenCallback;
    /**
     * Static holder for the requestMediaWrite caller's callback, shared by all instances, and read
     * when the REQUEST_WRITE_MEDIA result comes back.
     */
    public static kotlin.jvm.functions.Function1 mediaWriteCallback;

    /**
     * Built from the class passed to the constructor on the first getBinding call; onCreate makes
     * that call before setContentView.
     */
    public final kotlin.Lazy binding;

    public PrefSettings settings;
    public TagRepository tagsMediaCache;
    public FolderMediaSource2 storeMediaSource;
    public HiddenMediaSource hiddenMediaSource;
    public FolderMediaSource trashMediaSource;
    public MediaDeleter mediaDeleter;
    public MediaRepository storageBinder;
    public PickerLauncher secondaryMediaLoader;
    public PickerLauncher mediaQueryLauncher;
    public MediaContentRepository mediaPrinter;
    public AppComponent appComponent;
    public ClusterOwner mediaStoreLive;
    public MediaCoordinator clustersMediaSource;

    public PrefCopyMoveMediaCache copyMoveMediaCache;
    public PrefCreatedFoldersCache createdFoldersCache;
    public PrefMediaAppearanceCache mediaAppearance;
    public PrefHiddenCache hiddenCache;
    public PrefPinnedFolders pinnedFolders;
    public PrefSortSavingFolders sortSavingFolders;
    public PrefManualSortingFoldersCache manualSortingFolders;
    public PrefActualFolders actualFolders;

    public PrefOpenMediasImage openMediasImage;
    public PrefOpenMediasVideo openMediasVideo;
    public PrefOpenMediasAudio openMediasAudio;

    public PrefHistoryMediaCache historyMediaCache;
    public PrefFavoriteMediaCache favoriteMediaCache;
    public PreGroupCoverCache groupCoverCache;

    public final CopyMoveController copyAction;
    public final CopyMoveController moveAction;
    public final MediaSelectionHolder deleteAction;
    /**
     * The folder picker launcher (FolderSelectActivity) of deleteAction, under the name the save
     * dialog's location field uses; set with deleteAction.
     */
    public MediaSelectionHolder folderPicker;

    public SelectionMenuPresenter selectablePlugin;
    public ActionModeHost actionMenuPlugin;
    public SearchBarController searchMenuPlugin;
    /**
     * Set by ensureFolderAccess. The 1001 and 1002 branches of onActivityResult answer it with
     * true or false.
     */
    public kotlin.jvm.functions.Function1 pendingResultCallback;
    /**
     * Starts empty. onActivityResult compares tree picks against it and takes characters 9 up to
     * 18 of it as a text to match.
     */
    public String currentPath;

    public LayerSet coverLoader;
    /**
     * Replays the last value to new collectors and buffers one more. With SUSPEND overflow, emit
     * waits instead of dropping a value when both slots are full.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow updateChannel;

    /**
     * Multi-permission launcher used by hasStoragePermission; its results go to
     * PermissionResultCallback variant 0.
     */
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher;
    public androidx.fragment.app.g1_2 allFilesPermissionLauncher;
    /**
     * Callback for the single-permission request in flight. requestPermission sets it, and the
     * singlePermissionLauncher lambda takes it and clears it.
     */
    public kotlin.jvm.functions.Function1 pendingPermissionCallback;
    public final androidx.activity.result.ActivityResultLauncher singlePermissionLauncher;

    /**
     * All launchers are registered here in the constructor, because AndroidX requires
     * registerForActivityResult to run before the activity reaches STARTED and throws if it is
     * called later.
     */
    public MediaBaseActivity(final Class type) {
        Downsampler downsampler = new Downsampler();
        downsampler.host = this;
        downsampler.callback = new ActionInvoker(5);
        // The launcher this call returns is not stored. The handler forwards results to the
        // downsampler, which holds this activity as its host.
        this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ResultHandler(21, downsampler));

        this.currentPath = "";
        new LinkedHashMap();
        this.REQUEST_OPEN_TREE = 300;
        this.REQUEST_WRITE_MEDIA = 302;
        this.binding = kotlin.LazyKt.lazy(new SwitchCallable(type, 9, this));
        // Each controller wraps a reference to this activity's copy or move method, which takes a
        // target folder and a media list.
        this.copyAction = new CopyMoveController(this, new oj.a_2(2, this,
                MediaBaseActivity.class, "copy",
                "copy(Lapp_common_api/items/Folder;Ljava/util/List;)V", 0, 4));

        this.moveAction = new CopyMoveController(this, new oj.a_2(2, this,
                MediaBaseActivity.class, "move",
                "move(Lapp_common_api/items/Folder;Ljava/util/List;)V", 0, 5));

        // One holder backs both deleteAction and folderPicker, so either name reaches the same
        // object.
        this.deleteAction = new MediaSelectionHolder(this, new FolderSelectionCallback(this, 0));
        this.folderPicker = this.deleteAction;

        final int contractType = 2;

        this.permissionLauncher = this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(),
                new PermissionResultCallback(this, 0)
        );

        this.updateChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

        this.singlePermissionLauncher = this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                granted -> {
                    // The pending callback is taken before it runs, so each request is answered once.
                    final kotlin.jvm.functions.Function1 onResult = this.pendingPermissionCallback;
                    this.pendingPermissionCallback = null;
                    if (onResult != null) {
                        onResult.invoke(granted);
                    }
                });
    }

    @Override
    public int getDefaultTab() {
        return 0;
    }

    /**
     * Ignores the path and sends the update_all broadcast for any change.
     */
    public void onPathUpdated(final String path) {
        GalleryUtils.sendEmptyBroadcast("update_all");
    }

    /**
     * Hands each item of mediaList to onMediaDeleted of the AudioPlayerDialog tagged audio_dialog.
     * When no such dialog is attached, or the list is empty, nothing happens.
     */
    public void addToAudioDialog(final List<Media> mediaList) {
        AudioPlayerDialog audioPlayerDialog = null;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaList, "mediaList");

        androidx.fragment.app.Fragment fragment = this.getSupportFragmentManager().findFragmentByTag("audio_dialog");
        if (fragment instanceof AudioPlayerDialog) {
            audioPlayerDialog = (AudioPlayerDialog) fragment;
        }

        if (audioPlayerDialog != null) {
            final Iterator iterator = mediaList.iterator();

            while (iterator.hasNext()) {
                audioPlayerDialog.onMediaDeleted((Media) iterator.next());
            }
        }
    }

    /**
     * Replaces all four paddings of view with the rect's edges, so any padding set in the layout
     * is overwritten rather than added to.
     */
    public void applyWindowPadding(final View view, final Rect rect) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rect, "rect");
        view.setPadding(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Same accessor pattern as the getters below: it returns the field, or throws an
     * UninitializedPropertyAccessException naming the property while the field is still null.
     */
    public final PreGroupCoverCache getGroupCoverCache() {
        PreGroupCoverCache coverCache = this.groupCoverCache;
        if (coverCache != null) {
            return coverCache;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("groupCoverCache");
        throw null;
    }

    /**
     * Runs CollectTagsTask on the IO dispatcher in the lifecycle scope, so the work is cancelled
     * when the activity is destroyed. notify and callback are passed through unchanged.
     */
    public final void processMediaAsync(Collection mediaList, boolean notify, final kotlin.jvm.functions.Function1 callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaList, "mediaList");
        kotlinx.coroutines.BuildersKt.launch(
            androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this),
            kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
            (scope, completion) -> CollectTagsTaskKt.CollectTagsTask(mediaList, this, notify, callback, completion));
    }

    /**
     * On R and later, the work is gated by the all-files launcher through
     * StoragePermissionCallback variant 0. On older versions, every folder involved, both sources
     * and destination, is passed to allMatch together with StoragePermissionCallback variant 1,
     * which wraps callback.
     */
    public final void startFolderOperation(final Folder folder, final List<Media> list, final kotlin.jvm.functions.Function0 callback) {
        if (MediaUtils.isAndroidROrLater()) {
            this.getAllFilesPermissionLauncher()
                    .request(true, new StoragePermissionCallback(callback, this, 0));
        } else {
            // group the media by their folder to know which folders are touched
            final LinkedHashMap<String, ArrayList<Media>> map = new LinkedHashMap<String, ArrayList<Media>>();
            final Iterator<Media> iterator = list.iterator();

            while (iterator.hasNext()) {
                final Object next = iterator.next();
                final String folderPath = ((Media) next).getFolderPath();
                ArrayList<Media> folderMedia;
                if ((folderMedia = map.get(folderPath)) == null) {
                    folderMedia = new ArrayList<Media>();
                    map.put(folderPath, folderMedia);
                }
                folderMedia.add((Media) next);
            }

            // Only the folder keys are used. Media in /a, /b and /a with destination /c give [/a,
            // /b, /c], because the set keeps insertion order and collapses repeats. A destination
            // equal to a source folder adds nothing.
            final Set<String> set = (Set<String>) kotlin.collections.CollectionsKt.toMutableSet(map.keySet());
            set.add(folder.getPath());

            final List<String> folderPaths = (List<String>) kotlin.collections.CollectionsKt.toList(set);

            final StoragePermissionCallback storagePermissionCallback = new StoragePermissionCallback(callback, this, 1);

            // Launched in the lifecycle scope without a dispatcher, so it starts on the main
            // dispatcher, unlike the IO jobs elsewhere in this class.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> AllMatchCoroutineKt.allMatch(folderPaths,
                    storagePermissionCallback, this, completion));

        }
    }

    /**
     * Shows the progress_line dialog first, then starts the print job. The cancel_images_print
     * fragment-result listener receives the controller and the launched job, and registering it
     * with this as owner ties it to the activity's lifecycle.
     */
    public final void printImages(final List<Media> collection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collection, "collection");
        final ProgressDialog progressLineDialog = new ProgressDialog();
        progressLineDialog.show(this.getSupportFragmentManager(), "progress_line");
        final EditorController printController = new EditorController(this);
        final androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this);

        final kotlinx.coroutines.Job launch = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (coroutineScope, completion) -> PrintImagesCoroutineKt.printImages(printController, collection, coroutineScope, this, this, completion));

        this.getSupportFragmentManager().setFragmentResultListener("cancel_images_print",
                this, new LambdaDispatcher(printController, launch, this, 2));
    }

    /**
     * The first call builds the binding through the lazy created in the constructor; later calls
     * return the same instance.
     */
    public final androidx.viewbinding.ViewBinding getBinding() {
        return (androidx.viewbinding.ViewBinding) this.binding.getValue();
    }

    /**
     * Answers callback with true at once when no restricted-folder dialog is shown and either the
     * device is R or later or StorageHelper.isOtgPath rejects the path. It also answers true when
     * an OTG tree URI is stored and clearStalePermission returns true. Otherwise it starts the
     * storage request on the UI thread and keeps callback for onActivityResult. When the
     * restricted dialog is shown, callback is only stored.
     */
    public final void ensureFolderAccess(final String path, final kotlin.jvm.functions.Function1 callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");

        if (!MediaFileUtils.tryShowRestrictedDialog(this, path)) {
            if (MediaUtils.isAndroidROrLater() || !StorageHelper.isOtgPath(this, path)) {
                callback.invoke(Boolean.TRUE);
                return;
            }
            final String otgTreeUri = MediaFileUtilsKt.getPrefs(this).getOtgTreeUri();
            if ((otgTreeUri.length() != 0) && StorageHelper.clearStalePermission(this, true)) {
                callback.invoke(Boolean.TRUE);
                return;
            }
            this.runOnUiThread(new StoragePermissionRunnable(1, path, this));
        }

        // Reached only when callback was not answered above; a later 1001 or 1002 result invokes
        // it, and the successful branches also clear it.
        this.pendingResultCallback = callback;
    }

    /**
     * Shows the progress dialog, then runs MediaEmptyCheckCoroutine in the lifecycle scope with
     * the media, the local broadcaster and callback. This method returns before that work
     * finishes.
     */
    public final void sendMedia(final Media media, final kotlin.jvm.functions.Function1 callback) {
        final androidx.localbroadcastmanager.content.LocalBroadcastManager broadcaster = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.getApplicationContext());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(broadcaster, "getInstance(...)");
        AppHelper.showProgressDialog(this, null, 6);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new MediaEmptyCheckCoroutine(media, this, broadcaster, callback, null));
    }

    /**
     * Same flow as sendMedia, but it runs MediaSelectCoroutine instead.
     */
    public final void updateMedia(final Media media, final kotlin.jvm.functions.Function1 callback) {
        final androidx.localbroadcastmanager.content.LocalBroadcastManager broadcaster = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.getApplicationContext());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(broadcaster, "getInstance(...)");
        AppHelper.showProgressDialog(this, null, 6);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new MediaSelectCoroutine(media, this, broadcaster, callback, null));
    }

    /**
     * Shows the progress dialog and runs folderMediaCheck on the IO dispatcher, passing folder,
     * list and the isCopy flag through unchanged.
     */
    public final void transferMedia(final Folder folder, final List list, final boolean isCopy) {
        AppHelper.showProgressDialog(this, null, 6);

        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (coroutineScope, completion) -> FolderMediaCheckKt.folderMediaCheck(folder, list, this, isCopy, completion));
    }

    public final PrefOpenMediasImage getOpenMediasImage() {
        PrefOpenMediasImage openMediasImage = this.openMediasImage;
        if (openMediasImage != null) {
            return openMediasImage;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefOpenMediasImage");
        throw null;
    }

    public final PrefOpenMediasVideo getOpenMediasVideo() {
        PrefOpenMediasVideo openMediasVideo = this.openMediasVideo;
        if (openMediasVideo != null) {
            return openMediasVideo;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefOpenMediasVideo");
        throw null;
    }

    public final HiddenMediaSource getHiddenMediaSource() {
        HiddenMediaSource hiddenMediaSource = this.hiddenMediaSource;
        if (hiddenMediaSource != null) {
            return hiddenMediaSource;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("hiddenMediaSource");
        throw null;
    }


    /** The selection bar of the folder and collection screens: the selection presenter. */
    public final SelectionMenuPresenter getSelectionBar() {
        return getSelectablePlugin();
    }

    public final SelectionMenuPresenter getSelectablePlugin() {
        SelectionMenuPresenter selectablePlugin = this.selectablePlugin;
        if (selectablePlugin != null) {
            return selectablePlugin;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectablePlugin");
        throw null;
    }

    public final PrefSettings getPrefSettings() {
        return getSettings();
    }

    public final PrefSettings getSettings() {
        PrefSettings settings = this.settings;
        if (settings == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefSettings");
            throw null;
        }
        return settings;
    }


    public final SearchBarController getSearchMenuPlugin() {
        SearchBarController searchMenuPlugin = this.searchMenuPlugin;
        if (searchMenuPlugin != null) {
            return searchMenuPlugin;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchMenuPlugin");
        throw null;
    }

    public final FolderMediaSource2 getStoreMediaSource() {
        FolderMediaSource2 storeMediaSource = this.storeMediaSource;
        if (storeMediaSource != null) {
            return storeMediaSource;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("storeMediaSource");
        throw null;
    }


    public final TagRepository getTagsMediaCache() {
        TagRepository tagsMediaCache = this.tagsMediaCache;
        if (tagsMediaCache != null) {
            return tagsMediaCache;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tagsMediaCache");
        throw null;
    }

    public final FolderMediaSource getTrashMediaSource() {
        FolderMediaSource trashMediaSource = this.trashMediaSource;
        if (trashMediaSource != null) {
            return trashMediaSource;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trashMediaSource");
        throw null;
    }

    /**
     * Dispatches on requestCode. 1003 checks that the picked tree is exactly the one built for
     * currentPath. 1002 and 1001 accept only a non-primary volume root from the external storage
     * documents provider. REQUEST_OPEN_TREE and REQUEST_WRITE_MEDIA only report whether resultCode
     * was RESULT_OK (-1). A rejected pick may leave its callback waiting.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        String substring;
        super.onActivityResult(requestCode, resultCode, intent);


        // For /storage/ABCD-1234/DCIM this yields ABCD-1234; for /storage/emulated/0 it yields
        // emulated/. A path shorter than 18 characters throws here, which leaves the text empty.
        final String currentPath = this.currentPath;
        try {
            final String pathCopy = currentPath;
            substring = pathCopy.substring(9, 18);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        } catch (Exception ex) {
            substring = "";
        }

        // Four letters or digits, a dash, then four more. Only a text of this shape limits which
        // tree the 1001 and 1002 branches accept.
        final Pattern compile = Pattern.compile("^[A-Za-z0-9]{4}-[A-Za-z0-9]{4}$");
        if (requestCode == 1003) {
            if (resultCode == -1 && intent != null && intent.getData() != null) {
                final Uri data = intent.getData();
                final String currentPath2 = this.currentPath;
                // Builds the tree URI expected for currentPath from its volume id and its path
                // below the storage root, so the pick can be compared as a whole URI.
                final Uri buildTreeDocumentUri = DocumentsContract.buildTreeDocumentUri(
                        "com.android.externalstorage.documents",
                        StorageHelper.getVolumeId(this, currentPath2) + ":" + PathUtils.getDocumentPath(
                                StorageHelper.getStorageRoot(this, currentPath2), currentPath2, this
                        ));

                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(buildTreeDocumentUri, "buildTreeDocumentUri(...)");

                // the user picked another folder than the one that was asked for
                if (!kotlin.jvm.internal.Intrinsics.areEqual(data, buildTreeDocumentUri)) {
                    // Builds the folder name shown in the toast: the tree root path of currentPath
                    // without trailing slashes, with its storage root replaced by the volume
                    // label. For example, /storage/ABCD-1234/DCIM/ with root /storage/ABCD-1234
                    // and label SD becomes SD/DCIM. When the root is /, the label is put in front
                    // instead.
                    final String treePath = PathUtils.getTreeRootPath(StorageHelper.getStorageRoot(this, this.currentPath),
                                    this.currentPath, this);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(treePath, "path");

                    String displayPath = kotlin.text.StringsKt.trimEnd(treePath, '/');
                    final String basePath = StorageHelper.getStorageRoot(this, treePath);
                    if (basePath.equals("/")) {
                        displayPath = StorageHelper.getVolumeLabel(this, basePath) + displayPath;
                    }
                    else {
                        final String storageName = StorageHelper.getVolumeLabel(this, basePath);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayPath, "<this>");
                        // Only the first occurrence of the root is replaced; if the root is not
                        // found, the path is shown unchanged.
                        final int startIndex = kotlin.text.StringsKt.indexOf(displayPath, basePath, 0, false);
                        if (startIndex >= 0) {
                            final int endIndex = basePath.length() + startIndex;
                            // The sum can fall below startIndex only through int overflow.
                            if (endIndex < startIndex) {
                                throw new IndexOutOfBoundsException(
                                        "End index (" + endIndex + ") is less than start index (" + startIndex + ").");
                            }

                            final StringBuilder sb = new StringBuilder();
                            sb.append((CharSequence) displayPath, 0, startIndex);
                            sb.append((CharSequence) storageName);
                            sb.append((CharSequence) displayPath, endIndex, displayPath.length());
                            displayPath = sb.toString();
                        }
                    }

                    final String string = this.getString(R.string.wrong_folder_selected, new Object[]{displayPath});
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    android.widget.Toast.makeText(this, string, 0).show();
                    return;
                }
                // Flag 3 is read plus write; persisting the grant keeps access across restarts.
                // The callback is then cleared before it is invoked, so it answers this request
                // only once.
                this.getApplicationContext().getContentResolver().takePersistableUriPermission(data, 3);
                DeleteResultCallback fileOpenCallback = this.fileOpenCallback;
                this.fileOpenCallback = null;
                if (fileOpenCallback != null) {
                    fileOpenCallback.invoke(Boolean.TRUE);
                }
            }
            else {
                // A cancelled or empty result reports false, and fileOpenCallback keeps its value.
                DeleteResultCallback fileOpenCallback2 = this.fileOpenCallback;
                if (fileOpenCallback2 != null) {
                    fileOpenCallback2.invoke(Boolean.FALSE);
                }
            }
        }
        else if (requestCode == 1002) {
            // volumeMatches stays true when the text from currentPath is empty or does not have
            // the id shape. For an id-shaped text, the returned URI string must contain it; for
            // example, currentPath /storage/ABCD-1234/x accepts only a URI containing ABCD-1234.
            if (resultCode == -1 && intent != null && intent.getData() != null) {
                boolean volumeMatches = true;
                if (substring.length() != 0) {
                    if (compile.matcher((CharSequence) substring).matches()) {
                        final boolean matches = compile.matcher((CharSequence) substring).matches();
                        volumeMatches = false;
                        if (matches) {
                            final String dataString = intent.getDataString();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(dataString);
                            if (kotlin.text.StringsKt.contains(dataString, substring, false)) {
                                volumeMatches = true;
                            }
                        }
                    }
                }
                final Uri treeUri = intent.getData();
                kotlin.jvm.internal.Intrinsics.checkNotNull(treeUri);
                // The labelled block lets the success path break out and skip the shared retry
                // code at its end.
                handleSdCard: {
                    if ("com.android.externalstorage.documents".equals(treeUri.getAuthority())) {
                        final String lastPathSegment = treeUri.getLastPathSegment();
                        // Requires the last segment of the tree URI to end with ':', which is the
                        // form a volume root's document id takes in this provider.
                        if ((lastPathSegment != null) ? kotlin.text.StringsKt.endsWith(lastPathSegment, (CharSequence) ":", false) : false) {
                            final boolean isExternalStorage = "com.android.externalstorage.documents".equals(treeUri.getAuthority());
                            boolean isPrimary = false;
                            if (isExternalStorage) {
                                final String treeDocumentId = DocumentsContract.getTreeDocumentId(treeUri);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(treeDocumentId, "getTreeDocumentId(...)");
                                // A tree id containing primary is rejected, so the built-in shared
                                // storage cannot be chosen here.
                                if (kotlin.text.StringsKt.contains(treeDocumentId, "primary", false)) {
                                    isPrimary = true;
                                }
                            }

                            if (!isPrimary && volumeMatches) {
                                // A pick equal to the stored OTG tree URI shows a toast and
                                // returns, leaving the pending callback as it is.
                                if (kotlin.jvm.internal.Intrinsics.areEqual(intent.getDataString(), MediaFileUtilsKt.getPrefs(this).getOtgTreeUri())) {
                                    android.widget.Toast.makeText(this, R.string.sd_card_usb_same, 0).show();
                                    return;
                                }

                                final Uri selectedUri = intent.getData();

                                String selectedUriString = String.valueOf(selectedUri);

                                // The URI string is stored and the permission persisted before the
                                // pending callback gets true and is cleared.
                                MediaFileUtilsKt.getPrefs(this).setSdTreeUri(selectedUriString);
                                final ContentResolver contentResolver = this.getApplicationContext().getContentResolver();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(selectedUri);
                                contentResolver.takePersistableUriPermission(selectedUri, 3);
                                final kotlin.jvm.functions.Function1 pendingResultCallback = this.pendingResultCallback;
                                if (pendingResultCallback != null) {
                                    pendingResultCallback.invoke(Boolean.TRUE);
                                }
                                this.pendingResultCallback = null;
                                break handleSdCard;
                            }
                        }
                    }
                    // Any rejected pick shows a toast and reopens the system tree picker with the
                    // same request code. This branch therefore runs again until the user picks a
                    // valid root or cancels, and the pending callback stays set meanwhile.
                    android.widget.Toast.makeText(this, R.string.wrong_root_selected, 0).show();
                    final Intent treeIntent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                    try {
                        this.startActivityForResult(treeIntent, requestCode);
                    } catch (Exception ex2) {
                        ex2.printStackTrace();
                    }
                }
            }
            else {
                // A cancel or an empty result reports false; pendingResultCallback keeps its value
                // here.
                final kotlin.jvm.functions.Function1 pendingResultCallback2 = this.pendingResultCallback;
                if (pendingResultCallback2 != null) {
                    pendingResultCallback2.invoke(Boolean.FALSE);
                }
            }
        }
        else if (requestCode == 1001) {
            // Applies the same volume check as the 1002 branch.
            if (resultCode == -1 && intent != null && intent.getData() != null) {
                final boolean equals = substring.length() == 0;
                boolean volumeMatches = true;

                if (!equals) {
                    if (compile.matcher((CharSequence) substring).matches()) {
                        final boolean matches = compile.matcher((CharSequence) substring).matches();
                        volumeMatches = false;
                        if (matches) {
                            final String dataString2 = intent.getDataString();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(dataString2);
                            if (kotlin.text.StringsKt.contains(dataString2, substring, false)) {
                                volumeMatches = true;
                            }
                        }
                    }
                }
                final Uri treeUri = intent.getData();
                kotlin.jvm.internal.Intrinsics.checkNotNull(treeUri);
                handleOtg: {
                    if ("com.android.externalstorage.documents".equals(treeUri.getAuthority())) {
                        final String lastPathSegment2 = treeUri.getLastPathSegment();
                        if ((lastPathSegment2 != null) ? kotlin.text.StringsKt.endsWith(lastPathSegment2, (CharSequence) ":", false) : false) {
                            final boolean isExternalStorage = "com.android.externalstorage.documents".equals(treeUri.getAuthority());
                            boolean isPrimary = false;

                            if (isExternalStorage) {
                                final String treeDocumentId2 = DocumentsContract.getTreeDocumentId(treeUri);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(treeDocumentId2, "getTreeDocumentId(...)");
                                if (kotlin.text.StringsKt.contains(treeDocumentId2, "primary", false)) {
                                    isPrimary = true;
                                }
                            }
                            if (!isPrimary && volumeMatches) {
                                // A valid root that differs from the stored SD tree URI is saved
                                // under otg_tree_uri_2. A pick equal to the SD tree URI answers
                                // false and shows a toast.
                                if (!kotlin.jvm.internal.Intrinsics.areEqual(intent.getDataString(), MediaFileUtilsKt.getPrefs(this).getSdTreeUri())) {
                                    final AppPrefs otgPrefs = MediaFileUtilsKt.getPrefs(this);
                                    final String dataString3 = intent.getDataString();
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(dataString3);
                                    final String otgTreeUri2 = "otg_tree_uri_2";
                                    otgPrefs.prefs.edit().putString(otgTreeUri2, dataString3).apply();
                                    final AppPrefs partitionPrefs = MediaFileUtilsKt.getPrefs(this);
                                    // The partition name is the last path part of getOtgTreeUri
                                    // after a trailing %3A, the encoded ':', is removed. For
                                    // example, …/tree/ABCD-1234%3A gives ABCD-1234.
                                    final String uriPrefix = kotlin.text.StringsKt.removeSuffix(MediaFileUtilsKt.getPrefs(this).getOtgTreeUri(), "%3A");
                                    final String otgPartition2 = kotlin.text.StringsKt.trimEnd(kotlin.text.StringsKt.substringAfterLast(uriPrefix, '/', uriPrefix), '/');

                                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otgPartition2, "OTGPartition");
                                    final String otgPartition3 = "otg_partition_2";
                                    partitionPrefs.prefs.edit().putString(otgPartition3, otgPartition2).apply();
                                    // Called after both values are put; SharedPreferences apply
                                    // makes them visible in memory at once, even though the disk
                                    // write happens later.
                                    StorageHelper.updateOtgPath(this);
                                    final ContentResolver contentResolver3 = this.getApplicationContext().getContentResolver();
                                    final Uri selectedUri = intent.getData();
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(selectedUri);
                                    contentResolver3.takePersistableUriPermission(selectedUri, 3);
                                    final kotlin.jvm.functions.Function1 pendingResultCallback3 = this.pendingResultCallback;
                                    if (pendingResultCallback3 != null) {
                                        pendingResultCallback3.invoke(Boolean.TRUE);
                                    }
                                    this.pendingResultCallback = null;
                                    break handleOtg;
                                }
                                final kotlin.jvm.functions.Function1 pendingResultCallback4 = this.pendingResultCallback;
                                if (pendingResultCallback4 != null) {
                                    pendingResultCallback4.invoke(Boolean.FALSE);
                                }
                                android.widget.Toast.makeText(this, R.string.sd_card_usb_same, 0).show();
                                return;
                            }
                        }
                    }
                    android.widget.Toast.makeText(this, R.string.wrong_root_selected_usb, 0).show();
                    final Intent treeIntent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                    try {
                        this.startActivityForResult(treeIntent, requestCode);
                    } catch (Exception ex3) {
                        ex3.printStackTrace();
                    }
                }
            }
            else {
                final kotlin.jvm.functions.Function1 pendingResultCallback5 = this.pendingResultCallback;
                if (pendingResultCallback5 != null) {
                    pendingResultCallback5.invoke(Boolean.FALSE);
                }
            }
        }
        else {
            // For these codes, RESULT_OK (-1) maps to true and any other result to false, and the
            // callback field is not cleared.
            if (requestCode == this.REQUEST_OPEN_TREE) {
                final DeleteResultCallback fileOpenCallback3 = this.fileOpenCallback;
                if (fileOpenCallback3 != null) {
                    final boolean granted = resultCode == -1;
                    fileOpenCallback3.invoke(granted);
                }
            }
            else if (requestCode == this.REQUEST_WRITE_MEDIA) {
                final kotlin.jvm.functions.Function1 mediaWriteCallback = this.mediaWriteCallback;
                if (mediaWriteCallback != null) {
                    final boolean granted = resultCode == -1;
                    mediaWriteCallback.invoke(granted);
                }
            }
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // getSettings throws unless settings has been assigned by this point.
        final String language = this.getSettings().getLanguage();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(language, "localeName");

        final Resources resources = this.getResources();
        final Configuration configuration = resources.getConfiguration();

        Locale locale;
        if (language.equals(this.getResources().getString(R.string.russian))) {
            locale = MediaFileUtilsKt.toLocale("ru");

        }
        else if (language.equals(this.getResources().getString(R.string.english))) {
            locale = MediaFileUtilsKt.toLocale("en");
        }
        else {
            Locale systemLocale;
            if ((systemLocale = configuration.getLocales().get(0)) == null) {
                systemLocale = configuration.locale;
            }
            locale = systemLocale;
        }

        Locale.setDefault(locale);
        configuration.setLocale(locale);
        this.createConfigurationContext(configuration);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        this.setContentView(this.getBinding().getRoot());

        androidx.lifecycle.Lifecycle lifecycle = this.getLifecycle();

        // On R and later, the window goes edge to edge: both bars are transparent, content is
        // drawn behind them, and bar icons are dark on a light theme and light in night mode.
        if (MediaUtils.isAndroidROrLater()) {
            final View root = this.getBinding().getRoot();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

            EventHandler eventHandler = new EventHandler(5, this);

            // Night mode is read through the uiMode mask. Both flags below come from the same
            // decor view resources, so they always agree.
            kotlin.jvm.functions.Function1<Resources, Boolean> lambda = res -> (res.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

            int statusBarStyle = android.graphics.Color.TRANSPARENT;
            int navigationBarStyle = android.graphics.Color.TRANSPARENT;

            View decorView = this.getWindow().getDecorView();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");

            Resources statusResources = decorView.getResources();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statusResources, "view.resources");
            boolean statusBarDark = (Boolean) lambda.invoke(statusResources);

            Resources navigationResources = decorView.getResources();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navigationResources, "view.resources");
            boolean navigationBarDark = (Boolean) lambda.invoke(navigationResources);

            final int sdkInt = Build.VERSION.SDK_INT;
            androidx.core.view.WindowInsetsControllerCompat insetsController = androidx.core.view.WindowCompat.getInsetsController(this.getWindow(), decorView);

            Window window = this.getWindow();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(window, "window");
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false);
            window.setStatusBarColor(statusBarStyle);
            window.setNavigationBarColor(navigationBarStyle);
            if (sdkInt >= 29) {
                // setStatusBarContrastEnforced exists only from API 29; turning it off stops the
                // system from adding a scrim behind the transparent status bar.
                window.setStatusBarContrastEnforced(false);
            }
            insetsController.setAppearanceLightStatusBars(!statusBarDark);
            insetsController.setAppearanceLightNavigationBars(!navigationBarDark);

            // Shared by the insets listener and the lifecycle observer; it starts as true.
            kotlin.jvm.internal.Ref.BooleanRef insetsFlag = new kotlin.jvm.internal.Ref.BooleanRef();
            insetsFlag.element = true;

            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(root, new LambdaDispatcher(this, insetsFlag, eventHandler, 13));

            lifecycle.addObserver(new ViewLifecycleObserver(insetsFlag, this));
        }

        // These calls run on every version, after any edge-to-edge setup.
        GalleryUtils.setNavigationBarColor2(this, R.color.bg_main_bottom);
        GalleryUtils.readIntentFlags(this);
        GalleryUtils.applyDarkStatusBar(this);

        // Fragment results named folder_renamed, cancel_process and process_on_background go to
        // PermissionResultCallback variants 1 to 3, and the listeners are scoped to this
        // activity's lifecycle.
        getSupportFragmentManager().setFragmentResultListener("folder_renamed", this, new PermissionResultCallback(this, 1));
        getSupportFragmentManager().setFragmentResultListener("cancel_process", this, new PermissionResultCallback(this, 2));
        getSupportFragmentManager().setFragmentResultListener("process_on_background", this, new PermissionResultCallback(this, 3));

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");

        String[] eventArray = new String[]{"recreate"};
        FolderSelectionCallback folderSelectionCallback = new FolderSelectionCallback(this, 1);

        // The provider is built with the lifecycle, the recreate event and FolderSelectionCallback
        // variant 1; the instance is not kept here.
        new DecoderBufferProvider(lifecycle, eventArray, folderSelectionCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only while the shared cached height is zero or less. The post defers the read until
        // after the next layout pass, since root insets are not available before the view is
        // attached.
        if (GalleryUtils.statusBarHeight <= 0) {
            final View decorView = this.getWindow().getDecorView();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
            decorView.post(() -> {
                androidx.core.view.WindowInsetsCompat insets = androidx.core.view.ViewCompat.getRootWindowInsets(decorView);
                if (insets != null) {
                    GalleryUtils.statusBarHeight = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars()).top;
                }
            });
        }

        GalleryUtils.setStatusBarColor2(this, R.color.bg_main_top);
        GalleryUtils.applyDarkStatusBar(this);

        // On R and later without all-files access, the delete-without-confirm setting is forced
        // off on every resume.
        if (MediaUtils.isAndroidROrLater() && (Build.VERSION.SDK_INT < 30 || !Environment.isExternalStorageManager())) {
            this.getSettings().setDeleteWithoutConfirm(false);
        }
    }

    /** The storage-access launcher, under the name the viewer's delete uses. */
    public final androidx.fragment.app.g1_2 getDeleteCoordinator() {
        return getAllFilesPermissionLauncher();
    }

    /**
     * Must be assigned before startFolderOperation runs on R and later, because that method reads
     * it through this getter.
     */
    public final androidx.fragment.app.g1_2 getAllFilesPermissionLauncher() {
        androidx.fragment.app.g1_2 allFilesPermissionLauncher = this.allFilesPermissionLauncher;
        if (allFilesPermissionLauncher != null) {
            return allFilesPermissionLauncher;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allFilesPermissionLauncher");
        throw null;
    }


    /**
     * Asks for one runtime permission; onResult gets whether it was granted. A request made while
     * another is pending replaces its callback.
     */
    public final void requestPermission(final String permission, final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onResult) {
        this.pendingPermissionCallback = onResult;
        // The callback is stored first, so the result lambda registered in the constructor finds
        // it.
        this.singlePermissionLauncher.launch(permission);
    }

    /**
     * Reports the state before asking. When read or write access is missing, it launches the
     * multi-permission request and still returns false; the user's answer reaches
     * PermissionResultCallback variant 0 later, not this return value. On API 33 and later, or
     * with all-files access on 30 and later, write access counts as granted and only
     * hasStorageAccess decides.
     */
    public final boolean hasStoragePermission() {
        final int sdkInt = Build.VERSION.SDK_INT;
        final int granted = 1;
        final boolean fullAccess = (sdkInt >= 30 && Environment.isExternalStorageManager()) || sdkInt >= 33;
        boolean canWrite;
        if (fullAccess) {
            canWrite = true;
        } else {
            canWrite = AppUtils.hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        final boolean canRead = AppUtils.hasStorageAccess(this);
        if (!canRead || !canWrite) {
            String[] array;
            // Below 33, the older write and read storage permissions are requested; from 33 on,
            // the separate image, video and audio read permissions are requested.
            if (sdkInt < 33) {
                array = new String[] { "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" };
            }
            else {
                array = new String[] { "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO" };
            }

            this.permissionLauncher.launch((Object)array, null);
        }

        // Returns true only when both canRead and canWrite hold.
        if (!canWrite || !canRead) {
            int result = 0x0;
            return result != 0;
        }

        int result = granted;
        return result != 0;
    }


    /**
     * Does nothing here; subclasses may override it to react to busy changes.
     */
    public void onBusyChanged(final boolean busy) {
    }

    /**
     * Below R, this answers false at once. On R and later, it starts the MediaStore write-request
     * dialog for every URI in list, and onActivityResult answers the stored callback under
     * REQUEST_WRITE_MEDIA. If building or starting the request throws, the callback gets false
     * right away.
     */
    public final void requestMediaWrite(final ArrayList<Uri> list, final kotlin.jvm.functions.Function1 mediaWriteCallback) {
        if (MediaUtils.isAndroidROrLater()) {
            // Stored before the request starts, so the result handler can find it.
            this.mediaWriteCallback = mediaWriteCallback;
            try {
                final ContentResolver contentResolver = this.getContentResolver();
                final IntentSender intentSender = MediaStore.createWriteRequest(contentResolver, (Collection)list).getIntentSender();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object)intentSender, "getIntentSender(...)");
                this.startIntentSenderForResult(intentSender, this.REQUEST_WRITE_MEDIA, null, 0,
                        0, 0);
            }
            catch (Exception ex) {
                ex.printStackTrace();
                mediaWriteCallback.invoke(Boolean.FALSE);
            }
        }
        else {
            mediaWriteCallback.invoke(Boolean.FALSE);
        }
    }

    public static final int NONE = 0;
}
