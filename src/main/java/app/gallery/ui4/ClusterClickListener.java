/*
 * Handles a click on the cluster screen by kind. Kind 0 opens the rename dialog. Kind 1 opens
 * sorting: a duplicates sort menu or the general sort dialog. Every other kind builds the cluster
 * overflow menu, whose items are shown, hidden or disabled by the cluster's type and by whether
 * its media list is empty. The activity holds the state read here: the current cluster, the
 * fragment manager and the cluster fragment's media list.
 */
package app.gallery.ui4;

import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import renmero.items.Cluster;
import renmero.items.ExtKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.PopupMenu;
import app.gallery.ui3.BrowseTab;
import app.gallery.ui3.DialogBindingFactory;
import app.gallery.ui3.SortDialog;
import app.ui.RenameClusterDialog;
import app.ui.listeners.TaggedDispatcher;
import com.easy.apps.easygallery.activity.ClusterActivity;
import com.easy.apps.easygallerypro.R;
import androidx.core.os.BundleKt;

import kotlin.Pair;
import android.view.Menu;

public final class ClusterClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch: 0 renames, 1 sorts and any other value opens the cluster menu.
     * The two-argument constructor sets 2.
     */
    public final int kind;
    /**
     * The cluster given at setup. Only the sort branch uses it as is; the other branches replace
     * it with the activity's current cluster.
     */
    public final Cluster cluster;
    public final ClusterActivity activity;

    @Override
    public final void onClick(View view) {
        ClusterActivity this$0;
        Cluster group;
        switch (kind) {
            case 0:
                group = this.cluster;
                this$0 = this.activity;
                // The screen's collection as it is now: a rename or an edit replaces the one given at setup.
                group = this$0.getCluster();
                int i = ClusterActivity.requestCode;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FragmentManager supportFragmentManager = this$0.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                RenameClusterDialog renameDialog = new RenameClusterDialog();
                // The cluster is passed only as its toString text under the key "cluster", and the
                // dialog is shown under the fragment tag "set_name".
                renameDialog.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("cluster", group.toString())}));
                renameDialog.show(supportFragmentManager, "set_name");
                break;
            case 1:
                group = this.cluster;
                this$0 = this.activity;
                int i2 = ClusterActivity.requestCode;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A duplicate cluster gets its own sort menu, anchored to the clicked view with
                // gravity 80 (Gravity.BOTTOM). Any other cluster opens the shared sort dialog for
                // the Media tab, with null as the third argument.
                if (ExtKt.isDuplicate(group)) {
                    PopupMenu mediaSelection = new PopupMenu(this$0, view, 80);
                    Menu menu = mediaSelection.getMenu();
                    this$0.getMenuInflater().inflate(R.menu.menu_sort_duplicates, menu);
                    mediaSelection.setOnMenuItemClickListener(new DuplicateSortMenuListener(this$0));
                    mediaSelection.show();
                    break;
                } else {
                    BrowseTab tab = BrowseTab.Media;
                    FragmentManager supportFragmentManager2 = this$0.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                    SortDialog.companion.getClass();
                    DialogBindingFactory.showSortDialog(tab, supportFragmentManager2, null);
                    break;
                }
            default:
                group = this.cluster;
                this$0 = this.activity;
                // The screen's collection as it is now: a rename or an edit replaces the one given at setup.
                group = this$0.getCluster();
                int i3 = ClusterActivity.requestCode;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                PopupMenu mediaSelection2 = new PopupMenu(this$0, view, 80);
                Menu menu2 = mediaSelection2.getMenu();
                this$0.getMenuInflater().inflate(R.menu.cluster_menu, menu2);
                // Makes the popup draw its item icons.
                mediaSelection2.setForceShowIcon(true);
                // Each findItem result is null-checked, so a menu without one of these ids skips
                // that rule. Visibility follows the cluster type: grouping is hidden for
                // duplicates, rename and delete are hidden for system clusters, edit shows only
                // for custom ones, select newest and oldest show only for duplicates, and clear
                // history shows only for history clusters.
                MenuItem findItem = menu2.findItem(R.id.group);
                if (findItem != null) {
                    findItem.setVisible(!ExtKt.isDuplicate(group));
                }
                MenuItem findItem2 = menu2.findItem(R.id.rename);
                if (findItem2 != null) {
                    findItem2.setVisible(!ExtKt.isSystem(group));
                }
                MenuItem findItem3 = menu2.findItem(R.id.delete);
                if (findItem3 != null) {
                    findItem3.setVisible(!ExtKt.isSystem(group));
                }
                MenuItem findItem4 = menu2.findItem(R.id.edit);
                if (findItem4 != null) {
                    findItem4.setVisible(ExtKt.isCustom(group));
                }
                MenuItem findItem5 = menu2.findItem(R.id.selectNewest);
                if (findItem5 != null) {
                    findItem5.setVisible(ExtKt.isDuplicate(group));
                }
                MenuItem findItem6 = menu2.findItem(R.id.selectOldest);
                if (findItem6 != null) {
                    findItem6.setVisible(ExtKt.isDuplicate(group));
                }
                MenuItem findItem7 = menu2.findItem(R.id.clearHistory);
                if (findItem7 != null) {
                    findItem7.setVisible(ExtKt.isHistory(group));
                }
                // An empty media list disables items but leaves them visible. Example: a duplicate
                // cluster with no media still shows selectNewest and selectOldest from the
                // duplicate rule above, but greyed out, because setEnabled(false) does not change
                // visibility.
                if (this$0.getClusterFragment().getMediaList().items.isEmpty()) {
                    MenuItem findItem8 = menu2.findItem(R.id.selectableMode);
                    if (findItem8 != null) {
                        findItem8.setEnabled(false);
                    }
                    MenuItem findItem9 = menu2.findItem(R.id.clusterCover);
                    if (findItem9 != null) {
                        findItem9.setEnabled(false);
                    }
                    MenuItem findItem10 = menu2.findItem(R.id.selectNewest);
                    if (findItem10 != null) {
                        findItem10.setEnabled(false);
                    }
                    MenuItem findItem11 = menu2.findItem(R.id.selectOldest);
                    if (findItem11 != null) {
                        findItem11.setEnabled(false);
                    }
                    MenuItem findItem12 = menu2.findItem(R.id.selectAll);
                    if (findItem12 != null) {
                        findItem12.setEnabled(false);
                    }
                }
                // Folder-duplicate clusters lose the appearance and cover items entirely. This
                // runs after the empty-list step, so clusterCover can end up both disabled and
                // hidden.
                if (ExtKt.isFolderDuplicate(group)) {
                    MenuItem findItem13 = menu2.findItem(R.id.appearance);
                    if (findItem13 != null) {
                        findItem13.setVisible(false);
                    }
                    MenuItem findItem14 = menu2.findItem(R.id.clusterCover);
                    if (findItem14 != null) {
                        findItem14.setVisible(false);
                    }
                }
                // The click listener is set before show, so every item click reaches
                // TaggedDispatcher with this cluster.
                mediaSelection2.setOnMenuItemClickListener(new TaggedDispatcher(this$0, 20, group));
                mediaSelection2.show();
                return;
        }
    }

    /**
     * Two-argument form for the cluster menu. It sets kind 2, which falls to the default branch.
     */
    public ClusterClickListener(ClusterActivity clusterActivity, Cluster cluster2) {
        this.kind = 2;
        this.activity = clusterActivity;
        this.cluster = cluster2;
        return;
    }

    /**
     * General form. Kind values other than 0 and 1 also open the cluster menu.
     */
    public ClusterClickListener(Cluster group, ClusterActivity clusterActivity, int i) {
        this.kind = i;
        this.cluster = group;
        this.activity = clusterActivity;
        return;
    }
}
