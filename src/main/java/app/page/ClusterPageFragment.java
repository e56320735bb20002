package app.page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.q1_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.i2_2;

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

import app.edit.GalleryCallback;

import app.gallery2.BooleanCallback;

import app.gallery2.FunctionObserver;

import app.gallery.list.MediaItemListener;
import app.gallery.list.MediaAdapter;

import app.folders.ClustersModel;

import app.media.actions.SearchBarController;

import app.media.scan.HiddenMediaSource;

import app.media.scan.FolderScanner;

import app.media.query.MediaStoreLive;

import app.gallery.media2.DecoderBufferProvider;

import app.media2.GalleryUtils;

import app.util.lazy.LazyProvider;

import app.gallery2.ViewModelLazyProvider;

import app.gallery2.LazyDependencyProvider;

import app.folder.ClusterViewHolder;

import app.host.CursorUtils;

import app.swipe.SwipeManager;

import app.recycler.SwipeManagerFactory;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Page that lists clusters. It takes its column count from appearance prefs and refreshes on the
 * fragment result keys and actions registered in Y.
 */
@SuppressLint("NotifyDataSetChanged")
public class ClusterPageFragment extends BaseMediaFragment implements MediaItemListener {

    public BooleanCallback host;
    public SwipeManager swipeManager;

    public FolderMediaSource2 dataSource;
    public HiddenMediaSource clusterRepository;
    public ItemSorter clusterRepo;
    public FolderScanner duplicateStore;
    public MediaStoreLive mediaStoreLive;
    public PrefCluster prefCluster;
    public PrefStartClustersCache startClustersCache;
    public PrefAppearance prefAppearance;

    /**
     * The delegate for the pagePosition property declared in the static block below.
     */
    public final cj.b_2 pagePositionDelegate = e5_2.b(this, 2);

    public static final ai.e_2[] properties;
    public static final BindingInflater companion;
    public final g7.t_2 clusterViewModelLazy;

    public final dh.l_2 touchHelperLazy;
    public final dh.l_2 adapterLazy;

    static {
        th.n_2 pagePositionProperty = new th.n_2(ClusterPageFragment.class, "pagePosition", "getPagePosition()I");
        properties = new ai.e_2[]{pagePositionProperty};
        companion = new BindingInflater(2);
    }

    public ClusterPageFragment() {
        super(2);
        dh.e_2 ownerLazy = fc.a_2.n(dh.g_2.NONE, new LazyProvider(10, new LazyProvider(9, this)));
        ViewModelLazyProvider storeProducer = new ViewModelLazyProvider(ownerLazy, 6);
        ViewModelLazyProvider extrasProducer = new ViewModelLazyProvider(ownerLazy, 7);
        LazyDependencyProvider lazyDependencyProvider = new LazyDependencyProvider(this, 4, ownerLazy);
        this.clusterViewModelLazy = new g7.t_2(th.w_2.a(ClustersModel.class), storeProducer, lazyDependencyProvider, extrasProducer);

        this.touchHelperLazy = fc.a_2.o(new ClusterPageLazy(this, 0));
        this.adapterLazy = fc.a_2.o(new ClusterPageLazy(this, 1));
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        // host stays null when the attached context does not implement BooleanCallback, so every
        // use of host must allow null.
        this.host = context instanceof BooleanCallback ? (BooleanCallback) context : null;
    }

    @Override
    public final void Q() {
        // Drops the host captured in L so no callback to the old context outlives this call.
        host = null;
        W = true;
    }

