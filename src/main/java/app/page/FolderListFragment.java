/*
 * Shows folders in a RecyclerView, as a grid or a list depending on the appearance preferences,
 * and reacts to taps by opening a folder, the trash screen or a folder menu. The lifecycle
 * callbacks do the wiring: onAttach keeps the host if it is a BooleanCallback, onViewCreated sets
 * the layout manager, launches the folder-loading coroutine and registers result, key and
 * search-filter listeners, and onDestroyView drops the cached binding. Preference and source
 * fields are assigned after construction; the getters for prefAppearance, prefPinnedFolders and
 * prefTypes throw if they are read before that. The view model and the adapter are only created on
 * first access.
 */
package app.page;

import policy.ConflictPolicy;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.utils.CursorUtils;
import kotlin.properties.ReadWriteProperty;
import app.gallery.ui3.DialogBindingFactory;
import app.gallery.ui3.FolderMenuDialog;
import app.folders.FoldersModel;
import app.media.scan.HiddenMediaSource;
import app.gallery.list.FolderAdapter;
import app.gallery.list.FolderItemListener;
import app.gallery.media2.DecoderBufferProvider;
import app.gallery2.BaseMediaFragment;
import app.gallery2.BooleanCallback;
import app.gallery2.FunctionObserver;
import app.gallery2.LazyDependencyProvider;
import app.gallery2.MediaSpanSizeLookup;
import app.gallery2.ViewModelLazyProvider;
import app.media.actions.ActionModeHost;
import app.media.actions.SearchBarController;
import app.media.scan.FolderMediaSource2;
import app.folders.FoldersViewModel2;
import app.media2.GalleryUtils;
import androidx.recyclerview.widget.RecyclerView;
import app.util.lazy.LazyProvider;

import renmero.items.Folder;
import renmero.prefs.PrefAppearance;
import renmero.prefs.PrefLocking;
import renmero.prefs.PrefScanFolders;
import renmero.prefs.PrefSettings;
import renmero.prefs.PrefTypes;
import renmero.repo.pref_media_cache.PrefManualSortingFoldersCache;
import renmero.repo.pref_media_cache.PrefPinnedFolders;
import renmero.repo.pref_media_cache.start_cache.PrefFoldersCache;

import com.easy.apps.easygallery.activity.FolderActivity;
import com.easy.apps.easygallery.activity.TrashActivity;
import com.easy.apps.easygallerypro.databinding.PageFolderFragmentBinding;
import com.google.android.gms.internal.measurement.e5_2;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

@SuppressLint("NotifyDataSetChanged")
public class FolderListFragment extends BaseMediaFragment implements FolderItemListener {
    /**
     * Holds the reflection reference for the pagePosition property backed by pagePositionDelegate;
     * it is filled once in the static initializer.
     */
    public static final KProperty[] delegatedProperties;
    public static final ConflictPolicy factory;
    public final androidx.lifecycle.ViewModelLazy foldersViewModel;
    public PrefFoldersCache prefFoldersCache;
    public PrefSettings prefSettings;
    public PrefScanFolders prefScanFolders;
    public HiddenMediaSource mediaStore;
    public FolderMediaSource2 mediaSource;
    public PrefLocking prefLocking;
    public PrefPinnedFolders prefPinnedFolders;
    public FoldersViewModel2 folderSettings;
    /**
     * View pool that configureFastScroller resizes; while it is null, that resizing is skipped.
     */
    public RecyclerView.RecycledViewPool fastScroller;
    /**
     * The host activity if it implements BooleanCallback, otherwise null; set in onAttach and
     * cleared in onDetach.
     */
    public BooleanCallback listener;
    public PrefTypes prefTypes;
    public PrefAppearance prefAppearance;
    public PrefManualSortingFoldersCache prefManualSortingFoldersCache;
    /**
     * Resolves on first use to the ActionModeHost that onFolderClick and showFolderMenu check so
     * they can ignore taps during action mode.
     */
    public final kotlin.Lazy lockState = kotlin.LazyKt.lazy(new FolderStateAction(this, 1));
    public final ReadWriteProperty pagePositionDelegate = e5_2.b(this, 1);
    public final kotlin.Lazy mediaRepository;

