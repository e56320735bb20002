/*
 * Runs one of two actions for a cluster row, chosen by the integer given at construction: action 0
 * opens the cluster, and any other value shows its popup menu. Both paths reach the page through
 * the holder's mediaItemListener, which must be a ClusterPageFragment or the cast throws. Both
 * paths also do nothing while that fragment's action mode is active. Opening sends trash to its
 * own screen and blocks duplicates while their scan is running. The menu adapts its items to the
 * cluster's kind, its lock state and the collection sort order, then passes clicks to
 * FolderMenuListener.
 */
package app.folder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatImageView;

import renmero.items.Cluster;
import renmero.items.ExtKt;
import renmero.prefs.PrefSortGroup;

import com.easy.apps.easygallery.activity.ClusterActivity;
import com.easy.apps.easygallery.activity.TrashActivity;
import com.easy.apps.easygallerypro.R;

import app.media2.GalleryUtils;
import app.media2.ItemSorter;
import app.gallery.AppContext;
import androidx.appcompat.widget.PopupMenu;
import app.gallery.ui4.CoverLauncher;
import android.view.Menu;
import app.media.scan.FolderScanner;
import app.secure.prefs.SecurePreferences;
import app.media.actions.ActionModeHost;
import android.widget.Toast;
import app.page.ClusterPageFragment;
import app.page.popup.FolderMenuListener;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as a no-argument callback, so one class serves both actions, each instance capturing the
 * holder, the cluster and the selector.
 */
public final class ClusterMenuAction implements Function0<Unit> {
    public final int action;
    public final ClusterViewHolder holder;
    public final Cluster cluster;

    public ClusterMenuAction(ClusterViewHolder clusterViewHolder, Cluster cluster, int i) {
        this.action = i;
        this.holder = clusterViewHolder;
        this.cluster = cluster;
    }

