package app.gallery.ui4;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import renmero.items.Cluster;

import app.collections.Intrinsics;
import app.gallery2.DuplicateMediaFragment;
import com.easy.apps.easygallery.activity.ClusterActivity;
import com.easy.apps.easygallerypro.databinding.ActivityFolderBinding;
import com.google.android.gms.internal.measurement.e5_2;

import functions.ValueProvider;
import kotlin.Pair;
import runtime.Unit;

/**
 * Produces a value for ClusterActivity by kind: 0 handles the root view, runs setupViews and
 * returns Unit. Any other kind returns a new DuplicateMediaFragment.
 */
public final class ClusterSupplier implements ValueProvider {
    public final int kind;
    public final ClusterActivity activity;

    @Override
    public final Object produce() {
        ClusterActivity this$0;
        switch (kind) {
            case 0:
                this$0 = this.activity;
                int i = ClusterActivity.requestCode;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                DrawerLayout root = ((ActivityFolderBinding) this$0.getBinding()).getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                com.bumptech.glide.d_2.e(root);
                this$0.setupViews();
                return Unit.INSTANCE;
            default:
                this$0 = this.activity;
                int i2 = ClusterActivity.requestCode;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                int i3 = DuplicateMediaFragment.DEFAULT_FLAGS;
                Cluster cluster = this$0.getCluster();
                Fragment fragment = new DuplicateMediaFragment();
                // The fragment gets the cluster as its string form under "cluster", so it has to
                // parse it back from its arguments.
                fragment.setArguments(e5_2.d(new Pair[]{new Pair("cluster", cluster.toString())}));
                return fragment;
        }
    }

    public ClusterSupplier(ClusterActivity clusterActivity, int i) {
        this.kind = i;
        this.activity = clusterActivity;
    }
}
