/*
 * Handles one click on ClusterActivity according to the kind given at construction: kind 0 opens
 * the activity's search menu plugin, kind 1 forwards to the back-pressed dispatcher, and every
 * other kind starts CoverActivity with a PICK action and the current cluster. The listener keeps
 * only the activity and the kind, and it reads the cluster at click time, so a cluster replaced
 * after setup is the one sent.
 */
package app.gallery.ui4;

import android.content.Intent;
import android.view.View;

import renmero.items.Cluster;

import kotlin.jvm.internal.Intrinsics;
import com.easy.apps.easygallery.activity.ClusterActivity;
import com.easy.apps.easygallery.activity.CoverActivity;

/**
 * Kinds 0 and 1 delegate to activity helpers. Any other kind opens CoverActivity to pick a cover.
 */
public final class ClusterActionClickListener implements View.OnClickListener {
    public final int kind;
    public final ClusterActivity activity;

    @Override
    public final void onClick(View view) {
        ClusterActivity this$0;
        switch (kind) {
            case 0:
                this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getSearchMenuPlugin().open();
                return;
            case 1:
                this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Going through the dispatcher rather than calling finish() lets any registered
                // back callbacks act first.
                this$0.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Cluster group = this$0.getCluster();
                Intent intent = new Intent(this$0, CoverActivity.class);
                // CoverActivity must read the cluster string under "group_item". startActivity is
                // used, so no result comes back here.
                intent.setAction("android.intent.action.PICK");
                intent.putExtra("group_item", group.toString());
                this$0.startActivity(intent);
                return;
        }
    }

    public ClusterActionClickListener(ClusterActivity clusterActivity, int i) {
        this.kind = i;
        this.activity = clusterActivity;
    }
}
