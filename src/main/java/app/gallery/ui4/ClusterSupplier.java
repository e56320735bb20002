/*
 * Supplies a value for the cluster screen on demand, chosen by kind. Kind 0 passes the screen's
 * root DrawerLayout to com.bumptech.glide.d_2.e, then runs setupViews and returns Unit. Every
 * other kind returns a new DuplicateMediaFragment for the activity's current cluster.
 */
package app.gallery.ui4;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import renmero.items.Cluster;

import kotlin.jvm.internal.Intrinsics;
import app.gallery2.DuplicateMediaFragment;
import com.easy.apps.easygallery.activity.ClusterActivity;
import com.easy.apps.easygallerypro.databinding.ActivityFolderBinding;
import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.Unit;

public final class ClusterSupplier implements Function0 {
    /**
     * 0 runs the view setup; any other value builds the duplicates fragment.
     */
    public final int kind;
    public final ClusterActivity activity;

    @Override
    public final Object invoke() {
        ClusterActivity this$0;
        switch (kind) {
            case 0:
                this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                DrawerLayout root = ((ActivityFolderBinding) this$0.getBinding()).getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                com.bumptech.glide.d_2.e(root);
                this$0.setupViews();
                return Unit.INSTANCE;
            default:
                this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                int i3 = DuplicateMediaFragment.DEFAULT_FLAGS;
                // The cluster is read at call time, so the fragment gets the one the screen holds
                // now. It is passed only as its toString text under the key "cluster".
                Cluster cluster = this$0.getCluster();
                Fragment fragment = new DuplicateMediaFragment();
                fragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("cluster", cluster.toString())}));
                return fragment;
        }
    }

    public ClusterSupplier(ClusterActivity clusterActivity, int i) {
        this.kind = i;
        this.activity = clusterActivity;
    }
}
