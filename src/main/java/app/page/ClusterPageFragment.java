/*
 * Shows media clusters in a grid and keeps them current by listening to several sources.
 * onViewCreated wires everything: the layout manager, the ClustersModel observer, two coroutine
 * tasks, the duplicate scanner's results, swipe-to-refresh, five fragment-result keys, three named
 * actions, mediaStoreLive and the search filter. Each source hands off to a small handler object
 * chosen by an integer case index. The typed binding lives in viewBinding only between
 * onCreateView and onDestroyView, so the helpers that touch views check it for null first. The
 * adapter, touch helper and view model are built lazily on first use.
 */
package app.page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import renmero.items.Cluster;
import renmero.items.ExtKt;
import renmero.prefs.PrefAppearance;
import renmero.repo.pref_media_cache.PrefCluster;
import renmero.repo.pref_media_cache.start_cache.PrefStartClustersCache;

import app.gallery.ui3.LiveDataObserver;

import com.easy.apps.easygallerypro.databinding.PageCollectionFragmentBinding;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.google.android.gms.internal.measurement.e5_2;

import app.media2.ItemSorter;

import app.media.scan.FolderMediaSource2;

import app.gallery2.BaseMediaFragment;

import app.edit.actions.LambdaAction;

import app.gallery2.BooleanCallback;

import app.gallery2.FunctionObserver;

import app.gallery.list.MediaItemListener;
import app.gallery.list.MediaAdapter;

import app.folders.ClustersModel;

import app.media.actions.SearchBarController;

import app.media.scan.HiddenMediaSource;

import app.media.scan.FolderScanner;

import app.media.query.ClusterOwner;

import app.gallery.media2.DecoderBufferProvider;

import app.media2.GalleryUtils;

import app.util.lazy.LazyProvider;

import app.gallery2.ViewModelLazyProvider;

import app.gallery2.LazyDependencyProvider;

import app.folder.ClusterViewHolder;

import app.utils.CursorUtils;
import policy.ConflictPolicy;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressLint("NotifyDataSetChanged")
public class ClusterPageFragment extends BaseMediaFragment implements MediaItemListener {

    /**
     * Set in onAttach only when the host context implements BooleanCallback, otherwise null. It is
     * cleared again in onDetach, so callers must handle null.
     */
    public BooleanCallback host;
    /**
     * The recycler's RecycledViewPool, captured the first time setupSwipeManager runs with a live
     * binding. onDestroyView does not reset it.
     */
    public RecyclerView.RecycledViewPool swipeManager;

    /**
     * onViewCreated dereferences prefAppearance, duplicateStore and mediaStoreLive without null
     * checks, so these fields must be assigned before the view is created.
     */
    public FolderMediaSource2 dataSource;
    public HiddenMediaSource clusterRepository;
    public ItemSorter clusterRepo;
    public FolderScanner duplicateStore;
    public ClusterOwner mediaStoreLive;
    public PrefCluster prefCluster;
    public PrefStartClustersCache startClustersCache;
    public PrefAppearance prefAppearance;

    /**
     * Backs the pagePosition property whose reflective reference is stored as properties[0] in the
     * static block.
     */
    public final kotlin.properties.ReadWriteProperty pagePositionDelegate = e5_2.b(this, 2);

    public static final kotlin.reflect.KProperty[] properties;
    public static final ConflictPolicy companion;
    /**
     * Yields the ClustersModel on first getValue(). The store, extras and factory producers all
     * share one owner lazy built in the constructor.
     */
    public final androidx.lifecycle.ViewModelLazy clusterViewModelLazy;

    /**
     * Both lazies are built by app.page.LazyProvider: case 0 for the touch helper and case 1 for
     * the adapter.
     */
    public final kotlin.Lazy touchHelperLazy;
    public final kotlin.Lazy adapterLazy;

    /** The page binding while the view exists (set with BindingFragment.binding, cleared in onDestroyView). */
    public PageCollectionFragmentBinding viewBinding;

