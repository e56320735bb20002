/*
 * Shows the media of one folder through a lazily built FolderFragment. onCreate first takes back
 * presses, then parses the folder from the intent and attaches a result handler before calling
 * setupViews. setupViews wires the toolbar and commits the fragment, then draws the cover and
 * subscribes to the view model, four broadcast actions and mediaStoreLive. It also starts a folder
 * image check on the IO dispatcher. onPathUpdated moves the screen to a new path, updating the
 * title, fragment, view model and intent together, and then sends "update_all". When the folder's
 * node is in SecurePreferences, a FolderUnlock pin action is started over the fragment.
 */
package com.easy.apps.easygallery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import app.zalranix.PinAction;
import app.gallery.media2.DecoderBufferProvider;
import app.gallery.picker.MediaPicker;
import app.gallery.ui3.LiveDataObserver;
import app.gallery.ui4.FolderActivityHandler;
import app.gallery.ui4.FolderImageCheckerKt;
import app.gallery.ui4.FolderToolbarClickListener;
import app.gallery.ui4.FolderViewModelSupplier;
import app.gallery.ui4.HiltBaseActivity;
import app.gallery2.BooleanCallback;
import app.gallery2.FolderFragment;
import kotlin.Lazy;
import app.media.query.ClusterOwner;
import app.media2.BindingFragment;
import app.media2.GalleryUtils;
import app.miniplayer.Thumbnails;
import kotlin.reflect.KProperty;
import app.secure.prefs.SecurePreferences;
import rotation.RotationState;
import app.ui.SwitchedLambda;

import renmero.items.Folder;
import renmero.items.GroupItem;
import renmero.items.Media;
import renmero.prefs.PrefTypes;
import renmero.repo.pref_media_cache.PreGroupCoverCache;

import com.bumptech.glide.d_2;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ActivityFolderBinding;

import java.io.File;

public final class FolderActivity extends HiltBaseActivity implements BooleanCallback {
    public static final int DEFAULT_VALUE;
    /** DEFAULT_VALUE under the name the activity's callbacks read. */
    public static final int requestCode = 0;
    public PrefTypes prefTypes;
    /**
     * Set in onCreate and replaced wholesale in onPathUpdated; setupViews and the title methods
     * need it non-null.
     */
    public Folder folder;
    public boolean pendingUnlock;
    /**
     * Lazy, so every getFolderFragment call returns the same fragment: the one committed, observed
     * and retargeted on path changes.
     */
    public final Lazy folderFragmentProvider;
    /**
     * Created in the constructor with a FolderActivityHandler of kind 5, so it exists before
     * onCreate runs.
     */
    public final MediaPicker mediaStoreListener;

    static {
        DEFAULT_VALUE = 0;
    }

    public FolderActivity() {
        super(1);
        Lazy folderFragmentProvider = kotlin.LazyKt.lazy(new FolderViewModelSupplier(this, 1));
        this.folderFragmentProvider = folderFragmentProvider;
        this.mediaStoreListener = new MediaPicker(this, new FolderActivityHandler(this, 5));
    }

    @Override
    public final void applyReenterTransition(Media item, RotationState rotationState) {
        BindingFragment fragment = getFolderFragment();
        fragment.withBinding(new SwitchedLambda(fragment, item, rotationState, 6));
    }

    @Override
    public final String getTitleText() {
        Folder folder = this.folder;
        // The title text is the folder's node string, while the visible title shows getName().
        return folder.node();
    }

    /**
     * Set from the "delete_medias" extra of the last "update_all" broadcast, before the folder's
     * media are loaded again.
     */
    public boolean deleteMedias;

    /** The folder's media page: the folder fragment. */
    public final FolderFragment getMediaFragment() {
        return getFolderFragment();
    }

    /** The cache of the group covers, where the folder's cover is read again on "update_all". */
    public final PreGroupCoverCache getCoverCache() {
        return getGroupCoverCache();
    }

    public final FolderFragment getFolderFragment() {
        return (FolderFragment) folderFragmentProvider.getValue();
    }

    public final void setupViews() {
        View sdCardIcon = ((ActivityFolderBinding) getBinding()).sdCardIcon;
        Folder folder = this.folder;
        // The SD card icon is visible only for folders on removable storage.
        sdCardIcon.setVisibility(folder.isOnSD() ? 0 : 8);
        getSelectionBar().menuRes = R.menu.media_selection_menu_folder;
        GalleryUtils.logAnalyticsEvent("open_folder");
        ((ActivityFolderBinding) getBinding()).title.setOnClickListener(new FolderToolbarClickListener(this, 1));
        ((ActivityFolderBinding) getBinding()).search.setOnClickListener(new FolderToolbarClickListener(this, 2));
        ((ActivityFolderBinding) getBinding()).sort.setOnClickListener(new FolderToolbarClickListener(this, 3));
        View more = ((ActivityFolderBinding) getBinding()).more;
        more.setVisibility(!GalleryUtils.isPickIntent ? 0 : 8);
        ((ActivityFolderBinding) getBinding()).more.setOnClickListener(new FolderToolbarClickListener(this, 4));
        ((ActivityFolderBinding) getBinding()).home.setOnClickListener(new FolderToolbarClickListener(this, 5));
        TextView textView = ((ActivityFolderBinding) getBinding()).title;
        Folder folder2 = this.folder;
        textView.setText(folder2.getName());
        FragmentManager fm2 = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fm2.beginTransaction();
        fragmentTransaction.replace(R.id.fragmentBox, getFolderFragment(), "folder_fragment");
        // commitNow adds the fragment synchronously, so its view model can be observed straight
        // after.
        fragmentTransaction.commitNow();
        // The cover can be picked only outside pick mode.
        if (!GalleryUtils.isPickIntent) {
            ((ActivityFolderBinding) getBinding()).coverBox.setOnClickListener(new FolderToolbarClickListener(this, 0));
        }
        GroupItem folder3 = this.folder;
        // Guarded because new File(null) would throw NullPointerException; a folder without a
        // cover keeps the default image.
        if (folder3.getCoverPath() != null) {
            AppCompatImageView cover = ((ActivityFolderBinding) getBinding()).cover;
            GroupItem folder4 = this.folder;
            String coverPath = folder4.getCoverPath();
            Thumbnails.setThumbForFileDefault(cover, new File(coverPath));
        }
        getFolderFragment().createViewModel().observe(this, new LiveDataObserver(6, this));
        Lifecycle lifecycle = getLifecycle();
        String[] strArr = {"update_all", "select_all", "close_folder", "folder_deleted"};
        FolderActivityHandler callback = new FolderActivityHandler(this, 1);
        new DecoderBufferProvider(lifecycle, strArr, callback);
        ClusterOwner mediaStoreLive = this.mediaStoreLive;
        mediaStoreLive.observe(this, new FolderActivityHandler(this, 2));
        LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Runs on the IO dispatcher in the lifecycle scope, so the folder check stops when the
        // activity is destroyed.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> FolderImageCheckerKt.folderImageChecker(this, completion));
    }

