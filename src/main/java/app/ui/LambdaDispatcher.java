/*
 * Routes one Kotlin Function1 call to one of many unrelated callbacks, chosen by the integer kind
 * fixed when the instance is built. The call argument obj and the two captured objects, first and
 * second, are cast to whatever types that branch expects, so each kind must be built with matching
 * objects. The branches set up dialogs and fragments once their view binding is ready, read single
 * rows from the database, check and cache folder visibility, handle folder-tree intents, and wire
 * the crop, text, draw, adjustment and filter editing screens. Several branches launch coroutines
 * on a fragment's or dialog's lifecycle scope. Some store results on the fragment, such as
 * selectionTracker, imageFilter and filterItems, which other branches or the fragment read later.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Environment;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import renmero.items.Cluster;
import renmero.items.ExtKt;
import renmero.items.MD5;
import renmero.items.Media;
import renmero.items.MediaAppearance;
import renmero.items.TagMediaData;
import renmero.prefs.PrefAppearance;
import renmero.prefs.PrefSortGroup;
import renmero.repo.pref_media_cache.PrefSortSavingFolders;

import app.gallery.ui3.ClickActions;
import app.gallery.ui3.listeners.DialogBinderFunction;
import app.gallery.ui3.FolderPickDialog;
import app.gallery.ui3.LiveDataObserver;
import app.gallery.ui3.MediaGridFragment;
import app.gallery.ui3.MediaIndexObserver;
import app.gallery.ui3.RadioCheckListener;
import app.gallery.ui3.SelectedFilesCoroutine;
import app.gallery.ui3.BrowseTab;
import app.gallery.ui3.SortDialog;
import app.gallery.ui3.CreateClusterDialog;
import app.gallery.list.MediaListAdapter;
import app.gallery.media2.DecoderBufferProvider;
import app.gallery.media2.MediaCacheDao;
import app.gallery.media2.MediaDaoBridge;
import app.gallery.media2.selection.MediaSelection;
import app.utils.CursorUtils;
import app.gallery.ui4.MediaBaseActivity;
import app.gallery.ui4.ViewInsets;
import app.gallery.view.MediaFileUtils;
import app.gallery2.DuplicateMediaFragment;
import app.gallery2.FileViewerFragment;
import app.gallery2.FolderSelectedNotifierKt;
import app.gallery2.FolderSelectionFragment;
import app.gallery2.BaseMediaFragment2;
import app.gallery2.GalleryRefreshListener;
import app.gallery2.GlideKeyRefreshJobKt;
import app.gallery2.MediaPageFragment;
import app.gallery2.MediaViewerFragment;
import app.gallery2.StateCollectorKt;
import app.gallery2.TaskLambda;
import app.appearance.ClusterAppearanceFragment;
import app.appearance.FolderAppearanceFragment;
import app.editor.CropCompleteAction;
import app.dispatch.BindingCallback;
import app.playback.DispatchLambda;
import app.media2.GalleryUtils;
import app.media2.ImageSizes;
import app.media.actions.SelectionMenuPresenter;
import app.media.scan.FolderScanner;
import app.media.query.MediaContentRepository;
import app.edit.FilterCaptureCallback;
import app.storage2.MediaUtils;
import app.storage2.PathUtils;
import app.storage2.StorageHelper;
import app.storage2.StorageVolumes;
import app.edit.AddTextClickAction;
import app.edit.AddTextNavAction;
import app.edit.AdjustmentSeekListener;
import app.edit.AdjustmentViewModel;
import app.edit.ApplyClickListener;
import app.edit.BindingInflater;
import app.edit.CropControlAction;
import app.edit.CropRotateListener;
import app.edit.DrawBindingAction;
import app.edit.DrawFragment;
import app.edit.DrawTool;
import app.edit.FilterFragment;
import app.edit.FilterViewsHolder;
import app.edit.ImageEditFragment;
import app.edit.ImageFragment;
import app.edit.PreviewLoader;
import app.edit.ScalingSeekSetup;
import app.edit.TextFrameMapper;
import app.edit.ToolbarActionListener;
import app.tree.TreeView;
import app.util.MainThreadPoster;
import app.gallery.AppContext;
import textoverlay.TextOverlayView;
import converters.TagListConverter;
import treeview.FileNode;
import com.easy.apps.easygallery.App;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogCreateClusterBinding;
import com.easy.apps.easygallerypro.databinding.DialogFolderIncludeExcludeBinding;
import com.easy.apps.easygallerypro.databinding.DialogSelectedFilesInfoBinding;
import com.easy.apps.easygallerypro.databinding.DialogSortingBinding;
import com.easy.apps.easygallerypro.databinding.FragmentAppearanceFolderBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditAddTextBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgAdjustmentBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgCropBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgDrawBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgFilterBinding;
import com.easy.apps.easygallerypro.databinding.FragmentFolderSingleSelectionBinding;
import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding;
import com.easy.apps.easygallerypro.databinding.PageFragmentBinding;
import com.canhub.cropper.CropImageView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import glfilter.GlFilterView;
import filters.AutoFixFilter;
import filters.CrossProcessFilter;
import filters.DocumentaryFilter;
import filters.DuoToneFilter;
import filters.FillLightFilter;
import filters.FishEyeFilter;
import filters.GrainFilter;
import filters.HighlightFilter;
import filters.LomoishFilter;
import filters.NegativeFilter;
import filters.NoneFilter;
import filters.PosterizeFilter;
import filters.SepiaFilter;
import filters.SharpenFilter;
import filters.VignetteFilter;
import renmero.drawing.RasmContext;
import renmero.drawing.brushtool.data.Brush;
import renmero.drawing.brushtool.data.BrushesRepository;
import renmero.drawing.brushtool.model.BrushConfig;
import app.ui.listeners.TaggedDispatcher;
import app.ui.listeners.ClickDispatcher;

/**
 * Implements Function1 so that one object can be passed anywhere a one-argument Kotlin lambda is
 * expected. The kind picks the behaviour, and first and second carry the values that lambda would
 * have captured. Nothing is checked when the object is built; a kind paired with objects of the
 * wrong type fails with ClassCastException only when invoke runs.
 */
