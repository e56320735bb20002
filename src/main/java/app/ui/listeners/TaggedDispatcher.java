/*
 * Routes callbacks from five listener interfaces into app actions through two untyped objects,
 * whose meaning each callback fixes by its casts. Navigation and menu selections branch on tag.
 * Tag 2 drives the include/exclude folder picker's tabs, tag 4 the folder tree's create-folder
 * item, and any other tag the text editor's menu or a collection screen's menu. The crop callback
 * and the fragment-result callback ignore tag and read first and second in their own way. All
 * three fields are final, so an instance's behaviour is fixed when it is built.
 */
package app.ui.listeners;

import app.ui.*;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.appcompat.app.j0_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentManager;

import appearance.AppearanceSheetKt;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.media2.GalleryUtils;
import app.callbacks.FolderCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewGroupKt;
import androidx.core.view.OneShotPreDrawListener;
import app.dialog.DeleteCollectionDialog;
import app.edit.AddTextClickAction;
import app.edit.ImageEditFragment;
import app.edit.ImageFragment;
import app.edit.TextFrameMapper;
import app.gallery.ui3.CreateClusterDialog;
import app.gallery.ui3.DialogBindingInitializer;
import app.gallery.ui3.FolderPickDialog;
import app.cache.MediaCacheDbProvider;
import treeview.FileNode;
import treeview.NodeView;
import app.gallery2.FolderSelectionFragment;
import app.ui.overlay.OverlayView;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import androidx.viewbinding.ViewBinding;
import app.task.SwitchCallable;

import renmero.items.Cluster;
import renmero.items.MediaAppearance;
import renmero.repo.pref_media_cache.PrefHistoryMediaCache;

import com.bumptech.glide.d_2;
import com.canhub.cropper.CropImageView;
import com.easy.apps.easygallery.activity.ClusterActivity;
import com.easy.apps.easygallery.activity.CoverActivity;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ActivityFolderBinding;
import com.easy.apps.easygallerypro.databinding.DialogFolderIncludeExcludeBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditAddTextBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgCropBinding;
import androidx.core.os.BundleKt;
import com.google.android.material.navigation.NavigationBarView;

import java.util.Iterator;

import kotlin.Pair;

/**
 * One callback object for many interfaces; {@link #tag} selects the behaviour where an
 * interface method serves more than one caller.
 * <p>These are the app's own kinds of app.ui.TaggedDispatcher, which the decompiler merged with
 * copies of Firebase's, WorkManager's and media3's internals; that file stays out of the build (README).
 */