    public final void openCoverPicker() {
        Folder folder = this.folder;
        Intent intent = new Intent(this, CoverActivity.class);
        intent.setAction("android.intent.action.PICK");
        // The folder travels as its toString form under "group_item"; startActivity returns no
        // result here.
        intent.putExtra("group_item", folder.toString());
        startActivity(intent);
    }

    @Override
    public final int getDefaultTab() {
        // The value is the size of the fragment view model's items2 list.
        return getFolderFragment().createViewModel().items2.size();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // Registered before the folder is parsed, so a back press is already handled even if setup
        // fails below.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, new FolderActivityHandler(this, 0));
        // The selection bar is reset here, before setupViews sets its menu, not inside setupViews
        // as in ClusterActivity.
        getSelectionBar().reset();
        Folder fromJson = Folder.Companion.fromJson(getIntent());
        if (fromJson == null) {
            // The activity cannot build its views without a folder, so a missing or unreadable one
            // fails at once.
            throw new IllegalArgumentException("folder path not found in extras");
        }
        this.folder = fromJson;
        app.result.ResultKt.attach(this, new FolderActivityHandler(this, 4));
        setupViews();
        Lazy coverSizeHolder = SecurePreferences.lazyPreferences;
        Folder folder = this.folder;
        if (SecurePreferences.hasNode(folder.node())) {
            DrawerLayout root = ((ActivityFolderBinding) getBinding()).getRoot();
            d_2.d(root);
            FolderFragment folderFragment = getFolderFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Folder folder2 = this.folder;
            d_2.t(folderFragment, supportFragmentManager, folder2.node(), PinAction.FolderUnlock, new FolderViewModelSupplier(this, 0));
            return;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            // Finishes directly, so the back callback registered in onCreate does not run for this
            // item.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPathUpdated(String newPath) {
        Object companion = Folder.Companion;
        GroupItem folder = this.folder;
        String coverPath = folder.getCoverPath();
        GroupItem folder2 = this.folder;
        GroupItem.GroupData groupData = folder2.getGroupData();
        // Only the path changes: the old cover path and group data carry over to the new Folder.
        this.folder = new Folder(newPath, coverPath, groupData, false);
        TextView textView = ((ActivityFolderBinding) getBinding()).title;
        Folder folder3 = this.folder;
        textView.setText(folder3.getName());
        FolderFragment fragment = getFolderFragment();
        KProperty[] properties = FolderFragment.PROPERTIES;
        KProperty pathProperty = properties[0];
        // The fragment's path delegate is set to the new path and its start media path is cleared
        // to null, so both point at the new folder.
        fragment.folderPathDelegate.setValue(fragment, pathProperty, newPath);
        KProperty startMediaProperty = properties[1];
        fragment.startMediaPathDelegate.setValue(fragment, startMediaProperty, null);
        fragment.createViewModel().setFolderPath(newPath);
        Intent intent = getIntent();
        Folder folder4 = this.folder;
        // The intent's "folder" extra is rewritten so it describes the renamed folder, not the one
        // the activity was opened with.
        intent.putExtra("folder", folder4.toString());
        // "update_all" is also one of the actions this activity subscribes to in setupViews.
        GalleryUtils.sendEmptyBroadcast("update_all");
    }

    @Override
    public final void onLoadingChanged(boolean loading) {
    }

    /**
     * Shows the empty-folder view (kept hidden for a pick intent); a click on it refreshes the media
     * store listener.
     */
    public final void showEmptyFolderView() {
        View emptyFolder = ((ActivityFolderBinding) getBinding()).emptyFolder;
        emptyFolder.setVisibility(!GalleryUtils.isPickIntent ? View.VISIBLE : View.GONE);
        emptyFolder.setOnClickListener(new app.gallery.ui4.FolderRefreshClickListener(this));
    }

    /** Loads the folder's media again into the folder fragment's view model. */
    public final void refreshFolderViews() {
        // Uses the folder's current path, which after onPathUpdated is the new one.
        getFolderFragment().createViewModel().setFolderPath(this.folder.getPath());
    }
}
