/*
 * Serves CreateClusterDialog in two roles. As a slider label formatter, type 0 shows a size and
 * any other type shows a duration. Each is derived from the slider percent, and 100 is shown as ∞.
 * As a fragment result listener, it copies the folder choices returned in the Bundle into the
 * cluster's FoldersData. It then refreshes the form with ClusterFormActions type 3.
 */
package app.gallery.ui3;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.media2.FileSize;
import app.media2.GalleryUtils;
import renmero.items.Cluster;
import renmero.items.FoldersData;
import kotlin.collections.CollectionsKt;

import com.google.android.material.slider.LabelFormatter;

import java.util.ArrayList;
import java.util.List;

public final class FoldersResultListener implements LabelFormatter, FragmentResultListener {
    public final int type;
    public final CreateClusterDialog this$0;

    public FoldersResultListener(CreateClusterDialog this$0, int type) {
        this.type = type;
        this.this$0 = this$0;
    }

    @Override
    public String getFormattedValue(float value) {
        if (this.type == 0) {
            // Exactly 100 is the slider's top end and stands for no upper limit, so no size is
            // computed for it.
            if (value == 100.0f) {
                return "∞";
            }
            long size = CreateClusterDialog.sizeFromPercent(value);
            return new FileSize(size).toByteSize(2).format(true);
        }
        if (value == 100.0f) {
            return "∞";
        }
        return GalleryUtils.formatDuration(CreateClusterDialog.durationFromPercent(value));
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        CreateClusterDialog this$0 = this.this$0;
        // Both nested-folder flags default to false when the key is absent.
        boolean nestedInclude = bundle.getBoolean("nestedFoldersInclude", false);
        boolean nestedExclude = bundle.getBoolean("nestedFoldersExclude", false);
        List stringArrayList = bundle.getStringArrayList("selectedFoldersInclude");
        // A missing include or exclude list falls back to the same empty list, so FoldersData
        // never receives null.
        List excluded = CollectionsKt.emptyList();
        if (stringArrayList == null) {
            stringArrayList = excluded;
        }
        ArrayList<String> stringArrayList2 = bundle.getStringArrayList("selectedFoldersExclude");
        if (stringArrayList2 != null) {
            excluded = stringArrayList2;
        }
        Cluster.CustomCluster customCluster = this$0.customCluster;
        customCluster.setFoldersData(new FoldersData(nestedInclude, nestedExclude, stringArrayList, excluded));
        this$0.withBinding(new ClusterFormActions(this$0, 3));
    }
}
