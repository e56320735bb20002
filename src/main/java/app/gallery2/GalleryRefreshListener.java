/*
 * Routes refresh and result events from the duplicate-media screen back into that fragment.
 * onRefresh sends action 5 to the store media source, reloads the media coordinator, then clears
 * the view model's selection. For type 0, onFragmentResult reads a cluster from the "cluster" key,
 * applies it to the view model, forwards the result to a ClusterActivity host, reloads, and then
 * broadcasts "update_all" even when no cluster was read. Any other type only clears the selection.
 */
package app.gallery2;

import android.os.Bundle;

import renmero.items.Cluster;
import app.folders.MediaViewModel;
import app.gallery.ui.ActionInvoker;
import app.gallery.ui4.ClusterRenameListener;
import app.media.scan.FolderMediaSource2;
import app.media.scan.MediaCoordinator;
import app.media2.GalleryUtils;
import com.easy.apps.easygallery.activity.ClusterActivity;

/**
 * One class serves two callbacks. onRefresh() handles a swipe refresh. onFragmentResult() handles a
 * fragment result, and type picks which result branch runs.
 */
public final class GalleryRefreshListener implements androidx.fragment.app.FragmentResultListener, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    public final DuplicateMediaFragment fragment;

    public GalleryRefreshListener(DuplicateMediaFragment duplicateMediaFragment, int type) {
        this.type = type;
        this.fragment = duplicateMediaFragment;
    }

    public void onRefresh() {
        int flags = DuplicateMediaFragment.DEFAULT_FLAGS;
        DuplicateMediaFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        FolderMediaSource2 folderMediaSource2 = fragment.storeMediaSource;
        // A null storeMediaSource throws before anything runs; a null mediaCoordinator throws only
        // after the action has already been sent, with the exception naming clustersMediaSource.
        if (folderMediaSource2 != null) {
            folderMediaSource2.sendAction(new ActionInvoker(5));
            MediaCoordinator mediaCoordinator = fragment.mediaCoordinator;
            if (mediaCoordinator != null) {
                mediaCoordinator.reload();
                // The selection is cleared after reload() returns, so it is reset for the list
                // being reloaded.
                fragment.createViewModel().clearSelection();
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("clustersMediaSource");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("storeMediaSource");
        throw null;
    }

    public void onFragmentResult(String str, Bundle bundle) {
        DuplicateMediaFragment duplicateMediaFragment = this.fragment;
        switch (this.type) {
            case 0:
                int flags = DuplicateMediaFragment.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duplicateMediaFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<unused var>");
                // getString gives null for a missing key; whenever from returns null, the view
                // model, host and reload steps are all skipped.
                Cluster from = Cluster.Companion.from(bundle.getString("cluster"));
                if (from != null) {
                    duplicateMediaFragment.createViewModel().setCluster(from);
                    // The collection screen holding this page follows the edited collection too (its menu, cover
                    // picker and title), as after a rename; the cover picker also holds this page.
                    if (duplicateMediaFragment.getActivity() instanceof ClusterActivity) {
                        // The result is passed on through a new ClusterRenameListener for the
                        // host, with the same request key and bundle.
                        new ClusterRenameListener((ClusterActivity) duplicateMediaFragment.getActivity()).onFragmentResult(str, bundle);
                    }
                    // The collections' media are loaded again, so the changed rules pick the media that the reload reads.
                    duplicateMediaFragment.mediaCoordinator.reload();
                }
                // The incoming bundle goes along with the "update_all" broadcast.
                GalleryUtils.sendLocalBroadcast("update_all", bundle);
                return;
            default:
                int defaultFlags = DuplicateMediaFragment.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duplicateMediaFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<unused var>");
                // Any type other than 0 ignores the bundle and only clears the selection.
                duplicateMediaFragment.createViewModel().clearSelection();
                return;
        }
    }
}