    @Override
    public final Unit invoke() {
        int titleId;
        Unit unit = Unit.INSTANCE;
        Cluster cluster = this.cluster;
        ClusterViewHolder clusterViewHolder = this.holder;
        switch (this.action) {
            case 0:
                // Both branches throw if the captured holder or cluster is null, before either is
                // used.
                Intrinsics.checkNotNullParameter(clusterViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(cluster, "$cluster");
                ClusterPageFragment clusterPageFragment = (ClusterPageFragment) clusterViewHolder.mediaItemListener;
                // While action mode is active the tap opens nothing and Unit is returned.
                if (!((ActionModeHost) clusterPageFragment.touchHelperLazy.getValue()).isActionModeActive()) {
                    // Trash opens its own activity and never goes through CoverLauncher.
                    if (ExtKt.isTrash(cluster)) {
                        clusterPageFragment.startIntent(new Intent(clusterPageFragment.getHostContext(), (Class<?>) TrashActivity.class));
                    } else {
                        if (ExtKt.isDuplicate(cluster)) {
                            FolderScanner folderScanner = clusterPageFragment.duplicateStore;
                            // duplicateStore is set after construction, and reading it before then
                            // throws instead of yielding null.
                            if (folderScanner == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("duplicateStore");
                                throw null;
                            }
                            // While the duplicate scan is still running the cluster is not opened.
                            // A short toast is shown instead, using the application context if the
                            // fragment has none.
                            if (folderScanner.isScanning()) {
                                Context contextOrNull = clusterPageFragment.getContextOrNull();
                                if (contextOrNull == null) {
                                    contextOrNull = AppContext.getInstance();
                                }
                                Toast.makeText(contextOrNull, R.string.wait_for_the_duplicates_scan_to_finish, 0).show();
                                return unit;
                            }
                        }
                        int requestCode = ClusterActivity.requestCode;
                        // Every other cluster opens through CoverLauncher with the host activity,
                        // including duplicates once their scan has finished.
                        CoverLauncher.openClusterActivity(clusterPageFragment.getHostActivity(), cluster);
                    }
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter(clusterViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(cluster, "$cluster");
                // The cover image is the view the popup is anchored to.
                AppCompatImageView cover = clusterViewHolder.binding.getCover();
                ClusterPageFragment clusterPageFragment2 = (ClusterPageFragment) clusterViewHolder.mediaItemListener;
                clusterPageFragment2.getClass();
                Intrinsics.checkNotNullParameter(cover, "sharedView");
                Activity hostActivity = clusterPageFragment2.getHostActivity();
                // No menu is shown when the gallery was opened to pick an item or while selection
                // mode is active.
                if (GalleryUtils.isPickIntent || ((ActionModeHost) clusterPageFragment2.touchHelperLazy.getValue()).isActionModeActive()) {
                    return unit;
                }
                // The node string is the key for the lock state; hasNode decides how the lock item
                // looks and is also handed to FolderMenuListener along with the node.
                String node = cluster.node();
                boolean hasNode = SecurePreferences.hasNode(node);
                PopupMenu mediaSelection = new PopupMenu(hostActivity, cover, 0);
                Menu popupMenu = mediaSelection.getMenu();
                Intrinsics.checkNotNullExpressionValue(popupMenu, "getMenu(...)");
                hostActivity.getMenuInflater().inflate(R.menu.cluster_item_ppopup_menu, popupMenu);
                // Popup menus hide item icons unless forced, so without this the lock, visibility
                // and trash icons set below would not appear.
                mediaSelection.setForceShowIcon(true);
                // Each lookup tolerates a menu without that item; system clusters lose rename and
                // edit.
                MenuItem findItem = popupMenu.findItem(R.id.rename);
                if (findItem != null) {
                    findItem.setVisible(!ExtKt.isSystem(cluster));
                }
                MenuItem findItem2 = popupMenu.findItem(R.id.edit);
                if (findItem2 != null) {
                    findItem2.setVisible(!ExtKt.isSystem(cluster));
                }
                MenuItem findItem3 = popupMenu.findItem(R.id.sort);
                if (findItem3 != null) {
                    // An uninitialized sorter throws, with the name sortingHelper in the message.
                    ItemSorter itemSorter = clusterPageFragment2.clusterRepo;
                    if (itemSorter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sortingHelper");
                        throw null;
                    }
                    // Sort is offered only when collections are ordered manually. The stored
                    // setting is turned into the enum by its constant name, so a name that matches
                    // no constant throws.
                    findItem3.setVisible(PrefSortGroup.SortCollectionBy.valueOf(itemSorter.getPrefSortGroup().getSortCollectionBy()) == PrefSortGroup.SortCollectionBy.Manual);
                }
                MenuItem findItem4 = popupMenu.findItem(R.id.lock);
                if (findItem4 != null) {
                    // A locked cluster (hasNode true) shows the unlock icon and title; any other
                    // cluster shows lock.
                    findItem4.setIcon(hasNode ? R.drawable.ic_unlock : R.drawable.ic_lock);
                    findItem4.setTitle(hasNode ? R.string.unlock_cluster : R.string.lock_cluster);
                }
                MenuItem findItem5 = popupMenu.findItem(R.id.hideSHow);
                if (findItem5 != null) {
                    // The title depends on the subtype and on whether the cluster is hidden. For
                    // example, a hidden Fav gets unhide_favs and a visible Trash gets hide_trash.
                    if (cluster instanceof Cluster.CustomCluster) {
                        titleId = cluster.isHidden() ? R.string.unhide_collection : R.string.hide_collection;
                    } else if (cluster instanceof Cluster.Duplicate) {
                        titleId = cluster.isHidden() ? R.string.unhide_duplicates : R.string.hide_duplicates;
                    } else if (cluster instanceof Cluster.Fav) {
                        titleId = cluster.isHidden() ? R.string.unhide_favs : R.string.hide_favs;
                    } else if (cluster instanceof Cluster.History) {
                        titleId = cluster.isHidden() ? R.string.unhide_history : R.string.hide_history;
                    } else if (cluster instanceof Cluster.Pdf) {
                        titleId = cluster.isHidden() ? R.string.unhide_pdf : R.string.hide_pdf;
                    } else if (cluster instanceof Cluster.Safe) {
                        titleId = cluster.isHidden() ? R.string.unhide_safe : R.string.hide_safe;
                    } else {
                        if (!(cluster instanceof Cluster.Trash)) {
                            // Only the seven subtypes above are handled; any other Cluster
                            // subclass throws here.
                            throw new NoWhenBranchMatchedException();
                        }
                        titleId = cluster.isHidden() ? R.string.unhide_trash : R.string.hide_trash;
                    }
                    findItem5.setTitle(titleId);
                    // A hidden cluster shows the visible icon and a shown cluster shows the
                    // invisible one, matching the action the item offers.
                    findItem5.setIcon(cluster.isHidden() ? R.drawable.ic_visible : R.drawable.ic_invisible);
                }
                MenuItem findItem6 = popupMenu.findItem(R.id.delete);
                if (findItem6 != null) {
                    // For trash the delete item is relabelled as clearing the trash; any other
                    // cluster keeps the item only if it is not a system cluster.
                    if (ExtKt.isTrash(cluster)) {
                        findItem6.setIcon(R.drawable.ic_trash_design);
                        Intrinsics.checkNotNull(findItem6.setTitle(R.string.clear_trash));
                    } else {
                        findItem6.setVisible(!ExtKt.isSystem(cluster));
                    }
                }
                // The listener receives the lock state read when the menu was built, together with
                // the fragment, node and cluster.
                mediaSelection.setOnMenuItemClickListener(new FolderMenuListener(hasNode, clusterPageFragment2, node, cluster));
                mediaSelection.show();
                return unit;
        }
    }
}