public final class TaggedDispatcher implements FragmentResultListener, NavigationBarView.OnItemSelectedListener, Toolbar.OnMenuItemClickListener, CropImageView.OnSetImageUriCompleteListener,
        androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    /**
     * Fixed at construction. Methods without a switch ignore it, and the casts in each branch fix
     * what first and second must hold for that tag. A wrong pairing fails with ClassCastException
     * only when the callback runs.
     */
    public final int tag;
    /**
     * Cast per callback: FolderPickDialog for tag 2 navigation, ImageFragment for other
     * navigation, the crop binding for image completion, a FragmentManager for fragment results,
     * FolderSelectionFragment for tag 4 menus, ClusterActivity for other menus.
     */
    public final Object first;
    /**
     * Partner of first, in the same order: the include/exclude binding, the add-text binding, the
     * ImageEditFragment, a SwitchCallable, a NodeView whose data is a FileNode, and the Cluster.
     */
    public final Object second;

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Tag 2 switches the include/exclude dialog between its tabs. Any other tag handles the
        // text-editing menu.
        switch (tag) {
            case 2: {
                // The tab choice is worked out once and used for both isSelectable and the page
                // index. For example, picking the visible item gives isSelectable true and page 0,
                // and any other item gives false and page 1.
                boolean visible = item.getItemId() == R.id.visible;
                FolderPickDialog folderPickDialog = (FolderPickDialog) this.first;
                // The flag is set before the pager moves and before withBinding runs.
                folderPickDialog.isSelectable = visible;
                // the "visible" tab is page 0, the other tab page 1
                ((DialogFolderIncludeExcludeBinding) this.second).viewPager.setCurrentItem(visible ? 0 : 1, true);
                folderPickDialog.withBinding(new DialogBindingInitializer(folderPickDialog, 1));
                // Returning true lets the navigation bar show the tapped tab as selected.
                return true;
            }
            default: {
                // Both casts run before the item id is checked, so a wrong pairing throws even for
                // ids this branch ignores.
                ImageFragment imageFragment = (ImageFragment) this.first;
                FragmentEditAddTextBinding fragmentEditAddTextBinding = (FragmentEditAddTextBinding) this.second;
                switch (item.getItemId()) {
                    case R.id.addText: {
                        // Every overlay in the text frame is deactivated before a new text is
                        // added. Without a binding the add action is still posted. This item
                        // returns false; all others return true.
                        ViewBinding viewBinding = imageFragment.binding;
                        if (viewBinding != null) {
                            FrameLayout frameLayout = ((FragmentEditAddTextBinding) viewBinding).textFrame;
                            // Each child the filter keeps is then cast to OverlayView, and a kept
                            // child of any other type would throw.
                            Sequence overlays = SequencesKt.filter(ViewGroupKt.getChildren(frameLayout), TextFrameMapper.INSTANCE);
                            Iterator it = overlays.iterator();
                            while (it.hasNext()) {
                                ((OverlayView) it.next()).deactivate();
                            }
                        }
                        imageFragment.postAction(new AddTextClickAction(imageFragment, 2));
                        // Returning false leaves the previous item marked as selected, so addText
                        // acts like a button rather than a tab.
                        return false;
                    }
                    case R.id.textBgColor: {
                        // d_2.c is applied to every child of configFrame before d_2.e is applied
                        // to this item's panel. Unknown items change nothing but still return
                        // true.
                        ViewGroup viewGroup = fragmentEditAddTextBinding.textConfig.configFrame;
                        int childCount = viewGroup.getChildCount();
                        // childCount is read once before the loop. The four panel items repeat
                        // these steps and differ only in which panel is passed to d_2.e.
                        for (int i = 0; i < childCount; i++) {
                            d_2.c(viewGroup.getChildAt(i));
                        }
                        HorizontalScrollView root = fragmentEditAddTextBinding.textConfig.bgColorLayout.getRoot();
                        d_2.e(root);
                        break;
                    }
                    case R.id.textColor: {
                        ViewGroup viewGroup2 = fragmentEditAddTextBinding.textConfig.configFrame;
                        int childCount = viewGroup2.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            d_2.c(viewGroup2.getChildAt(i));
                        }
                        HorizontalScrollView root2 = fragmentEditAddTextBinding.textConfig.textColorLayout.getRoot();
                        d_2.e(root2);
                        break;
                    }
                    // The font panel is the scroll view itself, not the root of an included layout
                    // as in the two colour items.
                    case R.id.textFont: {
                        ViewGroup viewGroup3 = fragmentEditAddTextBinding.textConfig.configFrame;
                        int childCount = viewGroup3.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            d_2.c(viewGroup3.getChildAt(i));
                        }
                        HorizontalScrollView horizontalScrollView = fragmentEditAddTextBinding.textConfig.fontScroll;
                        d_2.e(horizontalScrollView);
                        break;
                    }
                    case R.id.textFormat: {
                        ViewGroup viewGroup4 = fragmentEditAddTextBinding.textConfig.configFrame;
                        int childCount = viewGroup4.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            d_2.c(viewGroup4.getChildAt(i));
                        }
                        // The format panel is a LinearLayoutCompat and not a scroll view.
                        LinearLayoutCompat linearLayoutCompat = fragmentEditAddTextBinding.textConfig.formatFrame;
                        d_2.e(linearLayoutCompat);
                        break;
                    }
                    default:
                        break;
                }
                return true;
            }
        }
    }

    @Override
    public void onSetImageUriComplete(CropImageView cropImageView, Uri uri, Exception exc) {
        // tag is not read here, and the cropImageView, uri and exc arguments are ignored. A failed
        // load is therefore followed up in the same way as a successful one.
        FragmentEditImgCropBinding fragmentEditImgCropBinding = (FragmentEditImgCropBinding) this.first;
        ImageEditFragment imageEditFragment = (ImageEditFragment) this.second;
        // The set-image listener is removed before the follow-up is posted, so imageBox does not
        // call this object back again.
        fragmentEditImgCropBinding.imageBox.setOnSetImageUriCompleteListener(null);
        CropImageView cropImageView2 = fragmentEditImgCropBinding.imageBox;
        // OneShotPreDrawListener runs the follow-up once, just before imageBox is next drawn, and
        // then removes itself.
        OneShotPreDrawListener.add(cropImageView2, new j0_2(cropImageView2, imageEditFragment, 12));
    }

    /**
     * The request key and bundle are ignored. "disclaimer_confirmed" is passed to the fragment
     * manager before the switch callable runs.
     */
    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        // Both casts run before anything is cleared, so a wrong pairing throws and leaves the
        // listener registered.
        FragmentManager fragmentManager = (FragmentManager) this.first;
        SwitchCallable switchCallable = (SwitchCallable) this.second;
        // Because the listener is cleared first, it stays cleared even if the callable throws.
        fragmentManager.clearFragmentResultListener("disclaimer_confirmed");
        switchCallable.invoke();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Object second = this.second;
        Object first = this.first;
        switch (tag) {
            case 4: {
                // first is a FolderSelectionFragment despite the local name, and second must be a
                // NodeView whose data is a FileNode. Both casts run for every item, not only for
                // create_folder.
                FolderSelectionFragment folderMenuDialog = (FolderSelectionFragment) first;
                FileNode folderItem = (FileNode) ((NodeView) second).data;
                // Only create_folder is handled. The dialog closes even when no callback is set.
                if (item.getItemId() == R.id.create_folder) {
                    FolderCallback callback = folderMenuDialog.callback;
                    if (callback != null) {
                        callback.onFolderAction(folderItem.path, true);
                    }
                    folderMenuDialog.close();
                }
                // Returning true reports the click as handled for every item, including the ones
                // this branch ignores.
                return true;
            }
            default: {
                // The cluster comes from second and is fixed at construction. Only clusterCover
                // reads the activity's current cluster instead.
                ClusterActivity activity = (ClusterActivity) first;
                Cluster cluster = (Cluster) second;
                switch (item.getItemId()) {
                    case R.id.appearance: {
                        // node() is the key for both getAppearance and containFor, so both calls
                        // describe the same cluster.
                        String node = cluster.node();
                        MediaAppearance appearance = activity.getMediaAppearanceCache().getAppearance(node);
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        AppearanceSheetKt.openAppearance(fragmentManager, appearance, 0, "cluster", activity.getMediaAppearanceCache().containFor(node));
                        break;
                    }
                    case R.id.clearHistory: {
                        PrefHistoryMediaCache historyMediaCache = activity.historyMediaCache;
                        if (historyMediaCache == null) {
                            // An unset historyMediaCache throws before anything is cleared, so the
                            // cover and the broadcast are left untouched.
                            Intrinsics.throwUninitializedPropertyAccessException("historyMediaCache");
                            throw null;
                        }
                        historyMediaCache.clearAll();
                        // The cover image is cleared only when the cluster has no cover path of
                        // its own.
                        if (cluster.getCoverPath() == null) {
                            AppCompatImageView cover = ((ActivityFolderBinding) activity.getBinding()).cover;
                            cover.setImageDrawable(null);
                        }
                        // The broadcast goes out only after the history is cleared and the cover
                        // reset.
                        GalleryUtils.sendEmptyBroadcast("update_all");
                        break;
                    }
                    case R.id.clusterCover: {
                        // Uses the activity's current cluster, not the one held in second.
                        Cluster current = activity.getCluster();
                        Intent intent = new Intent(activity, CoverActivity.class);
                        intent.setAction("android.intent.action.PICK");
                        intent.putExtra("group_item", current.toString());
                        activity.startActivity(intent);
                        break;
                    }
                    case R.id.delete: {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        DeleteCollectionDialog deleteDialog = new DeleteCollectionDialog();
                        // The cluster is passed as its toString text under the key "cluster", the
                        // same key that edit and rename use.
                        deleteDialog.setArguments(BundleKt.bundleOf(new Pair<>("cluster", cluster.toString())));
                        deleteDialog.show(fragmentManager, "delete_cluster");
                        break;
                    }
                    case R.id.edit: {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        GalleryUtils.logAnalyticsEvent("edit_cluster");
                        CreateClusterDialog createDialog = new CreateClusterDialog();
                        // String.valueOf turns a null cluster into the text "null", while delete
                        // and rename call toString and would throw on null.
                        createDialog.setArguments(BundleKt.bundleOf(new Pair<>("cluster", String.valueOf(cluster))));
                        createDialog.show(fragmentManager, "create_cluster");
                        break;
                    }
                    case R.id.group: {
                        MediaCacheDbProvider launcher = GroupSettingsDialog.spacingHelper;
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        String node = cluster.node();
                        // getClass() on spacingHelper throws if it is null and otherwise has no
                        // effect, because openDialogFor is reached through the class.
                        launcher.getClass();
                        GroupSettingsDialog.openDialogFor(fragmentManager, node);
                        break;
                    }
                    case R.id.rename: {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        // the collection's rename dialog (SetNameDialog renames a file, from its "path")
                        app.ui.RenameClusterDialog setNameDialog = new app.ui.RenameClusterDialog();
                        setNameDialog.setArguments(BundleKt.bundleOf(new Pair<>("cluster", cluster.toString())));
                        setNameDialog.show(fragmentManager, "set_name");
                        break;
                    }
                    case R.id.selectAll:
                        // The three select items only send local broadcasts, so only receivers
                        // registered with LocalBroadcastManager in this process react.
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("select_all"));
                        break;
                    case R.id.selectNewest:
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("select_newest"));
                        break;
                    case R.id.selectOldest:
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("select_oldest"));
                        break;
                    case R.id.selectableMode:
                        // Unlike the select items, this acts directly on the activity's selectable
                        // plugin instead of sending a broadcast.
                        activity.getSelectablePlugin().selectionTracker.o();
                        break;
                    default:
                        break;
                }
                // Every item, known or not, reports the click as handled.
                return true;
            }
        }
    }

    /**
     * Arguments come as first, tag, second, which differs from the field order.
     */
    public TaggedDispatcher(Object first, int tag, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