    @Override
    public final void Y(View view, Bundle bundle) {
        GalleryUtils.logAnalyticsEvent("open_fragment_cluster");
        e0();
        // The column count is read once here. Later changes go through setupSwipeManager or the
        // appearance action.
        GridLayoutManager manager = new GridLayoutManager(this.prefAppearance.getClusterColumnCount());
        useVB(new GalleryCallback(manager, 2, this));
        // The view model is observed with the fragment as owner, while the scanner and search
        // results below use the view lifecycle owner from C().
        getClusterViewModel().observe(this, new LiveDataObserver(3, this));

        fi.c0_2.t(androidx.lifecycle.y0_2.f(this), null, null, new CollectClustersTask(this, null), 3);
        FolderScanner duplicateStore = this.duplicateStore;
        q1_2 viewLifecycleOwner = C();
        ResultHandler duplicateHandler = new ResultHandler(this, 5);
        FunctionObserver delegatedObserver = new FunctionObserver(1, duplicateHandler);
        duplicateStore.resultLiveData.d(viewLifecycleOwner, delegatedObserver);

        fi.c0_2.t(androidx.lifecycle.y0_2.f(this), fi.l0_2.a, null, new LoadClustersTask(this, null), 2);
        PageCollectionFragmentBinding binding = (PageCollectionFragmentBinding) this.viewBinding;
        // The binding can be null, so the pull-to-refresh listener is attached only when a view
        // binding exists.
        if (binding != null) {
            binding.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this, 0));
        }

        // Each fragment result key gets its own RefreshListener case, 1 to 5; case 0 is the
        // pull-to-refresh above.
        c0().r().d0("update_clusters", this, new RefreshListener(this, 1));
        c0().r().d0("update_cluster", this, new RefreshListener(this, 2));
        c0().r().d0("update_favorites", this, new RefreshListener(this, 3));
        c0().r().d0("update_history", this, new RefreshListener(this, 4));
        c0().r().d0("cluster_renamed", this, new RefreshListener(this, 5));
        androidx.lifecycle.a0_2 lifecycle = h0;
        // ResultHandler case 0 handles the three listed action names on lifecycle h0. The instance
        // is not kept in a field.
        new DecoderBufferProvider(lifecycle,
                new String[]{"sorted", "media_deleted", "appearance_changed_cluster"},
                new ResultHandler(this, 0)
        );

        this.mediaStoreLive.observe(
                this,
                new ResultHandler(
                        this,
                        1
                )
        );

        SearchBarController searchBarController = CursorUtils.getMediaActivity(this).getSearchMenuPlugin();
        // The lifecycle owner is fetched again from C() for the search filter observation.
        viewLifecycleOwner = C();
        ResultHandler dataObserver = new ResultHandler(this, 4);
        delegatedObserver = new FunctionObserver(1, dataObserver);
        searchBarController.filterData.d(viewLifecycleOwner, delegatedObserver);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // The view binding is updated again through ResultHandler case 2 after the configuration
        // change.
        W = true;
        useVB(new ResultHandler(this, 2));
    }

    public final MediaAdapter getAdapter() {
        return (MediaAdapter) this.adapterLazy.getValue();
    }

    public final ClustersModel getClusterViewModel() {
        return (ClustersModel) this.clusterViewModelLazy.getValue();
    }

    /**
     * Applies block to the first duplicate cluster in the adapter, then refreshes its loading flag
     * from the scanner. Does nothing if no duplicate exists. Only a row that is currently laid out
     * is rebound; others pick up the change when next bound.
     */
    public final void updateDuplicateCluster(sh.l_2 block) {
        MediaAdapter adapter = this.getAdapter();
        ArrayList data = adapter.items;
        Iterator iterator = data.iterator();
        Object found = null;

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
            // indexOf returns -1 if the cluster is no longer in the list after block ran, and then
            // nothing is rebound.
            if (index > -1) {
                FolderScanner duplicateStore = this.duplicateStore;
                duplicate.setLoading(duplicateStore.isScanning());
                PageCollectionFragmentBinding binding = (PageCollectionFragmentBinding) this.viewBinding;
                if (binding != null) {
                    // Returns null for a row that is not laid out, which the instanceof check
                    // below skips.
                    i2_2 viewHolder = binding.recycler.findViewHolderForAdapterPosition(index);
                    if (viewHolder instanceof ClusterViewHolder) {
                        ((ClusterViewHolder) viewHolder).bind(duplicate);
                    }
                }
            }
        }
    }

    public final void setupSwipeManager() {
        PageCollectionFragmentBinding binding = (PageCollectionFragmentBinding) this.viewBinding;
        if (binding != null) {
            // The manager is created at most once and only while a binding exists. Without a
            // binding an earlier manager, if any, is still reconfigured.
            if (this.swipeManager == null) {
                DragDropSwipeRecyclerView recycler = binding.recycler;
                this.swipeManager = SwipeManagerFactory.create(recycler);
            }
        }

        int columnCount = prefAppearance.getClusterColumnCount();
        // Works out to 2·c² + c. For 3 columns that is 18 + 3 = 21 views, and for 4 columns 32 + 4
        // = 36.
        int itemCount = columnCount * 2 * columnCount + columnCount;
        SwipeManager manager = this.swipeManager;
        if (manager != null) {
            // one view each for the two special view types, the rest sized by the column count
            manager.reset();
            manager.setMaxViews(-111, 1);
            manager.setMaxViews(-222, 1);
            manager.setMaxViews(0, itemCount);
        }
    }
}
