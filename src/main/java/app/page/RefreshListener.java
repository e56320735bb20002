/*
 * Reacts to a swipe refresh and to fragment results for the cluster page. onRefresh ignores kind
 * and asks both media sources to reload before broadcasting update_all. onFragmentResult branches
 * on kind: 1 and 2 may show the spinner and then clear the selection, 3 and 4 reload favourites or
 * history in the background, and any other kind swaps one edited cluster into the adapter.
 */
package app.page;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import renmero.items.Cluster;

import com.easy.apps.easygallerypro.databinding.PageCollectionFragmentBinding;

import app.folders.FavoriteGroupLoader;
import app.folders.HistoryGroupLoader;
import app.folders.MediaViewModel;
import app.folders.MediaViewModelActions;
import app.gallery.list.MediaAdapter;
import app.gallery.ui.ActionInvoker;
import app.media.scan.FolderMediaSource2;
import app.media.scan.HiddenMediaSource;
import app.media2.GalleryUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {

    public final int kind;
    public final ClusterPageFragment owner;

    public RefreshListener(ClusterPageFragment clusterPageFragment, int i) {
        this.kind = i;
        this.owner = clusterPageFragment;
    }

    @Override
    public void onRefresh() {
        ClusterPageFragment clusterPageFragment = this.owner;

        FolderMediaSource2 componentKey = clusterPageFragment.dataSource;
        // The store source is checked and told to reload before the hidden source is checked, so
        // if only the hidden source is uninitialised the store source has already received its
        // action when the exception is thrown.
        if (componentKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storeMediaSource");
            throw null;
        }
        // Both sources get the same ActionInvoker of kind 5.
        componentKey.sendAction(new ActionInvoker(5));

        HiddenMediaSource hiddenMediaSource = clusterPageFragment.clusterRepository;
        if (hiddenMediaSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hiddenMediaSource");
            throw null;
        }
        hiddenMediaSource.sendAction(new ActionInvoker(5));

        GalleryUtils.sendEmptyBroadcast("update_all");
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {

        switch (this.kind) {
            case 1: {
                ClusterPageFragment clusterPageFragment = this.owner;

                // getBoolean returns false for a missing "loader" key, so the spinner shows only
                // when the result asks for it; the selection is cleared in either case.
                if (bundle.getBoolean("loader")) {
                    ViewBinding viewBinding = clusterPageFragment.viewBinding;
                    if (viewBinding != null) {
                        ((PageCollectionFragmentBinding) viewBinding).swipeRefreshLayout.setRefreshing(true);
                    }
                }
                MediaViewModelActions.clearSelection(clusterPageFragment.getClusterViewModel());
                break;
            }
            case 2: {
                ClusterPageFragment clusterPageFragment2 = this.owner;

                // Same steps as kind 1, for a second request.
                if (bundle.getBoolean("loader")) {
                    ViewBinding viewBinding2 = clusterPageFragment2.viewBinding;
                    if (viewBinding2 != null) {
                        ((PageCollectionFragmentBinding) viewBinding2).swipeRefreshLayout.setRefreshing(true);
                    }
                }

                MediaViewModelActions.clearSelection(clusterPageFragment2.getClusterViewModel());
                break;
            }
            case 3: {
                ClusterPageFragment clusterPageFragment3 = this.owner;

                final MediaViewModel clustersModel = clusterPageFragment3.getClusterViewModel();
                // Nothing loads when the model has no items. Otherwise FavoriteGroupLoader runs on
                // the IO dispatcher in the view model's scope, so it is cancelled with the model
                // rather than with the view.
                if (!clustersModel.items.isEmpty()) {
                    kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(clustersModel);

                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> new FavoriteGroupLoader(clustersModel).load(completion));
                }
                break;
            }
            case 4: {
                ClusterPageFragment clusterPageFragment4 = this.owner;

                final MediaViewModel clustersModel2 = clusterPageFragment4.getClusterViewModel();
                // Same as kind 3, using HistoryGroupLoader.
                if (!clustersModel2.items.isEmpty()) {
                    kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(clustersModel2);

                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> new HistoryGroupLoader(clustersModel2).load(completion));
                }
                break;
            }
            default: {
                ClusterPageFragment clusterPageFragment5 = this.owner;

                Cluster.Companion companion = Cluster.Companion;
                String clusterJson = bundle.getString("cluster");
                // A missing "cluster" string throws from checkNotNull; a string that Cluster.from
                // turns into null is ignored.
                Intrinsics.checkNotNull(clusterJson);
                Cluster cluster = companion.from(clusterJson);
                if (cluster != null) {
                    ArrayList items = clusterPageFragment5.getAdapter().items;
                    // indexOf matches by equals, so the parsed cluster replaces the first equal
                    // entry; when no entry matches, the -1 result changes nothing.
                    int index = items.indexOf(cluster);
                    if (index > -1) {
                        MediaAdapter adapter = clusterPageFragment5.getAdapter();

                        // The change is made on a mutable copy and handed to setItems, leaving the
                        // list read from the adapter untouched. For example, items [A, B, C] with
                        // an edited B2 equal to B become [A, B2, C].
                        ArrayList arrayList2 = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) items);
                        arrayList2.set(index, cluster);
                        adapter.setItems(arrayList2);
                    }
                }
                break;
            }
        }
    }
}