    /** The page binding while the view exists (set with BindingFragment.binding, cleared in onDestroyView). */
    public PageFolderFragmentBinding viewBinding;

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        android.view.View root = super.onCreateView(inflater, container, savedInstanceState);
        // The cast copy is taken only after super.onCreateView returns, since that call produces
        // the view the binding belongs to.
        this.viewBinding = (PageFolderFragmentBinding) this.binding;
        return root;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the base teardown so that no reference to the destroyed view hierarchy
        // outlives it.
        this.viewBinding = null;
        super.onDestroyView();
    }

    static {
        kotlin.jvm.internal.MutablePropertyReference1Impl pagePositionProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(FolderListFragment.class, "pagePosition", "getPagePosition()I", 0);
        kotlin.jvm.internal.Reflection.mutableProperty1(pagePositionProperty);
        delegatedProperties = new KProperty[]{pagePositionProperty};
        factory = new ConflictPolicy(3);
    }

    public FolderListFragment() {
        super(3);
        LazyProvider provider = new LazyProvider(11, this);
        // LazyThreadSafetyMode.NONE skips locking, so this lazy value should be touched from one
        // thread only.
        kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(12, provider));
        kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FoldersModel.class);
        final int i = 8;
        final ViewModelLazyProvider storeProvider = new ViewModelLazyProvider(ownerLazy, i);

        final int i2 = 9;
        final ViewModelLazyProvider extrasProvider = new ViewModelLazyProvider(ownerLazy, i2);

        final int i3 = 5;
        final LazyDependencyProvider factoryProvider = new LazyDependencyProvider(this, i3, ownerLazy);
        // ViewModelLazy combines the FoldersModel class with a store provider, a factory provider
        // and an extras provider, all resolving through the same lazy owner; nothing is created
        // until getFoldersViewModel first calls getValue.
        this.foldersViewModel = new androidx.lifecycle.ViewModelLazy(modelClass, storeProvider, factoryProvider, extrasProvider);
        this.mediaRepository = kotlin.LazyKt.lazy(new FolderStateAction(this, 2));
    }

    public final void configureFastScroller() {
        withBinding(new FolderPageHandler(this, 2));
        PrefAppearance prefAppearance = this.getPrefAppearance();
        int folderColumnCount = prefAppearance.getFolderColumnCount();
        // Pool capacity for ordinary items grows with the column count c as 2c²+c, so 3 columns
        // give 2·3·3+3 = 21 recycled views.
        int i = (folderColumnCount * 2 * folderColumnCount) + folderColumnCount;
        RecyclerView.RecycledViewPool pool = this.fastScroller;
        if (pool != null) {
            // Reset the pool and size it for the special view types and the grid
            pool.clear();
            pool.setMaxRecycledViews(-111, 1);
            pool.setMaxRecycledViews(-222, 1);
            pool.setMaxRecycledViews(0, i);
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.listener = context instanceof BooleanCallback
                ? (BooleanCallback) context : null;
    }

    @Override
    public final void onDetach() {
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The layout manager is set first, so the recycler already has one before the binding
        // handler and the loading coroutine touch it.
        this.setupLayoutManager();
        this.withBinding(new FolderPageHandler(this, 6));
        // Folder loading runs in the fragment's lifecycle scope, so the coroutine is cancelled
        // when the fragment is destroyed.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> LoadFoldersTaskKt.loadFoldersTask(coroutineScope, this, completion));
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            ((PageFolderFragmentBinding) viewBinding).swipeRefreshLayout.setOnRefreshListener(
                    new FolderActionHandler(this, 2));
        }

        // Result listeners are registered on the activity's fragment manager with this fragment as
        // lifecycle owner, so results sent under "update_folders" reach it only while it is at
        // least started.
        requireActivity().getSupportFragmentManager().setFragmentResultListener("update_folders", this, new FolderActionHandler(this, 0));
        androidx.lifecycle.Lifecycle lifecycle = this.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        String[] keys = {"sorted", "media_deleted", "appearance_changed_folder"};
        FolderPageHandler keysHandler = new FolderPageHandler(this, 4);
        // The object is not stored; it receives the lifecycle, the three keys and the handler of
        // kind 4, and anything it registers is tied to that lifecycle.
        new DecoderBufferProvider(lifecycle, keys, keysHandler);
        SearchBarController search = CursorUtils.of(this).getSearchMenuPlugin();
        androidx.lifecycle.LifecycleOwner viewOwner = getViewLifecycleOwner();
        FolderPageHandler filterHandler = new FolderPageHandler(this, 5);
        FunctionObserver observer = new FunctionObserver(2, filterHandler);
        // Search filter changes are observed with the view lifecycle owner, so observation stops
        // when the view is destroyed, even if the fragment itself lives on.
        search.filterData.observe(viewOwner, observer);
        requireActivity().getSupportFragmentManager().setFragmentResultListener("click_folder_menu", this, new FolderActionHandler(this, 1));
    }

    @Override
    public void onFoldersChanged() {
    }

    @Override
    public void onFolderMenuClick(Folder folder, AppCompatImageView view) {
        Intrinsics.checkNotNullParameter(folder, "folder");
        Intrinsics.checkNotNullParameter(view, "view");

        this.showFolderMenu(folder, view);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        // Reapplies the binding handler of kind 3 after a configuration change.
        this.withBinding(new FolderPageHandler(this, 3));
    }

    @Override
    public void onFolderClick(Folder folder) {
        Intrinsics.checkNotNullParameter(folder, "folder");
        // Taps are ignored while action mode is active, so a tap during selection does not open a
        // folder.
        if (((ActionModeHost) this.lockState.getValue()).isActionModeActive()) {
            return;
        }
        if (folder.isTrash()) {
            startActivity(new Intent(getActivity(), TrashActivity.class));
        } else {
            Activity activity = requireActivity();
            Intent intent = new Intent(activity, FolderActivity.class);
            // Carry over the extras and action of the intent that opened the host activity
            Intent sourceIntent = activity.getIntent();
            if (sourceIntent != null) {
                // The extras are copied first and "folder" is added afterwards, so the folder
                // value overrides any extra of the same name from the source intent.
                intent.putExtras(sourceIntent);
                intent.setAction(sourceIntent.getAction());
            }
            intent.putExtra("folder", folder.toString());
            // A null start path is stored explicitly, which overwrites any "start_media_path"
            // copied from the source intent.
            intent.putExtra("start_media_path", (String) null);
            // The activity starts it for a result with request code 990, so the result arrives in
            // the activity's onActivityResult and not in this fragment's.
            activity.startActivityForResult(intent, 990);
        }
    }

    /**
     * Builds the FolderAdapter on the first call through FolderStateAction kind 2 and returns that
     * same instance on later calls.
     */
    public final FolderAdapter getMediaRepository() {
        return (FolderAdapter) mediaRepository.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException if prefAppearance was never assigned; the
     * getters for prefPinnedFolders and prefTypes follow the same pattern.
     */
    public final PrefAppearance getPrefAppearance() {
        PrefAppearance appearance = prefAppearance;
        if (appearance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefAppearance");
            throw null;
        }
        return appearance;
    }

    public final PrefPinnedFolders getPrefPinnedFolders() {
        PrefPinnedFolders folders = this.prefPinnedFolders;
        if (folders == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefPinnedFolders");
            throw null;
        }
        return folders;
    }

    public final PrefTypes getPrefTypes() {
        PrefTypes types = this.prefTypes;
        if (types == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefTypes");
            throw null;
        }
        return types;
    }

    public final FoldersModel getFoldersViewModel() {
        return (FoldersModel) this.foldersViewModel.getValue();
    }

    public final void showFolderMenu(Folder folder, View view) {
        Intrinsics.checkNotNullParameter(folder, "folder");
        Intrinsics.checkNotNullParameter(view, "view");
        // The menu is not shown while picking media (GalleryUtils.isPickIntent) or during action
        // mode.
        if (!GalleryUtils.isPickIntent && !((ActionModeHost) this.lockState.getValue()).isActionModeActive()) {
            FolderMenuDialog.Companion companion = FolderMenuDialog.Companion;
            FragmentManager fragmentManager = this.getParentFragmentManager();
            companion.getClass();
            FolderMenuDialog dialog = new FolderMenuDialog();
            KProperty property = FolderMenuDialog.delegatedProperties[0];
            // The folder is stored through the dialog's delegated folderArg property, with the
            // first entry of its property table as the KProperty key.
            dialog.folderArg.setValue(dialog, property, folder);
            dialog.show(fragmentManager, "menu_dialog");
        }
    }

    public final void setupLayoutManager() {
        LinearLayoutManager manager;
        // A folder view type above -1 selects a grid with the preferred column count; -1 or lower
        // selects a vertical list.
        if (this.getPrefAppearance().getFolderViewType() > -1) {
            requireContext();
            int columnCount = this.getPrefAppearance().getFolderColumnCount();
            GridLayoutManager gridManager = new GridLayoutManager(requireContext(), columnCount);
            manager = gridManager;
            gridManager.setSpanSizeLookup(new MediaSpanSizeLookup(this, gridManager, 1));
        } else {
            requireContext();
            // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
            manager = new LinearLayoutManager(requireContext(), 1, false);
        }

        ViewBinding viewBinding = this.binding;
        // Without a view binding the manager is built but never attached.
        if (viewBinding != null) {
            ((PageFolderFragmentBinding) viewBinding).recycler.setLayoutManager(manager);
        }
    }

    public final androidx.fragment.app.FragmentActivity getHostActivity() {
        return requireActivity();
    }

    /** The page binding, or null while the fragment has no view. */
    public final PageFolderFragmentBinding getViewBinding() {
        // Reads binding directly rather than viewBinding, so it reflects the base field even
        // before onCreateView copies it.
        return (PageFolderFragmentBinding) this.binding;
    }

    public final app.folders.FoldersViewModel2 getFoldersOrganizer() {
        // Calling this creates the FoldersModel if it does not exist yet.
        return getFoldersViewModel().getFoldersOrganizer();
    }
}