public final class LambdaDispatcher implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke, so one instance always runs the same branch. Values 0 to 18
     * and 20 to 28 have their own cases. Any other value, negative ones included, runs the
     * filter-screen setup in the default branch.
     */
    public final int kind;
    /**
     * First captured value; its type depends on kind. For example it is a dialog for kinds 0, 1, 2
     * and 4, a Media for kind 5, a File for kinds 18, 25 and 27, and a fragment for most of the
     * rest.
     */
    public final Object first;
    /**
     * Second captured value, also typed per kind. It is often the root View, a path String, a
     * fragment or a Ref holder, and it is null-checked only in the branches that call
     * checkNotNullParameter on it.
     */
    public final Object second;

    /**
     * Arguments come in the order first, kind, second, which differs from the field order above.
     * Callers must keep that order, because any object is accepted for first and second.
     */
    public LambdaDispatcher(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit except these: kind 7 returns a Boolean, kind 9 a Media or
        // null, kind 10 a TagMediaData or null, the default branch the launched Job, and kind 13
        // returns null when its tree is unexpectedly null.
        switch (this.kind) {
            case 0: {
                // obj is the Boolean the caller hands over. The rename itself runs in
                // RenameFolderContinuation on the dialog's lifecycle scope, so that work is
                // cancelled if the dialog's lifecycle is destroyed before it finishes.
                boolean value = ((Boolean) obj);
                RenameFolderDialog dialog = (RenameFolderDialog) first;
                String newPath = (String) second;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(dialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RenameFolderContinuation(value, dialog, newPath, null));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Sets up the create-or-edit collection dialog once its binding exists. second is
                // the dialog's root view, which receives the insets.
                DialogCreateClusterBinding binding = (DialogCreateClusterBinding) obj;
                CreateClusterDialog createDialog = (CreateClusterDialog) first;

                View view = (View) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$view");

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this$useVB");
                // The dialog window is adjusted and insets are applied to the root view only under
                // scoped storage. Otherwise the layout stays as inflated.
                if (MediaUtils.isScopedStorage()) {
                    Window window;
                    Dialog dialog1 = createDialog.getDialog();
                    if (dialog1 != null && (window = dialog1.getWindow()) != null) {
                        GalleryUtils.applyDialogWindow(window);
                    }
                    ViewInsets.applyInsets(view, new DispatchLambda(1, binding));
                }
                // Create mode is chosen whenever the arguments bundle is missing, the "cluster"
                // string is missing, or Cluster.Companion.from returns anything that is not a
                // CustomCluster. In each of these cases customCluster stays null and newCluster
                // becomes true.
                BaseBundle arguments = createDialog.getArguments();
                Cluster cluster = Cluster.Companion.from(arguments != null ? arguments.getString("cluster") : null);

                boolean newCluster = false;
                Cluster.CustomCluster customCluster = null;
                if (cluster instanceof Cluster.CustomCluster) {
                    customCluster = (Cluster.CustomCluster) cluster;
                }

                if (customCluster == null) {
                    newCluster = true;
                }
                // The title changes only when an existing collection is edited. In create mode the
                // toolbar keeps the title from the layout.
                if (!newCluster) {
                    binding.toolbar.setTitle(R.string.edit_collection);
                }
                // The dialog always receives a non-null CustomCluster to fill in. The confirm
                // listener still gets the original, possibly null, reference together with
                // newCluster, so it can tell a fresh collection from an edited one.
                createDialog.customCluster = customCluster == null ? new Cluster.CustomCluster() : customCluster;
                binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(3, createDialog));
                binding.confirm.setOnClickListener(new ActionClickListener(binding, createDialog, customCluster, newCluster, 1));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // Sets up the folder include/exclude picker dialog. second is its root view, used
                // for insets under scoped storage just as in kind 1.
                DialogFolderIncludeExcludeBinding binding3 = (DialogFolderIncludeExcludeBinding) obj;
                FolderPickDialog pickDialog = (FolderPickDialog) first;
                View view1 = (View) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view1, "$view");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding3, "$this$useVB");
                if (MediaUtils.isScopedStorage()) {
                    Window window;
                    Dialog it = pickDialog.getDialog();
                    if (it != null && (window = it.getWindow()) != null) {
                        GalleryUtils.applyDialogWindow(window);
                    }
                    ViewInsets.applyInsets(view1, new DispatchLambda(3, binding3));
                }
                // Removes the tab bar's insets listener and zeroes its padding, so window insets
                // no longer change the bar's height. The bar and the navBarBox behind it are then
                // tinted with the same bg_main_top colour.
                binding3.tab.setOnApplyWindowInsetsListener(null);
                binding3.tab.setPadding(0, 0, 0, 0);
                BottomNavigationView tab = binding3.tab;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tab, "tab");
                Context context = pickDialog.getContext();
                // The dialog must still be attached to a context; checkNotNull throws
                // NullPointerException if getContext returns null.
                kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                GalleryUtils.setBackgroundTint(tab, context.getColor(R.color.bg_main_top));
                FrameLayout navBarBox = binding3.navBarBox;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navBarBox, "navBarBox");
                Context context2 = pickDialog.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNull(context2);
                GalleryUtils.setBackgroundTint(navBarBox, context2.getColor(R.color.bg_main_top));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // Sets up the selected-files info dialog that lists the current selection. first
                // is the grid fragment, which is also the dialog owner and the lifecycle owner for
                // everything registered here.
                DialogSelectedFilesInfoBinding binding4 = (DialogSelectedFilesInfoBinding) obj;
                MediaGridFragment gridFragment = (MediaGridFragment) first;
                View view2 = (View) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view2, "$view");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding4, "$this$useVB");
                if (MediaUtils.isScopedStorage()) {
                    Window window;
                    Dialog dialog2 = gridFragment.getDialog();
                    if (dialog2 != null && (window = dialog2.getWindow()) != null) {
                        GalleryUtils.applyDialogWindow(window);
                    }
                    ViewInsets.applyInsets(view2, new DispatchLambda(6, gridFragment));
                }
                binding4.toolbar.setNavigationOnClickListener(new ClickDispatcher(5, gridFragment));
                // The selection presenter comes from the hosting media activity. The index
                // observer, the adapter and the coroutine below all share this presenter, so they
                // see the same selection.
                SelectionMenuPresenter presenter = CursorUtils.getMediaActivity(gridFragment).getSelectablePlugin();
                // An empty ObjectRef handed to MediaIndexObserver; this branch never reads it
                // afterwards.
                kotlin.jvm.internal.Ref.ObjectRef ref = new kotlin.jvm.internal.Ref.ObjectRef();
                MediaIndexObserver indexObserver = new MediaIndexObserver(ref, gridFragment, presenter);
                // The LiveData cast on the next line is observed with gridFragment as lifecycle
                // owner, so LiveData stops delivering to the observer once the fragment is
                // destroyed.
                com.google.android.material.internal.a_2 tracker = presenter.selectionTracker;
                ((androidx.lifecycle.LiveData) tracker.e).observe(gridFragment, indexObserver);
                Context ctx = gridFragment.requireContext();
                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(gridFragment);
                PrefAppearance prefAppearance = gridFragment.appearancePrefs;
                // appearancePrefs must be set before this runs. When it is null, the branch throws
                // UninitializedPropertyAccessException naming prefAppearance, and no adapter is
                // created or attached.
                if (prefAppearance != null) {
                    MediaAppearance mediaAppearance = prefAppearance.getMediaAppearance();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(mediaAppearance);
                    MediaListAdapter manager = new MediaListAdapter(ctx, presenter.selectionTracker, gridFragment, scope, mediaAppearance);
                    // showAsList is set on the adapter before it is attached, so the recycler
                    // draws the selection as a list from its first layout pass.
                    manager.showAsList = true;
                    // The coroutine gets the adapter and presenter before the adapter is set on
                    // the recycler. It runs on the fragment's lifecycle scope and is cancelled
                    // with it.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(gridFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SelectedFilesCoroutine(manager, presenter, null));
                    binding4.recycler.setAdapter(manager);
                    tracker.j(gridFragment, new LiveDataObserver(0, manager));
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefAppearance");
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // Fills the sort dialog from stored preferences. second is the title text, and
                // first is the dialog that holds the preferences and the sorting helper.
                DialogSortingBinding binding5 = (DialogSortingBinding) obj;
                SortDialog sortDialog = (SortDialog) first;
                PrefSortSavingFolders sortSavingFolders = sortDialog.prefSavingFolders;
                // prefSavingFolders must be set first; otherwise the else branch throws
                // UninitializedPropertyAccessException before any view is touched.
                if (sortSavingFolders != null) {
                    String s = (String) second;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding5, "$this$useVB");
                    // A non-null pair means the current folder has its own saved sort. getFolder3
                    // is null when there is no folder context, and then the per-folder checkbox
                    // and its description are both hidden.
                    Pair<PrefSortGroup.SortMediaBy, PrefSortGroup.Order> order = sortSavingFolders.getSavedSort(sortDialog.getFolder3());
                    binding5.title.setText(s);
                    View saveSortFolder2 = binding5.saveSortFolder;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(saveSortFolder2, "saveSortFolder");
                    int v = sortDialog.getFolder3() == null ? 0 : 1;
                    saveSortFolder2.setVisibility(v != 0 ? View.VISIBLE : View.GONE);
                    boolean checked = order != null;
                    binding5.saveSortFolder.setChecked(checked);
                    View saveSortFolderDesc = binding5.saveSortFolderDesc;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(saveSortFolderDesc, "saveSortFolderDesc");
                    saveSortFolderDesc.setVisibility(sortDialog.getFolder3() != null ? View.VISIBLE : View.GONE);
                    // The global save-sort box is ticked only when saving is on and the folder has
                    // no sort of its own, so at most one of the two boxes starts checked. For
                    // example, saveSort true plus a saved pair leaves saveSort unchecked and
                    // saveSortFolder checked.
                    boolean saveSort = sortDialog.getPrefSort().getSaveSort();
                    boolean z = saveSort && order == null;
                    binding5.saveSort.setChecked(z);
                    binding5.close.setOnClickListener(new ClickDispatcher(6, sortDialog));
                    // The confirm handler receives the binding and the per-folder pair read above,
                    // so it works from the same starting state the dialog shows.
                    binding5.confirm.setOnClickListener(new ClickActions(sortDialog, binding5, order, 1));
                    // Options shown per tab are as follows. Random and path appear only for Media,
                    // count for every tab except Media, and manual with its description only for
                    // Collection and Folders. The values 0 and 8 used here are View.VISIBLE and
                    // View.GONE.
                    BrowseTab tab2 = sortDialog.getType2();
                    BrowseTab tab7 = BrowseTab.Media;
                    View v2 = binding5.sortRandom;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v2, "sortRandom");
                    boolean c = tab2 == tab7;
                    v2.setVisibility(c ? 0 : 8);
                    View v4 = binding5.sortCount;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v4, "sortCount");
                    v4.setVisibility(sortDialog.getType2() != tab7 ? 0 : 8);
                    View v7 = binding5.sortPath;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v7, "sortPath");
                    v7.setVisibility(sortDialog.getType2() == tab7 ? View.VISIBLE : View.GONE);
                    View v5 = binding5.sortManual;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v5, "sortManual");
                    BrowseTab[] tabs = new BrowseTab[2];
                    tabs[0] = BrowseTab.Collection;
                    tabs[1] = BrowseTab.Folders;
                    List manualTabs = kotlin.collections.CollectionsKt.listOf(tabs);
                    v5.setVisibility(manualTabs.contains(sortDialog.getType2()) ? View.VISIBLE : View.GONE);
                    View v6 = binding5.sortManualDescr;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v6, "sortManualDescr");
                    tabs = new BrowseTab[2];
                    tabs[0] = BrowseTab.Collection;
                    tabs[1] = BrowseTab.Folders;
                    manualTabs = kotlin.collections.CollectionsKt.listOf(tabs);
                    v6.setVisibility(manualTabs.contains(sortDialog.getType2()) ? View.VISIBLE : View.GONE);
                    if (sortDialog.getType2() == BrowseTab.Folders) {
                        TextView v8 = binding5.sortManualDescr;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v8, "sortManualDescr");
                        v8.setText(R.string.msg_manual_sort_description_folders);
                    } else {
                        TextView v9 = binding5.sortManualDescr;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v9, "sortManualDescr");
                        v9.setText(R.string.msg_manual_sort_description_collections);
                    }
                    // Ticks the radio buttons that match the stored sort. Folders and Collection
                    // turn stored strings into enums with valueOf, which throws
                    // IllegalArgumentException if a string is not a constant name. Media asks the
                    // sorting helper with the folder, so a folder's own saved sort is what gets
                    // ticked.
                    switch (sortDialog.getType2()) {
                        case Folders: {
                            PrefSortGroup.SortFolderBy sortFolderBy = PrefSortGroup.SortFolderBy.valueOf(sortDialog.getSortingHelper().getPrefs().getSortFolderBy());
                            switch (sortFolderBy) {
                                case Manual:
                                    binding5.sortManual.setChecked(true);
                                    break;
                                case DateModify:
                                    binding5.sortDateModify.setChecked(true);
                                    break;
                                case DateTaken:
                                    binding5.sortDateTaken.setChecked(true);
                                    break;
                                case Size:
                                    binding5.sortSize.setChecked(true);
                                    break;
                                case Name:
                                    binding5.sortName.setChecked(true);
                                    break;
                                case Count:
                                    binding5.sortCount.setChecked(true);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            PrefSortGroup.Order order2 = PrefSortGroup.Order.valueOf(sortDialog.getSortingHelper().getPrefs().getOrderFolderBy());
                            switch (order2) {
                                case Ascending:
                                    binding5.orderAscending.setChecked(true);
                                    break;
                                case Descending:
                                    binding5.orderDescending.setChecked(true);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            break;
                        }
                        case Collection: {
                            PrefSortGroup.SortCollectionBy sortCollectionBy2 = PrefSortGroup.SortCollectionBy.valueOf(sortDialog.getSortingHelper().getPrefs().getSortCollectionBy());
                            switch (sortCollectionBy2) {
                                case Manual:
                                    binding5.sortManual.setChecked(true);
                                    // Only the Collection case disables the order group for
                                    // Manual; the Folders case leaves it enabled even when Manual
                                    // is ticked.
                                    binding5.orderGroup.setEnabled(false);
                                    break;
                                case DateModify:
                                    binding5.sortDateModify.setChecked(true);
                                    break;
                                case DateTaken:
                                    binding5.sortDateTaken.setChecked(true);
                                    break;
                                case Size:
                                    binding5.sortSize.setChecked(true);
                                    break;
                                case Name:
                                    binding5.sortName.setChecked(true);
                                    break;
                                case Count:
                                    binding5.sortCount.setChecked(true);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            PrefSortGroup.Order order3 = PrefSortGroup.Order.valueOf(sortDialog.getSortingHelper().getPrefs().getOrderCollectionBy());
                            switch (order3) {
                                case Ascending:
                                    binding5.orderAscending.setChecked(true);
                                    break;
                                case Descending:
                                    binding5.orderDescending.setChecked(true);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            break;
                        }
                        case Media: {
                            // Media has no Manual or Count option, matching the visibility rules
                            // above. An unknown value reaches the default and throws
                            // NoWhenBranchMatchedException.
                            PrefSortGroup.SortMediaBy sortMediaBy = sortDialog.getSortingHelper().getSortMediaBy(sortDialog.getFolder3());
                            switch (sortMediaBy) {
                                case DateModify:
                                    binding5.sortDateModify.setChecked(true);
                                    break;
                                case DateTaken:
                                    binding5.sortDateTaken.setChecked(true);
                                    break;
                                case Size:
                                    binding5.sortSize.setChecked(true);
                                    break;
                                case Path:
                                    binding5.sortPath.setChecked(true);
                                    break;
                                case Name:
                                    binding5.sortName.setChecked(true);
                                    break;
                                case Randomly:
                                    binding5.sortRandom.setChecked(true);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            PrefSortGroup.Order order5 = sortDialog.getSortingHelper().getOrderMedia(sortDialog.getFolder3());
                            switch (order5) {
                                case Ascending:
                                    binding5.orderAscending.setChecked(true);
                                    break;
                                case Descending:
                                    binding5.orderDescending.setChecked(true);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            break;
                        }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // checkedId reflects the ticks made just above. The change listener is
                    // attached only after all the setChecked calls, so those programmatic changes
                    // never reach RadioCheckListener; only the user's later choices do.
                    int checkedId = binding5.sortGroup.getCheckedRadioButtonId();
                    sortDialog.withBinding(new DialogBinderFunction(checkedId, 1));
                    binding5.sortGroup.setOnCheckedChangeListener(new RadioCheckListener(sortDialog));
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefSortSavingFolders");
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                // Posts the work to the handler held by MainThreadPoster rather than running it
                // inline, so it runs on that handler's thread whichever thread invokes this
                // callback. The media, the activity and the flag are passed to the posted task.
                boolean flag = ((Boolean) obj);
                Media media = (Media) first;
                MediaBaseActivity activity = (MediaBaseActivity) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(media, "$media");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");

                MainThreadPoster.handler.post(new androidx.lifecycle.d1_2(media, activity, flag));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                // Only a false flag makes the media store rescan this media's path; true does
                // nothing.
                boolean shown = ((Boolean) obj);
                App context1 = (App) first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context1, "$context");
                Media media1 = (Media) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(media1, "$media");
                if (!shown) {
                    StorageHelper.refreshMediaStore(context1, media1.getPath(), null);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                // Decides whether the parent folder of path counts as visible, deleting its
                // .nomedia file when allowed. The answer is cached per parent path in
                // repository.cache, so each folder is checked and possibly changed at most once.
                // Later calls return the cached Boolean even if the file system has changed since.
                String path = ((String) obj);

                MediaContentRepository repository = (MediaContentRepository) first;
                App context = (App) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
                String path2 = PathUtils.parentPath(path);
                ConcurrentHashMap cache = repository.cache;
                Object obj2 = cache.get(path2);
                if (obj2 == null) {
                    boolean result = false;
                    // A parent folder that does not exist counts as true, and nothing is touched.
                    if (MediaFileUtils.exists(path2)) {
                        // A folder is visible once its .nomedia marker is gone
                        File file = new File(path2, ".nomedia");
                        String absolutePath = file.getAbsolutePath();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        boolean success;
                        // With no marker file there is nothing to delete, so success is true
                        // without any file operation.
                        if (!StorageHelper.exists(context, absolutePath)) {
                            success = true;
                        } else {
                            // Under scoped storage the marker is deleted only on API 30 or above
                            // with all-files access. Without that access success stays false, and
                            // the folder is cached as false. The SDK check must come first because
                            // isExternalStorageManager exists only from API 30.
                            if (MediaUtils.isScopedStorage()) {
                                if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                                    success = file.delete();
                                } else {
                                    success = false;
                                }
                            } else {
                                success = file.delete();
                            }
                            // The deletion is reported to StorageHelper only when the file was
                            // actually removed.
                            if (success) {
                                String absolutePath2 = file.getAbsolutePath();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
                                StorageHelper.notifyFileDeleted(context, absolutePath2, null);
                            }
                        }
                        if (success) {
                            result = true;
                        }
                    } else {
                        result = true;
                    }
                    obj2 = result;
                    // putIfAbsent keeps whichever value was stored first. If another caller filled
                    // the entry in the meantime, that value is returned instead, so concurrent
                    // calls for the same folder return the same answer.
                    Object previous = cache.putIfAbsent(path2, obj2);
                    if (previous != null) {
                        obj2 = previous;
                    }
                }
                return (Boolean) obj2;
            }
            case 8: {
                // obj is the open connection. Saving is delegated to the bridge with the MD5 held
                // in second.
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                ((MediaDaoBridge) first).saveMd5(connection, (MD5) second);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                // Reads one Media row by exact path. A null path binds SQL NULL, and because path
                // = NULL is never true in SQL, that query finds no row and the branch returns
                // null.
                androidx.sqlite.SQLiteConnection connection2 = (androidx.sqlite.SQLiteConnection) obj;
                ((MediaCacheDao) first).getClass();
                String sql = "select * from Media where path = ?";
                androidx.sqlite.SQLiteStatement statement = connection2.prepare(sql);
                String mediaPath = (String) second;
                Media media;

                try {
                    if (mediaPath == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, mediaPath);
                    }

                    // Each getColumnIndexOrThrow throws if the result lacks that column, for
                    // example after a schema change. The finally block still closes the statement.
                    int mediaIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaId");
                    int pathIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
                    int dateTakenIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateTaken");
                    int dateModifyIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateModify");
                    int sizeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "size");
                    int durationIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                    int typeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    int albumCoverIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "albumCoverUri");
                    int trashIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isTrash");
                    int widthIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_width");
                    int heightIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_height");

                    // Only the first matching row is read, and further rows with the same path are
                    // ignored. When no row matches, the result is null.
                    if (statement.step()) {
                        long mediaId = statement.getLong(mediaIdIndex);
                        String pathValue = statement.isNull(pathIndex) ? null : statement.getText(pathIndex);
                        long dateTaken = statement.getLong(dateTakenIndex);
                        long dateModify = statement.getLong(dateModifyIndex);
                        long size = statement.getLong(sizeIndex);
                        long duration = statement.getLong(durationIndex);
                        Media.Type type = MediaCacheDao.mediaTypeFromString(statement.getText(typeIndex));
                        String albumCoverUri = statement.isNull(albumCoverIndex) ? null : statement.getText(albumCoverIndex);
                        // Any non-zero isTrash value counts as true. Width and height are stored
                        // as long and narrowed to int here.
                        boolean isTrash = ((int) statement.getLong(trashIndex)) != 0;
                        int width = (int) statement.getLong(widthIndex);
                        int height = (int) statement.getLong(heightIndex);
                        media = new Media(mediaId, pathValue, dateTaken, dateModify, size, duration, type, albumCoverUri, isTrash, width, height);
                    } else {
                        media = null;
                    }
                } finally {
                    // The statement is closed whether the read succeeds or throws, so the prepared
                    // statement is not left open on the connection.
                    statement.close();
                }

                return media;
            }
            case 10: {
                // Same pattern as kind 9 for TagMediaData. The lookup is by exact path, a null
                // path finds nothing, and only the first row is read.
                androidx.sqlite.SQLiteConnection connection3 = (androidx.sqlite.SQLiteConnection) obj;
                ((MediaSelection) first).getClass();
                String sql2 = "select * from TagMediaData where path = ?";
                androidx.sqlite.SQLiteStatement statement2 = connection3.prepare(sql2);
                String tagPath = (String) second;
                TagMediaData data;

                try {
                    if (tagPath == null) {
                        statement2.bindNull(1);
                    } else {
                        statement2.bindText(1, tagPath);
                    }

                    int pathIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "path");
                    int tagsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "tags");

                    if (statement2.step()) {
                        String pathValue = statement2.isNull(pathIndex) ? null : statement2.getText(pathIndex);
                        // A NULL tags column is passed to TagListConverter as null, so what an
                        // untagged row yields depends on that converter.
                        List tags = TagListConverter.fromString(statement2.isNull(tagsIndex) ? null : statement2.getText(tagsIndex));
                        data = new TagMediaData(pathValue, tags);
                    } else {
                        data = null;
                    }
                } finally {
                    statement2.close();
                }

                return data;
            }
            case 11: {
                // Shows the refresh spinner only when the cluster is the duplicates cluster and
                // its scanner is still scanning. Any other cluster starts with refreshing false.
                PageFragmentBinding pageBinding = (PageFragmentBinding) obj;
                Cluster cluster = (Cluster) first;
                DuplicateMediaFragment duplicateMedia = (DuplicateMediaFragment) second;
                SwipeRefreshLayout swipeRefreshLayout = pageBinding.swipeRefreshLayout;

                boolean duplicate = ExtKt.isDuplicate(cluster);
                if (duplicate) {
                    FolderScanner folder2 = duplicateMedia.folderScanner;
                    // folderScanner must be set for a duplicates cluster. If it is not, the branch
                    // throws UninitializedPropertyAccessException naming duplicateStore, and the
                    // spinner state is never set.
                    if (folder2 != null) {
                        duplicate = folder2.isScanning();
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("duplicateStore");
                        throw null;
                    }
                }
                swipeRefreshLayout.setRefreshing(duplicate);

                // Pulling to refresh calls GalleryRefreshListener variant 2 with this fragment.
                pageBinding.swipeRefreshLayout.setOnRefreshListener(new GalleryRefreshListener(duplicateMedia, 2));
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                // Applies a freshly loaded list. It submits the list, stops the refresh spinner,
                // then shows the empty-state view that fits the fragment type.
                PageFragmentBinding useVB = (PageFragmentBinding) obj;

                BaseMediaFragment2 baseFragment = (BaseMediaFragment2) first;
                List mediaList = (List) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaList, "$mediaList");

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useVB, "$this$useVB");
                baseFragment.getMediaList().submitList(mediaList);

                // binding is null when the fragment's view is gone; the spinner is then left
                // alone. The empty-state updates below use useVB directly, so they still run.
                androidx.viewbinding.ViewBinding view = baseFragment.binding;
                if (view != null) {
                    PageFragmentBinding binding2 = (PageFragmentBinding) view;
                    binding2.swipeRefreshLayout.setRefreshing(false);
                }
                // MediaPageFragment toggles emptyTrash. DuplicateMediaFragment toggles emptyFav
                // for the favourites cluster and emptyCollection otherwise. Other fragment types
                // get no empty-state change.
                if (baseFragment instanceof MediaPageFragment) {
                    View emptyTrash = useVB.emptyTrash;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyTrash, "emptyTrash");
                    // 0 shows the view when the list is empty, and 8 hides it when the list has
                    // items.
                    int visibility = mediaList.isEmpty() ? 0 : 8;
                    emptyTrash.setVisibility(visibility);
                } else if (baseFragment instanceof DuplicateMediaFragment) {
                    DuplicateMediaFragment clusterFragment = (DuplicateMediaFragment) baseFragment;
                    Cluster cluster = clusterFragment.cluster;
                    if (cluster == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cluster");
                        throw null;
                    }
                    if (ExtKt.isFav(cluster)) {
                        View emptyFav = useVB.emptyFav;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyFav, "emptyFav");
                        int visibility = mediaList.isEmpty() ? 0 : 8;
                        emptyFav.setVisibility(visibility);
                    } else {
                        View collectionEmpty = useVB.emptyCollection;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(collectionEmpty, "emptyCollection");
                        int visibility = mediaList.isEmpty() ? 0 : 8;
                        collectionEmpty.setVisibility(visibility);
                        Cluster cluster1 = clusterFragment.cluster;
                        if (cluster1 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cluster");
                            throw null;
                        }
                        // For the duplicates cluster the empty-collection icon and text switch to
                        // the duplicates wording; nothing here sets them back for other clusters.
                        if (ExtKt.isDuplicate(cluster1)) {
                            useVB.collectionEmptyIc.setImageResource(R.drawable.ic_duplicate);
                            useVB.collectionEmptyText.setText(R.string.duplicates_not_found);
                        }
                    }
                }

                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                // Builds the folder tree for single-folder selection and stores it on the
                // fragment. Kinds 14 and 15 later read that stored tree.
                FragmentFolderSingleSelectionBinding binding7 = (FragmentFolderSingleSelectionBinding) obj;
                FileNode[] roots = new FileNode[1];
                FolderSelectionFragment owner = (FolderSelectionFragment) first;
                FolderSelectionFragment fragment = (FolderSelectionFragment) second;

                String internal = StorageHelper.internalStoragePath();
                File directory = new File(internal);
                roots[0] = new FileNode(directory, owner);
                ArrayList dirs = (ArrayList) kotlin.collections.CollectionsKt.mutableListOf(roots);
                // The removable volume becomes a second root only when its path is not blank, so
                // the tree has one or two roots.
                if (!kotlin.text.StringsKt.isBlank(StorageVolumes.removableStoragePath())) {
                    String removableStorage = StorageVolumes.removableStoragePath();
                    File removableDir = new File(removableStorage);
                    dirs.add(new FileNode(removableDir, owner));
                }

                // One coroutine per root runs stateCollector on the fragment's lifecycle scope, so
                // every collector is cancelled with the fragment.
                for (FileNode rootNode : (ArrayList<FileNode>) dirs) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> StateCollectorKt.stateCollector(rootNode, completion));
                }

                Context context7 = fragment.requireContext();
                androidx.recyclerview.widget.w_2 builder = new androidx.recyclerview.widget.w_2(context7, owner);
                RecyclerView view7 = binding7.recycler;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view7, "recycler");
                builder.f = view7;
                builder.a = R.layout.file_scan_item;
                builder.g = owner;
                builder.c(dirs);
                // Converts 16 dp to pixels, and the cast drops the fraction. For example, density
                // 2.75 gives 44 and density 1.5 gives 24.
                builder.c = (int) (16 * fragment.requireContext().getResources().getDisplayMetrics().density);
                // The built tree is kept in selectionTracker. Kind 14 flattens it to find and add
                // nodes, and kind 15 uses it to find scroll positions.
                fragment.selectionTracker = builder.a();
                // With a single root, that root is expanded at once and BindingCallback receives
                // the binding. With two roots nothing is expanded here, and the progress bar is
                // passed to a helper instead.
                if (dirs.size() == 1) {
                    FileNode node = (FileNode) kotlin.collections.CollectionsKt.first(dirs);
                    TreeView view8 = fragment.selectionTracker;
                    if (view8 != null) {
                        view8.setExpanded(node.path, new BindingCallback(14, binding7));
                    } else {
                        return null;
                    }
                } else {
                    CircularProgressIndicator progressBar = binding7.progressBar;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    com.bumptech.glide.d_2.d(progressBar);
                }

                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                // Handles intents by action, and a null or unknown action does nothing. Each hash
                // branch checks the action again with equals, so only the two exact action strings
                // are acted on.
                Intent intent = (Intent) obj;
                FolderSelectionFragment fragment = (FolderSelectionFragment) first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                kotlin.jvm.internal.Ref.ObjectRef jobRef = (kotlin.jvm.internal.Ref.ObjectRef) second;

                String action = intent.getAction();
                if (action != null) {
                    switch (action.hashCode()) {
                        case -2043384491: {
                            if (action.equals("single_folder_selected")) {
                                // A missing path extra ends the handling with no change.
                                String path = intent.getStringExtra("path");
                                if (path != null) {
                                    // found says whether the path is a node in the flattened tree.
                                    // It is false when the tree has not been built.
                                    boolean found = false;
                                    TreeView viewx = fragment.selectionTracker;
                                    if (viewx != null) {
                                        List nodes = viewx.flatten();
                                        for (Object o : nodes) {
                                            if (kotlin.jvm.internal.Intrinsics.areEqual(((FileNode) o).path, path)) {
                                                found = true;
                                                break;
                                            }
                                        }
                                    }
                                    // Cancel the previous notification before sending the new selection
                                    ((kotlinx.coroutines.Job) jobRef.element).cancel((java.util.concurrent.CancellationException) null);
                                    // The result is copied into a final local for the lambda.
                                    // Storing the new Job in jobRef lets the next selection cancel
                                    // this one, so only the latest notification completes.
                                    final boolean selected = found;
                                    androidx.lifecycle.LifecycleCoroutineScope scope2 = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment);
                                    jobRef.element = kotlinx.coroutines.BuildersKt.launch(scope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> FolderSelectedNotifierKt.folderSelectedNotifier(coroutineScope, selected, fragment, path, completion));
                                }
                            }
                            break;
                        }
                        case 46318152: {
                            if (action.equals("folder_created_from_dialog_tree")) {
                                // A missing name extra, a tree that is not built, or an empty tree
                                // each end the handling with nothing created.
                                String folderPath = intent.getStringExtra("name");
                                if (folderPath != null) {
                                    TreeView view3 = fragment.selectionTracker;
                                    if (view3 != null) {
                                        List nodes2 = view3.flatten();
                                        // The new folder goes under the first flattened node,
                                        // which is the first root added in kind 13.
                                        FileNode root = (FileNode) kotlin.collections.CollectionsKt.firstOrNull(nodes2);
                                        if (root != null) {
                                            // Keeps the text after the first dot, or the whole
                                            // string if there is no dot, then strips trailing
                                            // dots. For example, "a.b." becomes "b" and "photos"
                                            // stays "photos".
                                            String path2 = kotlin.text.StringsKt.substringAfter(folderPath, '.', folderPath);
                                            String name = kotlin.text.StringsKt.trimEnd(path2, '.');
                                            String rootPath = root.path;
                                            File dirObject = new File(rootPath, name);
                                            // An existing folder gives a toast. The message is
                                            // formatted with the raw extra folderPath, not the
                                            // trimmed name.
                                            if (dirObject.exists()) {
                                                Object[] arr = new Object[]{folderPath};
                                                Context context16 = fragment.getContext();
                                                kotlin.jvm.internal.Intrinsics.checkNotNull(context16);
                                                Object[] formatArgs = Arrays.copyOf(arr, 1);
                                                String msg = context16.getResources().getString(R.string.folder_already_exists, Arrays.copyOf(formatArgs, formatArgs.length));
                                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(msg, "resources.getString(stringResId, *formatArgs)");

                                                Context context23 = fragment.getContext();
                                                android.widget.Toast.makeText(context23 == null ? AppContext.get() : context23, msg, 0).show();
                                            } else {
                                                String absolutePath = dirObject.getAbsolutePath();
                                                MediaBaseActivity mediaActivity = CursorUtils.getMediaActivity(fragment);
                                                kotlin.jvm.internal.Intrinsics.checkNotNull(absolutePath);
                                                if (MediaFileUtils.createFolder(mediaActivity, absolutePath)) {
                                                    androidx.lifecycle.LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                                                    String newNodePath = dirObject.getAbsolutePath();
                                                    File newDirObject = new File(newNodePath);
                                                    FileNode newNode = new FileNode(newDirObject, lifecycleOwner);
                                                    // The root's children list is copied rather than
                                                    // changed in place, with the new node appended. When
                                                    // children is null it stays null.
                                                    List children = root.children;
                                                    ArrayList folders = null;
                                                    if (children != null) {
                                                        folders = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(children);
                                                        folders.add(newNode);
                                                    }
                                                    root.children = folders;
                                                    TreeView view4 = fragment.selectionTracker;
                                                    if (view4 != null) {
                                                        String id = newNode.path;
                                                        TaskLambda expandObserver = new TaskLambda(fragment, id, absolutePath, 0);
                                                        // Expands the root; TaskLambda receives the new
                                                        // node's path and the absolute path, and it runs as
                                                        // the callback of that expansion.
                                                        view4.setExpanded(rootPath, expandObserver);
                                                    }
                                                } else {
                                                    // When createFolder reports failure, a plain mkdirs
                                                    // is tried and an "Error" toast is shown whatever
                                                    // mkdirs returns. The tree is not updated in this
                                                    // case.
                                                    dirObject.mkdirs();
                                                    Context context29 = fragment.getContext();
                                                    android.widget.Toast.makeText(context29 == null ? AppContext.get() : context29, "Error", 0).show();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                // Scrolls the folder list to the node whose path equals second. A null tree or an
                // indexOf result of -1 means no scroll.
                FragmentFolderSingleSelectionBinding binding8 = (FragmentFolderSingleSelectionBinding) obj;
                TreeView tree = ((FolderSelectionFragment) first).selectionTracker;
                int position;
                if (tree != null) {
                    position = tree.indexOf((String) second);
                } else {
                    position = -1;
                }
                if (position >= 0) {
                    binding8.recycler.scrollToPosition(position);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                // Resets zoom when the image is zoomed and records in handled whether it did.
                // handled is a Ref that the caller reads after this returns.
                FragmentImageViewerBinding binding9 = (FragmentImageViewerBinding) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding9, "$this$useVB");
                MediaViewerFragment fg = (MediaViewerFragment) first;
                kotlin.jvm.internal.Ref.BooleanRef handled = (kotlin.jvm.internal.Ref.BooleanRef) second;
                if (fg.isAnimatedImage()) {
                    androidx.viewbinding.ViewBinding viewBinding = fg.binding;
                    boolean unscaled = true;
                    if (viewBinding != null) {
                        double zoom = ((FragmentImageViewerBinding) viewBinding).simpleImageGestureView.getController().getState().getZoom();
                        // Zoom from 0.99 to 1.001 counts as unscaled, which allows for small float
                        // error. With binding null the image also counts as unscaled. For example,
                        // zoom 1.5 animates back to a new State and sets handled true, while zoom
                        // 1.0005 sets handled false.
                        unscaled = 0.99 <= zoom && zoom <= 1.001;
                    }
                    boolean value = true;
                    if (!unscaled) {
                        androidx.viewbinding.ViewBinding current = fg.binding;
                        if (current != null) {
                            ((FragmentImageViewerBinding) current).simpleImageGestureView.getController().animateStateTo(new com.alexvasilkov.gestures.State());
                        }
                    } else {
                        value = false;
                    }
                    handled.element = value;
                } else if (binding9.scaleImageView.getScale() > binding9.scaleImageView.getMinScale()) {
                    binding9.scaleImageView.resetScaleAndCenter();
                    handled.element = true;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                // Launches the key refresh on the viewer's lifecycle scope with the flag and
                // activity; it is cancelled if the viewer is destroyed first.
                boolean booleanValue = ((Boolean) obj);
                MediaViewerFragment viewerFragment = (MediaViewerFragment) first;
                MediaBaseActivity activity = (MediaBaseActivity) second;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewerFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> GlideKeyRefreshJobKt.updateGlideKeysAndRefresh(viewerFragment, booleanValue, activity, completion));
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                // Loads the file into the crop view asynchronously with a snap radius of 4 dp. The
                // flip, crop-mode and rotate buttons and the bottom divider are each passed to the
                // same helper. Crop completion is routed to CropCompleteAction variant 15 with
                // this fragment.
                FragmentEditImgCropBinding binding10 = (FragmentEditImgCropBinding) obj;
                File f = (File) first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f, "$file");
                FileViewerFragment fragment1 = (FileViewerFragment) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment1, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding10, "$this$useVB");

                CropImageView cropView = binding10.imageBox;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cropView, "imageBox");
                Uri fileUri = Uri.fromFile(f);
                cropView.setImageUriAsync(fileUri);
                cropView.setSnapRadius(MediaFileUtils.dpToPx(fragment1, 4.0F));
                AppCompatImageView flipVerticallyButton = binding10.flipVertically;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flipVerticallyButton, "flipVertically");
                com.bumptech.glide.d_2.c(flipVerticallyButton);
                AppCompatImageView flipButton = binding10.flip;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flipButton, "flip");
                com.bumptech.glide.d_2.c(flipButton);
                AppCompatImageView cropModeButton = binding10.cropMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cropModeButton, "cropMode");
                com.bumptech.glide.d_2.c(cropModeButton);
                AppCompatImageView rotateLeftButton = binding10.rotateLeft;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rotateLeftButton, "rotateLeft");
                com.bumptech.glide.d_2.c(rotateLeftButton);
                AppCompatImageView rotateRightButton = binding10.rotateRight;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rotateRightButton, "rotateRight");
                com.bumptech.glide.d_2.c(rotateRightButton);
                FrameLayout bottomDivider = binding10.bottomDivider;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bottomDivider, "bottomDivider");
                com.bumptech.glide.d_2.c(bottomDivider);

                CropCompleteAction action1 = new CropCompleteAction(15, fragment1);
                cropView.setOnCropImageCompleteListener(action1);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                // Maps the checked radio id to an InfoType. An id not listed leaves infoType
                // unchanged, but the label below is refreshed either way, so it always shows the
                // current value.
                int id = ((Integer) obj).intValue();
                ClusterAppearanceFragment infoTypeAppearanceFrag = (ClusterAppearanceFragment) first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(infoTypeAppearanceFrag, "this$0");
                FragmentAppearanceFolderBinding binding11 = (FragmentAppearanceFolderBinding) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding11, "$this_useVB");
                switch (id) {
                    case R.id.infoTypeAuto: {
                        infoTypeAppearanceFrag.infoType = PrefAppearance.InfoType.Auto;
                        break;
                    }
                    case R.id.infoTypeDateCreated: {
                        infoTypeAppearanceFrag.infoType = PrefAppearance.InfoType.DateTaken;
                        break;
                    }
                    case R.id.infoTypeDateModify: {
                        infoTypeAppearanceFrag.infoType = PrefAppearance.InfoType.DateModify;
                        break;
                    }
                    case R.id.infoTypeSize: {
                        infoTypeAppearanceFrag.infoType = PrefAppearance.InfoType.Size;
                        break;
                    }
                    case R.id.infoTypeTags: {
                        infoTypeAppearanceFrag.infoType = PrefAppearance.InfoType.Tags;
                        break;
                    }
                }
                TextView infoTypeValue = binding11.infoTypeValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(infoTypeValue, "infoTypeValue");
                infoTypeValue.setText(infoTypeAppearanceFrag.infoType.getTextRes());
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                // The same id-to-InfoType mapping as kind 20, but for FolderAppearanceFragment.
                // Both switches must be changed together when an info type is added.
                int id2 = ((Integer) obj).intValue();
                FolderAppearanceFragment folderAppearanceFrag = (FolderAppearanceFragment) first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderAppearanceFrag, "this$0");
                FragmentAppearanceFolderBinding binding12 = (FragmentAppearanceFolderBinding) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding12, "$this_useVB");
                switch (id2) {
                    case R.id.infoTypeAuto: {
                        folderAppearanceFrag.infoType = PrefAppearance.InfoType.Auto;
                        break;
                    }
                    case R.id.infoTypeDateCreated: {
                        folderAppearanceFrag.infoType = PrefAppearance.InfoType.DateTaken;
                        break;
                    }
                    case R.id.infoTypeDateModify: {
                        folderAppearanceFrag.infoType = PrefAppearance.InfoType.DateModify;
                        break;
                    }
                    case R.id.infoTypeSize: {
                        folderAppearanceFrag.infoType = PrefAppearance.InfoType.Size;
                        break;
                    }
                    case R.id.infoTypeTags: {
                        folderAppearanceFrag.infoType = PrefAppearance.InfoType.Tags;
                        break;
                    }
                }
                TextView view = binding12.infoTypeValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "infoTypeValue");
                PrefAppearance.InfoType type1 = folderAppearanceFrag.infoType;
                view.setText(type1.getTextRes());

                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                // Wires the add-text screen. It makes two withBinding calls in order, with
                // AddTextClickAction variants 1 then 0, then sets the navigation and text-frame
                // clicks, saving through ClickListenerAction variant 7 with the image file, and
                // the menu's item selection.
                FragmentEditAddTextBinding addTextBinding = (FragmentEditAddTextBinding) obj;
                ImageFragment imageFragment = (ImageFragment) first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageFragment, "this$0");
                File imageFile = (File) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageFile, "$imageFile");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addTextBinding, "$this$useVB");
                imageFragment.withBinding(new AddTextClickAction(imageFragment, 1));
                imageFragment.withBinding(new AddTextClickAction(imageFragment, 0));
                addTextBinding.toolbar.setNavigationOnClickListener(new ToolbarActionListener(imageFragment, 0));
                addTextBinding.textFrame.setOnClickListener(new ToolbarActionListener(imageFragment, 1));
                addTextBinding.save.setOnClickListener(new ClickListenerAction(imageFragment, 7, imageFile));
                // The text menu's insets listener is removed and its padding zeroed, as for the
                // tab bar in kind 2, so insets do not resize it.
                addTextBinding.textConfig.menu.setOnApplyWindowInsetsListener(null);
                View menu = addTextBinding.textConfig.menu;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(menu, "menu");
                menu.setPadding(0, 0, 0, 0);
                addTextBinding.textConfig.menu.setOnItemSelectedListener(new TaggedDispatcher(imageFragment, 5, addTextBinding));
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                ((Boolean) obj).booleanValue();
                // The Boolean argument is unboxed and then ignored. The postponed enter transition
                // starts once, just before postTarget's next draw, and OneShotPreDrawListener
                // removes itself after firing.
                AppCompatImageView postTarget = (AppCompatImageView) first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postTarget, "$this_postWith");
                ImageFragment image = (ImageFragment) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(image, "this$0");
                androidx.core.view.OneShotPreDrawListener.add(postTarget, image::startPostponedEnterTransition);
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                // Reacts to the keyboard rectangle passed as obj. When rect.bottom is above 15% of
                // the screen height, the keyboard counts as shown. For example, screen height 2000
                // gives a threshold of 300, so a bottom of 800 counts as shown and a bottom of 0
                // as hidden.
                Rect rect = (Rect) obj;
                ImageFragment imgFrag = (ImageFragment) first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imgFrag, "this$0");
                FragmentEditAddTextBinding binding13 = (FragmentEditAddTextBinding) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding13, "$this_useVB");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rect, "rect");
                int barHeight = GalleryUtils.navigationBarHeight(imgFrag.requireContext());
                float bottomRect = rect.bottom;
                boolean isKeyboardUp = true;
                if (bottomRect <= GalleryUtils.screenHeight() * 0.15F) {
                    isKeyboardUp = false;
                }
                View setTextFrame = binding13.setTextFrame;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(setTextFrame, "setTextFrame");
                int visibility = 0;
                if (!isKeyboardUp) {
                    visibility = 8;
                }
                setTextFrame.setVisibility(visibility);
                // Moves the text frame up by the rectangle's bottom minus the navigation bar
                // height over 350 ms. For example, bottom 800 with a 120 px bar gives a
                // translationY of -680. While hidden the frame is GONE, so its offset does not
                // show.
                binding13.setTextFrame.animate().setInterpolator(new DecelerateInterpolator()).translationY(-(float) rect.bottom + barHeight).setDuration(350L).start();
                // While the keyboard is shown the navigation icon cancels text input
                int icon = isKeyboardUp ? R.drawable.ic_clear : R.drawable.ic_home_back;
                binding13.toolbar.setNavigationIcon(icon);
                // The listener receives the same isKeyboardUp, so a tap acts in the way the icon
                // chosen just above suggests.
                ToolbarActionListener actionListener = new ToolbarActionListener(isKeyboardUp, binding13, imgFrag);
                binding13.toolbar.setNavigationOnClickListener(actionListener);
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                // Draws every text overlay onto the bitmap, scaled from view to bitmap size
                FragmentEditAddTextBinding binding15 = (FragmentEditAddTextBinding) obj;
                // The first captured value is the edited image file, and the second, read in the
                // loop, is the bitmap that receives the drawn text.
                File imagePath = (File) first;
                String imgPath = imagePath.getAbsolutePath();

                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imgPath, "getAbsolutePath(...)");
                Size size = GalleryUtils.imageSize(imgPath);
                View imageView = binding15.imageView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
                // fittedSize is the result of ImageSizes.fitSize for the image's pixel size and
                // the image view's size. It is used below as the picture's size on screen.
                Size fittedSize = ImageSizes.fitSize(size, new Size(imageView.getWidth(), imageView.getHeight()), true);

                FrameLayout textFrame2 = binding15.textFrame;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textFrame2, "textFrame");
                // Only children that pass TextFrameMapper.IS_OVERLAY are drawn. Other children of
                // the text frame are skipped.
                kotlin.sequences.Sequence frames = kotlin.sequences.SequencesKt.filter(androidx.core.view.ViewGroupKt.getChildren(textFrame2), TextFrameMapper.IS_OVERLAY);
                java.util.Iterator iter = frames.iterator();
                while (iter.hasNext()) {
                    TextOverlayView frame2 = (TextOverlayView) iter.next();
                    int width = fittedSize.getWidth();
                    int height = fittedSize.getHeight();

                    Bitmap bitmap = (Bitmap) second;
                    // screenRatio converts screen pixels to bitmap pixels, using the larger of the
                    // two axis ratios. For example, a 4000×3000 bitmap shown at 1000×750 gives 4.
                    float screenRatio = Math.max((float) bitmap.getWidth() / width, (float) bitmap.getHeight() / height);
                    float scale = frame2.scale * screenRatio;

                    // These are the margins between the overlay view and the fitted picture. For
                    // example, a frame 1080 wide with a fitted width of 1000 gives 40, so
                    // position.x 140 maps to (140 − 40) × 4 = 400 bitmap pixels before the
                    // centring term.
                    float width1 = (frame2.getWidth() - width) / 2.0F;
                    float height1 = (frame2.getHeight() - height) / 2.0F;

                    RectF rectF = frame2.bounds;
                    float rectWidth = rectF.width();
                    float rectHeight = rectF.height();
                    PointF position = frame2.position;
                    // The last argument is half of how much the bounds grow when scaled by
                    // screenRatio. For example, 200 px wide bounds at ratio 4 give (800 - 200) / 2
                    // = 300.
                    // It is added: drawOn scales the box about its centre, so the box's centre
                    // lands on the picture's point that the screen showed it on.
                    float xCord = ((position.x - width1) * screenRatio) + ((rectWidth * screenRatio - rectWidth) / 2.0F);
                    float yCord = ((position.y - height1) * screenRatio) + ((rectHeight * screenRatio - rectHeight) / 2.0F);
                    PointF point = new PointF(xCord, yCord);
                    // Each overlay draws through its own Canvas onto the same bitmap, so later
                    // overlays land on top of earlier ones. The bitmap must be mutable, or
                    // creating the Canvas throws IllegalStateException.
                    Canvas canvas = new Canvas(bitmap);
                    // Each overlay is drawn with active set to false, then its previous value is
                    // restored, so the overlay's on-screen state is the same after export.
                    boolean active = frame2.active;
                    frame2.setActive(false);
                    frame2.drawOn(canvas, point, scale);
                    frame2.setActive(active);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                // Sets up the temperature slider over indexes 0 to tempsList.size() − 1, starting
                // at the current temperature and passing the default index. For example, 21
                // entries give 0 to 20, and an empty list gives a maximum of −1.
                FragmentEditImgAdjustmentBinding binding14 = (FragmentEditImgAdjustmentBinding) obj;
                AdjustmentViewModel model = (AdjustmentViewModel) first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "this$0");
                List tempsList = (List) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding14, "$this$useVB");
                AppCompatTextView temperature = binding14.temperature;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(temperature, "temperature");
                model.applyTextStyle(temperature);

                int current = model.getAdjustment().temperature;
                int max = tempsList.size() - 1;
                int defaultValue = model.getAdjustment().defaultIndex;
                ScalingSeekSetup adjustment = new ScalingSeekSetup(max, 0, current, defaultValue, new AdjustmentSeekListener(model, binding14, 1));
                model.useVB(adjustment);
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                // Loads lastImageVer into the crop view like kind 18. It then attaches the
                // crop-mode, flip, vertical-flip and two rotate listeners, all sharing cropBox,
                // and routes crop completion to CropCompleteAction variant 27.
                FragmentEditImgCropBinding binding16 = (FragmentEditImgCropBinding) obj;
                File lastImageVer = (File) first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastImageVer, "$lastImageVer");
                ImageEditFragment imgEditFrg = (ImageEditFragment) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imgEditFrg, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding16, "$this$useVB");
                CropImageView cropBox = binding16.imageBox;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cropBox, "imageBox");
                Uri lastUri = Uri.fromFile(lastImageVer);
                cropBox.setImageUriAsync(lastUri);
                cropBox.setSnapRadius(MediaFileUtils.dpToPx(imgEditFrg, 4.0F));
                binding16.cropMode.setOnClickListener(new CropControlAction(imgEditFrg, cropBox, binding16));
                binding16.flip.setOnClickListener(new CropControlAction(cropBox, binding16, imgEditFrg, 1));
                binding16.flipVertically.setOnClickListener(new CropControlAction(cropBox, binding16, imgEditFrg, 2));
                binding16.rotateRight.setOnClickListener(new CropRotateListener(cropBox, 0));
                binding16.rotateLeft.setOnClickListener(new CropRotateListener(cropBox, 1));
                CropCompleteAction action2 = new CropCompleteAction(27, imgEditFrg);
                cropBox.setOnCropImageCompleteListener(action2);
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                // Switches the active drawing tool to brush. It updates the icon tints, the brush
                // settings and colour, and then the size slider.
                FragmentEditImgDrawBinding drawBinding = (FragmentEditImgDrawBinding) obj;
                DrawFragment drawFrag = (DrawFragment) first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawFrag, "this$0");
                DrawTool brush = (DrawTool) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brush, "$brush");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawBinding, "$this$useVB");

                // All five tool icons are first reset to icon_tint, so only the tool picked below
                // ends up tinted color_primary.
                ImageView imgArrow2 = drawBinding.arrow;
                Context context18 = drawFrag.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNull(context18);
                imgArrow2.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(context18, R.color.icon_tint));

                ImageView imgPen2 = drawBinding.pen;
                Context context19 = drawFrag.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNull(context19);
                imgPen2.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(context19, R.color.icon_tint));

                ImageView imgPencil2 = drawBinding.pencil;
                Context context20 = drawFrag.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNull(context20);
                imgPencil2.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(context20, R.color.icon_tint));

                ImageView markerImg = drawBinding.marker;
                Context context21 = drawFrag.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNull(context21);
                markerImg.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(context21, R.color.icon_tint));

                ImageView imgEraser = drawBinding.eraser;
                Context context22 = drawFrag.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNull(context22);
                imgEraser.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(context22, R.color.icon_tint));

                RasmContext rasmContext = drawBinding.drawImage.getRasmContext();
                // brushes is a Lazy, so the repository is created the first time a branch below
                // calls getValue.
                kotlin.Lazy brushes = drawFrag.brushes;

                // Branches on the DrawTool ordinal, so reordering the DrawTool constants changes
                // which tool each branch sets up. An ordinal above 4 throws
                // NoWhenBranchMatchedException after the icons have already been reset.
                switch (brush.ordinal()) {
                    case 1: {
                        // Pen
                        ImageView imgPen = drawBinding.pen;
                        Context context27 = drawFrag.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(context27);
                        imgPen.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(context27, R.color.color_primary));
                        // The brush colour and the colour button tint are applied only when the
                        // fragment's binding is non-null. Otherwise the size is set but the
                        // previous colour stays.
                        BrushConfig stroke = ((BrushesRepository) brushes.getValue()).get(Brush.AirBrush);
                        rasmContext.setBrushConfig(stroke);
                        stroke.setSize(drawFrag.brushSize);
                        int color = drawFrag.penColor;
                        androidx.viewbinding.ViewBinding vb = drawFrag.binding;
                        if (vb != null) {
                            FragmentEditImgDrawBinding binding17 = (FragmentEditImgDrawBinding) vb;
                            binding17.drawImage.getRasmContext().setBrushColor(color);
                            binding17.colorBtn.setImageTintList(ColorStateList.valueOf(color));
                        }
                        break;
                    }
                    case 4: {
                        // Eraser
                        ImageView imgEraser2 = drawBinding.eraser;
                        Context context25 = drawFrag.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(context25);
                        imgEraser2.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(context25, R.color.color_primary));
                        // The eraser takes its size from the fragment's opacity field and sets no
                        // colour, so the colour button keeps the tint of the previous tool.
                        BrushConfig stroke = ((BrushesRepository) brushes.getValue()).get(Brush.HardEraser);
                        rasmContext.setBrushConfig(stroke);
                        stroke.setSize(drawFrag.opacity);
                        break;
                    }
                    case 0: {
                        // Arrow
                        ImageView imgArrow = drawBinding.arrow;
                        Context context29 = drawFrag.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(context29);
                        imgArrow.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(context29, R.color.color_primary));
                        BrushConfig stroke = ((BrushesRepository) brushes.getValue()).get(Brush.Arrow);
                        rasmContext.setBrushConfig(stroke);
                        stroke.setSize(drawFrag.brushSize);
                        int color = drawFrag.arrowColor;
                        androidx.viewbinding.ViewBinding vb = drawFrag.binding;
                        if (vb != null) {
                            FragmentEditImgDrawBinding binding17 = (FragmentEditImgDrawBinding) vb;
                            binding17.drawImage.getRasmContext().setBrushColor(color);
                            binding17.colorBtn.setImageTintList(ColorStateList.valueOf(color));
                        }
                        break;
                    }
                    case 2: {
                        // Pencil
                        ImageView imgPencil = drawBinding.pencil;
                        Context context28 = drawFrag.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(context28);
                        imgPencil.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(context28, R.color.color_primary));
                        BrushConfig stroke = ((BrushesRepository) brushes.getValue()).get(Brush.Pencil);
                        rasmContext.setBrushConfig(stroke);
                        // The pencil takes its size from the fragment's hardness field.
                        stroke.setSize(drawFrag.hardness);
                        // The pencil gets a flow of 0.05 after its size is set.
                        stroke.setFlow(0.05F);
                        int color = drawFrag.pencilColor;
                        androidx.viewbinding.ViewBinding vb = drawFrag.binding;
                        if (vb != null) {
                            FragmentEditImgDrawBinding binding17 = (FragmentEditImgDrawBinding) vb;
                            binding17.drawImage.getRasmContext().setBrushColor(color);
                            binding17.colorBtn.setImageTintList(ColorStateList.valueOf(color));
                        }
                        break;
                    }
                    case 3: {
                        // Marker
                        ImageView imgMarker = drawBinding.marker;
                        Context context26 = drawFrag.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(context26);
                        imgMarker.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(context26, R.color.color_primary));
                        BrushConfig stroke = ((BrushesRepository) brushes.getValue()).get(Brush.Calligraphy);
                        rasmContext.setBrushConfig(stroke);
                        // A fixed opacity of 0.4 is checked against the upper limit of 1 before
                        // being set.
                        float opacity = 0.4F;
                        if (opacity > 1.0) {
                            throw new IllegalArgumentException("opacity must be between > 0 and <= 1");
                        }
                        stroke.setOpacity(opacity);
                        // The marker takes its size from the fragment's scale field.
                        stroke.setSize(drawFrag.scale);
                        int color = drawFrag.markerColor;
                        androidx.viewbinding.ViewBinding vb = drawFrag.binding;
                        if (vb != null) {
                            FragmentEditImgDrawBinding binding17 = (FragmentEditImgDrawBinding) vb;
                            binding17.drawImage.getRasmContext().setBrushColor(color);
                            binding17.colorBtn.setImageTintList(ColorStateList.valueOf(color));
                        }
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // Sync the size slider with the selected brush
                androidx.viewbinding.ViewBinding view16 = drawFrag.binding;
                // The slider shows the current brush size times 100, and the cast drops the
                // fraction, so a size of 0.257 gives 25. The size is read back from the binding's
                // context, so it reflects the configuration set above.
                if (view16 != null) {
                    FragmentEditImgDrawBinding view7 = (FragmentEditImgDrawBinding) view16;
                    BrushConfig brushStrokeTool = view7.drawImage.getRasmContext().getBrushConfig();
                    int tipSize = (int) (brushStrokeTool.getSize() * 100);
                    view7.sizeSeekBar.setProgress(tipSize);

                    DrawBindingAction ac = new DrawBindingAction(drawFrag);
                    drawFrag.withBinding(ac);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Builds the filter screen. It wires the navigation and confirm buttons, the main
                // and target GL views, and fifteen preview tiles, then starts loading the image at
                // imagePath.
                FragmentEditImgFilterBinding binding18 = (FragmentEditImgFilterBinding) obj;
                FilterFragment filterFrag = (FilterFragment) first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterFrag, "this$0");
                String imagePath = (String) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding18, "$this$useVB");
                binding18.toolbar.setNavigationOnClickListener(new ApplyClickListener(filterFrag, 0));
                binding18.confirm.setOnClickListener(new ApplyClickListener(filterFrag, 1));
                SurfaceHolder holder = binding18.image.getHolder();
                if (holder != null) {
                    // The surface format is set before GlFilterView wraps the view; a null holder
                    // skips this step.
                    holder.setFormat(-3);
                }
                GLSurfaceView image = binding18.image;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(image, "image");
                android.support.v4.media.session.p_2 listener = new android.support.v4.media.session.p_2(filterFrag, binding18, 12, false);
                // Both GL wrappers are stored on the fragment. The main one reports through the
                // listener built on the line above, and the target one through
                // FilterCaptureCallback.
                filterFrag.imageFilter = new GlFilterView(image, listener);

                // target image filter view
                GLSurfaceView imageTarget = binding18.targetImage;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageTarget, "targetImage");
                FilterCaptureCallback holder2 = new FilterCaptureCallback(filterFrag);
                filterFrag.targetImageFilter = new GlFilterView(imageTarget, holder2);

                // Each array index becomes the filter's position in filterItems, so the order
                // None, AutoFix, CrossProcess … Vignette fixes the order the fragment sees. Every
                // preview view shares BindingInflater.DEFAULT.
                FilterViewsHolder[] filterViewsList = new FilterViewsHolder[15];
                NoneFilter noneFilter = new NoneFilter();
                GLSurfaceView filterNone = binding18.filterNone;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filterNone, "filterNone");
                BindingInflater singleInstance = BindingInflater.DEFAULT;
                GlFilterView noneView = new GlFilterView(filterNone, singleInstance);
                AppCompatImageView noneFilterImage = binding18.filterNoneImage;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noneFilterImage, "filterNoneImage");
                FrameLayout noneFilterFrame = binding18.filterNoneFrame;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noneFilterFrame, "filterNoneFrame");
                filterViewsList[0] = new FilterViewsHolder(noneFilter, noneView, noneFilterImage, noneFilterFrame);
                // Autofix Filter
                AutoFixFilter filter2 = new AutoFixFilter();
                // Filters with a strength field get a fixed preview value: 0.3 auto-fix, 0.8 fill
                // light, 0.5 fish-eye, 1.0 grain, 0.1 and 0.7 for highlight and shadow, and 0.5
                // vignette. The others keep their own defaults.
                filter2.value = 0.3F;
                GLSurfaceView filterAutoFix = binding18.filterAutoFix;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filterAutoFix, "filterAutoFix");
                GlFilterView view9 = new GlFilterView(filterAutoFix, singleInstance);
                AppCompatImageView autoFixFilterImage = binding18.filterAutoFixImage;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(autoFixFilterImage, "filterAutoFixImage");
                FrameLayout autoFixFilterFrame = binding18.filterAutoFixFrame;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(autoFixFilterFrame, "filterAutoFixFrame");
                filterViewsList[1] = new FilterViewsHolder(filter2, view9, autoFixFilterImage, autoFixFilterFrame);
                // CrossProcess Filter
                CrossProcessFilter filter3 = new CrossProcessFilter();
                GLSurfaceView filterCrossProcess = binding18.filterCrossProcess;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filterCrossProcess, "filterCrossProcess");
                GlFilterView view10 = new GlFilterView(filterCrossProcess, singleInstance);
                AppCompatImageView crossProcessFilterImage = binding18.filterCrossProcessImage;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(crossProcessFilterImage, "filterCrossProcessImage");
                FrameLayout crossProcessFilterFrame = binding18.filterCrossProcessFrame;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(crossProcessFilterFrame, "filterCrossProcessFrame");
                filterViewsList[2] = new FilterViewsHolder(filter3, view10, crossProcessFilterImage, crossProcessFilterFrame);
                // Documentary Filter
                DocumentaryFilter filter4 = new DocumentaryFilter();
                GLSurfaceView filterDocumentary = binding18.filterDocumentary;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filterDocumentary, "filterDocumentary");
                GlFilterView view12 = new GlFilterView(filterDocumentary, singleInstance);
                AppCompatImageView docFilterImage = binding18.filterDocumentaryImage;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(docFilterImage, "filterDocumentaryImage");
                FrameLayout docFilterFrame = binding18.filterDocumentaryFrame;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(docFilterFrame, "filterDocumentaryFrame");
                filterViewsList[3] = new FilterViewsHolder(filter4, view12, docFilterImage, docFilterFrame);
                // DuoTone Filter
                DuoToneFilter filter5 = new DuoToneFilter();
                filter5.firstColor = -256;
                filter5.secondColor = -16777216;
                GLSurfaceView duoToneFilter = binding18.filterDuoTone;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(duoToneFilter, "filterDuoTone");
                GlFilterView view13 = new GlFilterView(duoToneFilter, singleInstance);
                AppCompatImageView duoFilterImage = binding18.filterDuoToneImage;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(duoFilterImage, "filterDuoToneImage");
                FrameLayout duoFilterFrame = binding18.filterDuoToneFrame;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(duoFilterFrame, "filterDuoToneFrame");
                filterViewsList[4] = new FilterViewsHolder(filter5, view13, duoFilterImage, duoFilterFrame);
                // Fill Light Filter
                FillLightFilter filter6 = new FillLightFilter();
                filter6.value = 0.8F;
                GLSurfaceView filterFilllLight = binding18.filterFillLight;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filterFilllLight, "filterFillLight");
                GlFilterView view14 = new GlFilterView(filterFilllLight, singleInstance);
                AppCompatImageView fillLightFilterImage = binding18.filterFillLightImage;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fillLightFilterImage, "filterFillLightImage");
                FrameLayout fillLightFilterFrame = binding18.filterFillLightFrame;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fillLightFilterFrame, "filterFillLightFrame");
                filterViewsList[5] = new FilterViewsHolder(filter6, view14, fillLightFilterImage, fillLightFilterFrame);

                // FishEye Filter
                FishEyeFilter filter8 = new FishEyeFilter();
                filter8.value = 0.5F;
                GLSurfaceView filterFishEye = binding18.filterFishEye;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filterFishEye, "filterFishEye");
                GlFilterView fishEyeView = new GlFilterView(filterFishEye, singleInstance);
                AppCompatImageView fishEyeImage = binding18.filterFishEyeImage;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fishEyeImage, "filterFishEyeImage");
                FrameLayout fishEyeImageFrame = binding18.filterFishEyeFrame;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fishEyeImageFrame, "filterFishEyeFrame");
                filterViewsList[6] = new FilterViewsHolder(filter8, fishEyeView, fishEyeImage, fishEyeImageFrame);

                // Grain Filter
                GrainFilter filter9 = new GrainFilter();
                filter9.value = 1.0F;
                GLSurfaceView filterGrain = binding18.filterGrain;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filterGrain, "filterGrain");
                GlFilterView grainView = new GlFilterView(filterGrain, singleInstance);
                AppCompatImageView grainImage = binding18.filterGrainImage;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(grainImage, "filterGrainImage");
                FrameLayout grainImageFrame = binding18.filterGrainFrame;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(grainImageFrame, "filterGrainFrame");
                filterViewsList[7] = new FilterViewsHolder(filter9, grainView, grainImage, grainImageFrame);

                // Highlight Filter
                HighlightFilter filter11 = new HighlightFilter();
                filter11.highlightAmount = 0.1F;
                filter11.shadowAmount = 0.7F;
                GLSurfaceView filterHighlight = binding18.filterHighlight;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filterHighlight, "filterHighlight");
                GlFilterView lightView = new GlFilterView(filterHighlight, singleInstance);
                AppCompatImageView highLightImage = binding18.filterHighlightImage;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(highLightImage, "filterHighlightImage");
                FrameLayout highlightImageFrame = binding18.filterHighlightFrame;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(highlightImageFrame, "filterHighlightFrame");
                filterViewsList[8] = new FilterViewsHolder(filter11, lightView, highLightImage, highlightImageFrame);

                // Lomoish Filter
                LomoishFilter lomo = new LomoishFilter();
                GLSurfaceView filterLomoish = binding18.filterLomoish;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filterLomoish, "filterLomoish");
                GlFilterView lomoView = new GlFilterView(filterLomoish, singleInstance);
                AppCompatImageView lomoImage = binding18.filterLomoishImage;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lomoImage, "filterLomoishImage");
                FrameLayout lomoImageFrame = binding18.filterLomoishFrame;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lomoImageFrame, "filterLomoishFrame");
                filterViewsList[9] = new FilterViewsHolder(lomo, lomoView, lomoImage, lomoImageFrame);

                // Negative
                NegativeFilter negative = new NegativeFilter();
                GLSurfaceView filterNegative = binding18.filterNegative;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filterNegative, "filterNegative");
                GlFilterView negativeView = new GlFilterView(filterNegative, singleInstance);
                AppCompatImageView negativeImage = binding18.filterNegativeImage;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(negativeImage, "filterNegativeImage");
                FrameLayout negativeImageFrame = binding18.filterNegativeFrame;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(negativeImageFrame, "filterNegativeFrame");
                filterViewsList[10] = new FilterViewsHolder(negative, negativeView, negativeImage, negativeImageFrame);

                // Posterize
                PosterizeFilter poster = new PosterizeFilter();
                GLSurfaceView filterPosterize = binding18.filterPosterize;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filterPosterize, "filterPosterize");
                GlFilterView posterizeView = new GlFilterView(filterPosterize, singleInstance);
                AppCompatImageView posterImage = binding18.filterPosterizeImage;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(posterImage, "filterPosterizeImage");
                FrameLayout posterImageFrame = binding18.filterPosterizeFrame;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(posterImageFrame, "filterPosterizeFrame");
                filterViewsList[11] = new FilterViewsHolder(poster, posterizeView, posterImage, posterImageFrame);

                // Sepia
                SepiaFilter sepia = new SepiaFilter();
                GLSurfaceView filterSepia = binding18.filterSepia;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filterSepia, "filterSepia");
                GlFilterView sepiaView = new GlFilterView(filterSepia, singleInstance);
                AppCompatImageView sepiaImage = binding18.filterSepiaImage;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sepiaImage, "filterSepiaImage");
                FrameLayout sepiaImageFrame = binding18.filterSepiaFrame;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sepiaImageFrame, "filterSepiaFrame");
                filterViewsList[12] = new FilterViewsHolder(sepia, sepiaView, sepiaImage, sepiaImageFrame);

                // Sharpen
                SharpenFilter sharpen = new SharpenFilter();
                GLSurfaceView filterSharpen2 = binding18.filterSharpen;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filterSharpen2, "filterSharpen");
                GlFilterView sharpenView = new GlFilterView(filterSharpen2, singleInstance);
                AppCompatImageView sharpenImage = binding18.filterSharpenImage;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharpenImage, "filterSharpenImage");
                FrameLayout sharpenImageFrame = binding18.filterSharpenFrame;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharpenImageFrame, "filterSharpenFrame");
                filterViewsList[13] = new FilterViewsHolder(sharpen, sharpenView, sharpenImage, sharpenImageFrame);

                // Vignette
                VignetteFilter vignette = new VignetteFilter();
                vignette.value = 0.5F;
                GLSurfaceView filterVignette = binding18.filterVignette;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filterVignette, "filterVignette");
                GlFilterView vignetteView = new GlFilterView(filterVignette, singleInstance);
                AppCompatImageView vignetteImage = binding18.filterVignetteImage;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(vignetteImage, "filterVignetteImage");
                FrameLayout vignetteImageFrame = binding18.filterVignetteFrame;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(vignetteImageFrame, "filterVignetteFrame");
                filterViewsList[14] = new FilterViewsHolder(vignette, vignetteView, vignetteImage, vignetteImageFrame);

                // The fifteen holders are stored on the fragment before loading starts, so the
                // loader started below can already reach them.
                filterFrag.filterItems = kotlin.collections.CollectionsKt.listOf(filterViewsList);
                androidx.lifecycle.LifecycleCoroutineScope lifecycle = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(filterFrag);
                PreviewLoader filterP = new PreviewLoader(filterFrag, binding18, imagePath);
                // Loading runs on the fragment's lifecycle scope and stops with it. This branch
                // returns the launched Job rather than Unit.
                return kotlinx.coroutines.BuildersKt.launch(lifecycle, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> filterP.load(completion));
            }
        }
    }
}

