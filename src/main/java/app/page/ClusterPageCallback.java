/*
 * Serves several callbacks for the cluster page through one Function1, picking the branch by the
 * kind set at construction and casting the argument to the type that branch expects. Kind 0 reacts
 * to broadcast intents, 1 clears the selection, 2 applies the folder column count to the grid, 3
 * ends drag sorting and then saves or reloads the order, 4 applies a filter query, and any other
 * kind hands a list to the binding. Every branch reads or writes state on the owning
 * ClusterPageFragment and returns Unit.
 */
package app.page;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import renmero.prefs.PrefAppearance;
import renmero.repo.pref_media_cache.PrefCluster;
import renmero.repo.pref_media_cache.start_cache.PrefStartClustersCache;

import app.bindings.BindingAction;
import app.filter.Filter;
import app.folders.MediaViewModel;
import app.folders.ClustersModel;
import app.folders.MediaViewModelActions;
import app.gallery.ui3.IdleAction;
import app.gallery2.BooleanCallback;

import com.easy.apps.easygallerypro.databinding.PageCollectionFragmentBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class ClusterPageCallback implements Function1 {

    /**
     * Selects the branch in invoke; an argument of the wrong type for that branch fails with a
     * ClassCastException.
     */
    public final int kind;
    public final ClusterPageFragment owner;

    public ClusterPageCallback(ClusterPageFragment clusterPageFragment, int i) {
        this.kind = i;
        this.owner = clusterPageFragment;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            // Ends the drag-sort mode that the folder menu's sort item opens, reversing that
            // item's hint, swipe-refresh and loading changes. The Boolean decides whether the
            // adapter's current order is saved.
            case 3: {
                ClusterPageFragment clusterPageFragment = this.owner;
                boolean booleanValue = (Boolean) it;

                // The view steps are skipped when the fragment has no binding; the host and cache
                // steps below still run.
                ViewBinding viewBinding = clusterPageFragment.viewBinding;
                if (viewBinding != null) {
                    PageCollectionFragmentBinding pageCollectionFragmentBinding = (PageCollectionFragmentBinding) viewBinding;

                    View view = pageCollectionFragmentBinding.infoLongPressToDrag;

                    // 8 is View.GONE, hiding the long-press hint; swipe refresh was disabled while
                    // sorting and is enabled again here.
                    view.setVisibility(8);
                    pageCollectionFragmentBinding.swipeRefreshLayout.setEnabled(true);
                }

                BooleanCallback registerComponent = clusterPageFragment.host;
                if (registerComponent != null) {
                    registerComponent.onLoadingChanged(false);
                }
                // On true, the adapter's current order goes to the cluster preferences and then to
                // the start cache, both from the same list. On false, UpdateCacheCoroutine runs in
                // the fragment's lifecycle scope instead.
                if (booleanValue) {
                    ArrayList items = clusterPageFragment.getAdapter().items;
                    PrefCluster prefCluster = clusterPageFragment.prefCluster;
                    if (prefCluster == null) {
                        // The helper always throws, so the throw null after it never runs; it only
                        // ends the branch.
                        Intrinsics.throwUninitializedPropertyAccessException("prefCluster");
                        throw null;
                    }
                    prefCluster.updateSorting(items);
                    PrefStartClustersCache startClustersCache = clusterPageFragment.startClustersCache;
                    if (startClustersCache == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefStartClustersCache");
                        throw null;
                    }
                    startClustersCache.setClusters(items);
                } else {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(clusterPageFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateCacheCoroutine(clusterPageFragment, null));
                }
                return Unit.INSTANCE;
            }
            // Sets the filter on the model first and then clears the selection with a fresh empty
            // set, so items picked under the old filter are dropped. A null query throws from
            // checkNotNull, and the model must be a ClustersModel for the cast.
            case 4: {
                ClusterPageFragment clusterPageFragment2 = this.owner;
                Filter query = (Filter) it;

                MediaViewModel clusterViewModel = clusterPageFragment2.getClusterViewModel();
                Intrinsics.checkNotNull(query);

                HashSet selection = new HashSet();
                ((ClustersModel) clusterViewModel).setFilterQuery(query);
                clusterViewModel.setSelection(selection);
                return Unit.INSTANCE;
            }
            // Applies the folder column count from the appearance preferences as the grid's span
            // count; a null or non-grid layout manager leaves the recycler unchanged.
            case 2: {
                ClusterPageFragment clusterPageFragment3 = this.owner;
                PageCollectionFragmentBinding useVB = (PageCollectionFragmentBinding) it;

                RecyclerView.LayoutManager layoutManager = useVB.recycler.getLayoutManager();
                GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;

                if (gridLayoutManager != null) {
                    PrefAppearance prefAppearance = clusterPageFragment3.prefAppearance;
                    if (prefAppearance == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefAppearance");
                        throw null;
                    }

                    gridLayoutManager.setSpanCount(prefAppearance.getFolderColumnCount());
                }
                return Unit.INSTANCE;
            }
            case 0: {
                ClusterPageFragment clusterPageFragment4 = this.owner;
                Intent it2 = (Intent) it;

                // The action is matched by hash and then by equals, so a different string with a
                // colliding hash falls through; a null or unrecognised action does nothing.
                String action = it2.getAction();
                if (action != null) {
                    switch (action.hashCode()) {
                        case -896593219:
                            // After a sort broadcast the refresh spinner is shown when a view
                            // exists, and the selection is cleared either way.
                            if (action.equals("sorted")) {
                                ViewBinding binding = clusterPageFragment4.viewBinding;
                                if (binding != null) {
                                    PageCollectionFragmentBinding useVB2 = (PageCollectionFragmentBinding) binding;

                                    useVB2.swipeRefreshLayout.setRefreshing(true);
                                }

                                MediaViewModelActions.clearSelection(clusterPageFragment4.getClusterViewModel());
                            }
                            break;
                        case 155001534:
                            if (action.equals("media_deleted")) {
                                MediaViewModelActions.clearSelection(clusterPageFragment4.getClusterViewModel());
                            }
                            break;
                        case 2009985428:
                            if (action.equals("appearance_changed_cluster")) {
                                ViewBinding binding = clusterPageFragment4.viewBinding;
                                if (binding != null) {
                                    PageCollectionFragmentBinding useVB3 = (PageCollectionFragmentBinding) binding;

                                    RecyclerView.LayoutManager layoutManager = useVB3.recycler.getLayoutManager();

                                    GridLayoutManager gridLayoutManager2 = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;

                                    if (gridLayoutManager2 != null) {
                                        // The span update is deferred to an IdleAction on the main
                                        // looper's idle queue, so it runs once the main thread has
                                        // no pending messages rather than within this call.
                                        android.os.Looper.getMainLooper().getQueue().addIdleHandler(new IdleAction(gridLayoutManager2, clusterPageFragment4, useVB3, 4));
                                    }
                                }
                            }
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            // Clears the selection; the argument is ignored.
            case 1: {
                ClusterPageFragment clusterPageFragment5 = this.owner;

                MediaViewModelActions.clearSelection(clusterPageFragment5.getClusterViewModel());

                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 4 treats the argument as a List and passes it to withBinding
            // inside a BindingAction of kind 2.
            default: {
                ClusterPageFragment clusterPageFragment6 = this.owner;
                List list = (List) it;

                clusterPageFragment6.withBinding(new BindingAction(2, list));

                return Unit.INSTANCE;
            }
        }
    }
}
