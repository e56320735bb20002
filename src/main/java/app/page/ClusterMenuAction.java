/*
 * Runs one cluster menu command when invoked, chosen by the kind fixed at construction: open the
 * cover screen, show the rename dialog, show the edit dialog, toggle the hidden state and reload,
 * or ask to confirm deletion. The dialogs receive the cluster's toString text under the argument
 * key "cluster" and are shown on the owner's parent fragment manager. Each branch returns Unit, so
 * the object can serve as a Kotlin Function0 callback.
 */
package app.page;

import policy.ConflictPolicy;
import androidx.fragment.app.FragmentManager;

import app.dialog.ClearTrashConfirmDialog;
import app.dialog.DeleteCollectionDialog;
import app.gallery.ui3.CreateClusterDialog;
import app.folders.MediaReloader;
import app.gallery.ui4.CoverLauncher;
import app.media2.GalleryUtils;
import app.ui.RenameClusterDialog;

import renmero.items.Cluster;
import renmero.items.ExtKt;
import renmero.repo.pref_media_cache.PrefCluster;


import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClusterMenuAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 cover, 1 rename, 2 edit, 3 toggle hidden, and any other
     * value delete.
     */
    public final int kind;
    public final Cluster cluster;
    public final ClusterPageFragment owner;

    public ClusterMenuAction(Cluster cluster, ClusterPageFragment owner, int kind) {
        this.kind = kind;
        this.cluster = cluster;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Unit a = Unit.INSTANCE;
        ClusterPageFragment owner = this.owner;
        Cluster cluster = this.cluster;
        switch (this.kind) {
            case 0:
                ConflictPolicy conflictPolicy = ClusterPageFragment.companion;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(cluster, "$cluster");
                CoverLauncher.openCoverActivity(owner.requireActivity(), cluster);
                return a;
            case 1:
                ConflictPolicy conflictPolicy2 = ClusterPageFragment.companion;
                Intrinsics.checkNotNullParameter(cluster, "$cluster");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentManager fragmentManager = owner.getParentFragmentManager();
                RenameClusterDialog renameClusterDialog = new RenameClusterDialog();
                // The cluster is passed as its toString text under "cluster", and the "set_name"
                // tag identifies this dialog in the fragment manager.
                Pair pair = new Pair("cluster", cluster.toString());
                renameClusterDialog.setArguments(androidx.core.os.BundleKt.bundleOf(pair));
                renameClusterDialog.show(fragmentManager, "set_name");
                return a;
            case 2:
                ConflictPolicy conflictPolicy3 = ClusterPageFragment.companion;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(cluster, "$cluster");
                FragmentManager fragmentManager2 = owner.getParentFragmentManager();
                GalleryUtils.logAnalyticsEvent("edit_cluster");
                CreateClusterDialog createClusterDialog = new CreateClusterDialog();
                // String.valueOf would give the text "null" rather than throw, but the check above
                // already rejects a null cluster.
                createClusterDialog.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair("cluster", String.valueOf(cluster))));
                createClusterDialog.show(fragmentManager2, "create_cluster");
                return a;
            case 3:
                ConflictPolicy conflictPolicy4 = ClusterPageFragment.companion;
                Intrinsics.checkNotNullParameter(cluster, "$cluster");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Flipping the flag changes only the in-memory cluster; it is then written to
                // prefCluster, and a reload of the cluster view model is requested.
                cluster.setHidden(!cluster.isHidden());
                PrefCluster prefCluster = owner.prefCluster;
                // prefCluster is assigned after construction; reading it before that throws
                // UninitializedPropertyAccessException instead of a plain NullPointerException.
                if (prefCluster == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefCluster");
                    throw null;
                }
                prefCluster.add(cluster);
                MediaReloader.reload(owner.getClusterViewModel());
                return a;
            default:
                ConflictPolicy conflictPolicy5 = ClusterPageFragment.companion;
                Intrinsics.checkNotNullParameter(cluster, "$cluster");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The trash cluster gets a dialog tagged "delete_all_trash_media" that takes no
                // arguments; any other cluster gets DeleteCollectionDialog with its string form.
                if (ExtKt.isTrash(cluster)) {
                    FragmentManager fragmentManager3 = owner.getParentFragmentManager();
                    new ClearTrashConfirmDialog().show(fragmentManager3, "delete_all_trash_media");
                } else {
                    FragmentManager fragmentManager4 = owner.getParentFragmentManager();
                    DeleteCollectionDialog deleteCollectionDialog = new DeleteCollectionDialog();
                    deleteCollectionDialog.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair("cluster", cluster.toString())));
                    deleteCollectionDialog.show(fragmentManager4, "delete_cluster");
                }
                return a;
        }
    }

    /**
     * Same as the other constructor with the parameters in a different order; both fill identical
     * fields.
     */
    public ClusterMenuAction(ClusterPageFragment owner, Cluster cluster, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.cluster = cluster;
    }
}