    /**
     * Caches the base class's binding as the concrete page binding type so later code can reach
     * recycler and swipeRefreshLayout without casting each time.
     */
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        android.view.View root = super.onCreateView(inflater, container, savedInstanceState);
        this.viewBinding = (PageCollectionFragmentBinding) this.binding;
        return root;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView so no handler reaches a binding whose views are being
        // torn down.
        this.viewBinding = null;
        super.onDestroyView();
    }

    static {
        // Registers pagePosition as a mutable property reference with getter signature
        // getPagePosition()I, meaning it returns an int.
        kotlin.jvm.internal.MutablePropertyReference1Impl pagePositionProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(ClusterPageFragment.class, "pagePosition", "getPagePosition()I", 0);
        properties = new kotlin.reflect.KProperty[]{pagePositionProperty};
        companion = new ConflictPolicy(2);
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the owner lazy must be touched from one thread
     * only, which is normally the main thread for fragment view-model lookups.
     */
    public ClusterPageFragment() {
        super(2);
        kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new LazyProvider(10, new LazyProvider(9, this)));
        ViewModelLazyProvider storeProducer = new ViewModelLazyProvider(ownerLazy, 6);
        ViewModelLazyProvider extrasProducer = new ViewModelLazyProvider(ownerLazy, 7);
        LazyDependencyProvider lazyDependencyProvider = new LazyDependencyProvider(this, 4, ownerLazy);
        this.clusterViewModelLazy = new androidx.lifecycle.ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClustersModel.class), storeProducer, lazyDependencyProvider, extrasProducer);

        // Neither lazy is evaluated here; the adapter is first built when getAdapter() is called.
        this.touchHelperLazy = kotlin.LazyKt.lazy(new app.page.LazyProvider(this, 0));
        this.adapterLazy = kotlin.LazyKt.lazy(new app.page.LazyProvider(this, 1));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only a BooleanCallback host is kept; any other activity leaves host null rather than
        // failing the attach.
        this.host = context instanceof BooleanCallback ? (BooleanCallback) context : null;
    }

    @Override
    public final void onDetach() {
        host = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        GalleryUtils.logAnalyticsEvent("open_fragment_cluster");
        requireContext();
        // The span count is read once here from the cluster column preference; later changes are
        // applied through the handlers.
        GridLayoutManager manager = new GridLayoutManager(requireContext(), this.prefAppearance.getClusterColumnCount());
        // LambdaAction case 2 receives the new manager and this fragment and runs against the
        // current binding via useVB.
        useVB(new LambdaAction(manager, 2, this));
        // Observed with the fragment itself as owner, not the view lifecycle owner, so this
        // observer outlives a destroyed view until the fragment is destroyed.
        getClusterViewModel().observe(this, new LiveDataObserver(3, this));

        // Collection runs on the lifecycle scope with the default dispatcher choice of an empty
        // context, so it is cancelled when the fragment's lifecycle ends.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectClustersTask(this, null));
        FolderScanner duplicateStore = this.duplicateStore;
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ResultHandler duplicateHandler = new ResultHandler(this, 5);
        FunctionObserver delegatedObserver = new FunctionObserver(1, duplicateHandler);
        // Duplicate scan results are tied to the view lifecycle, so ResultHandler case 5 stops
        // receiving them once the view is destroyed.
        duplicateStore.resultLiveData.observe(viewLifecycleOwner, delegatedObserver);

        // Loading runs on Dispatchers.getDefault(), off the main thread, and is still cancelled
        // with the fragment's lifecycle scope.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> LoadClustersTaskKt.loadClustersTask(this, completion));
        PageCollectionFragmentBinding binding = (PageCollectionFragmentBinding) this.viewBinding;
        // Guards against a null viewBinding, which can happen if the base class produced no
        // binding.
        if (binding != null) {
            binding.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this, 0));
        }

        // Each key gets its own RefreshListener case: 1 for update_clusters, 2 for update_cluster,
        // 3 for update_favorites, 4 for update_history and 5 for cluster_renamed. Listeners are
        // scoped to this fragment's lifecycle on the activity's fragment manager.
        requireActivity().getSupportFragmentManager().setFragmentResultListener("update_clusters", this, new RefreshListener(this, 1));
        requireActivity().getSupportFragmentManager().setFragmentResultListener("update_cluster", this, new RefreshListener(this, 2));
        requireActivity().getSupportFragmentManager().setFragmentResultListener("update_favorites", this, new RefreshListener(this, 3));
        requireActivity().getSupportFragmentManager().setFragmentResultListener("update_history", this, new RefreshListener(this, 4));
        requireActivity().getSupportFragmentManager().setFragmentResultListener("cluster_renamed", this, new RefreshListener(this, 5));
        androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
        // Routes the three listed action names to ResultHandler case 0, tied to the fragment
        // lifecycle passed in. The created object is not kept in a field.
        new DecoderBufferProvider(lifecycle,
                new String[]{"sorted", "media_deleted", "appearance_changed_cluster"},
                new ResultHandler(this, 0)
        );

        // mediaStoreLive changes go to ResultHandler case 1, observed for the whole fragment
        // lifecycle rather than the view's.
        this.mediaStoreLive.observe(
                this,
                new ResultHandler(
                        this,
                        1
                )
        );

        // The search filter lives on the hosting media activity, so its LiveData is shared with
        // other pages and observed here only while this view exists.
        SearchBarController searchBarController = CursorUtils.getMediaActivity(this).getSearchMenuPlugin();
        // The lifecycle owner is fetched again from getViewLifecycleOwner() for the search filter observation.
        viewLifecycleOwner = getViewLifecycleOwner();
        ResultHandler dataObserver = new ResultHandler(this, 4);
        delegatedObserver = new FunctionObserver(1, dataObserver);
        searchBarController.filterData.observe(viewLifecycleOwner, delegatedObserver);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onDetach();
        // Reapplies view state through ResultHandler case 2 against the current binding.
        useVB(new ResultHandler(this, 2));
    }

    public final MediaAdapter getAdapter() {
        return (MediaAdapter) this.adapterLazy.getValue();
    }

    public final ClustersModel getClusterViewModel() {
        return (ClustersModel) this.clusterViewModelLazy.getValue();
    }

    /**
     * Finds the first Cluster in the adapter's list that ExtKt.isDuplicate accepts and passes it
     * to block. It then copies the scanner's scanning state into its loading flag and rebinds its
     * holder if that row is on screen. If no duplicate cluster exists, block is never called.
     */
    public final void updateDuplicateCluster(kotlin.jvm.functions.Function1 block) {
        MediaAdapter adapter = this.getAdapter();
        ArrayList data = adapter.items;
        Iterator iterator = data.iterator();
        Object found = null;

        // Stops at the first match, so with several duplicate clusters only the earliest in list
        // order is updated.
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (ExtKt.isDuplicate((Cluster) item)) {
                found = item;
                break;
            }
        }

        Cluster duplicate = (Cluster) found;
        if (duplicate != null) {
            block.invoke((Cluster.Duplicate) duplicate);
            int index = data.indexOf(duplicate);
            // indexOf returns -1 if the item is no longer in the list after block ran; in that
            // case nothing is rebound.
            if (index > -1) {
                FolderScanner duplicateStore = this.duplicateStore;
                // Example: while the scanner reports isScanning() true, the duplicate row is
                // marked loading.
                duplicate.setLoading(duplicateStore.isScanning());
                PageCollectionFragmentBinding binding = (PageCollectionFragmentBinding) this.viewBinding;
                if (binding != null) {
                    // Only an attached holder at that position is rebound; an off-screen row picks
                    // up the new state on its next normal bind.
                    RecyclerView.ViewHolder viewHolder = binding.recycler.findViewHolderForAdapterPosition(index);
                    if (viewHolder instanceof ClusterViewHolder) {
                        ((ClusterViewHolder) viewHolder).bind(duplicate);
                    }
                }
            }
        }
    }

    /**
     * Captures the recycler's pool once, then resets its limits. Type 0 gets a budget derived from
     * the current cluster column count, and the two negative view types each get a single slot.
     */
    public final void setupSwipeManager() {
        PageCollectionFragmentBinding binding = (PageCollectionFragmentBinding) this.viewBinding;
        if (binding != null) {
            if (this.swipeManager == null) {
                DragDropSwipeRecyclerView recycler = binding.recycler;
                this.swipeManager = recycler.getRecycledViewPool();
            }
        }

        int columnCount = prefAppearance.getClusterColumnCount();
        // Equals c*(2c+1). Example: 3 columns gives 3*2*3+3 = 21 recycled views of type 0; 4
        // columns gives 36.
        int itemCount = columnCount * 2 * columnCount + columnCount;
        RecyclerView.RecycledViewPool manager = this.swipeManager;
        if (manager != null) {
            // one view each for the two special view types, the rest sized by the column count
            manager.clear();
            manager.setMaxRecycledViews(-111, 1);
            manager.setMaxRecycledViews(-222, 1);
            manager.setMaxRecycledViews(0, itemCount);
        }
    }

    /** The activity this page is attached to (requireActivity()). */
    public final androidx.fragment.app.FragmentActivity getHostActivity() {
        return requireActivity();
    }

    /** The page's context (requireContext()). */
    public final Context getHostContext() {
        return requireContext();
    }

    /** The page's context, or null while it is detached. */
    public final Context getContextOrNull() {
        return getContext();
    }

    /** Starts an activity from this page. */
    public final void startIntent(android.content.Intent intent) {
        startActivity(intent);
    }

    public final FolderMediaSource2 getStoreMediaSource() {
        return this.dataSource;
    }

    public final PrefStartClustersCache getPrefStartClustersCache() {
        return this.startClustersCache;
    }
}
