/*
 * Callbacks for FolderListFragment that take one argument, chosen by caseIndex. Cases 0, 2, 3 and
 * the default receive the page binding. They adjust the layout manager, capture the view pool or
 * set up the recycler. Case 1 refreshes pinned folders from a Boolean, case 4 reacts to broadcast
 * Intents and case 5 applies a search Filter. The default case creates further handlers itself, so
 * it must run with a live binding before the others expect an adapter or drag listener.
 */
package app.page;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.apps.easygallerypro.databinding.PageFolderFragmentBinding;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;

import app.folders.FoldersModel;
import app.folders.ScanTaskLauncher;
import app.filter.Filter;
import app.media.actions.modes.DelegatingHolder;


import java.util.Objects;

public final /* synthetic */ class FolderPageHandler implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ FolderListFragment folderFragment;

    public /* synthetic */ FolderPageHandler(FolderListFragment fragment, int index) {
        this.caseIndex = index;
        this.folderFragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        GridLayoutManager manager = null;
        Object result = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                FolderListFragment fragment = folderFragment;
                PageFolderFragmentBinding binding = (PageFolderFragmentBinding) obj;
                BindingInflater factory = FolderListFragment.factory;
                final RecyclerView.LayoutManager layoutManager = binding.recycler.getLayoutManager();
                // GridLayoutManager extends LinearLayoutManager, so the grid test has to come
                // first; swapping the checks would send grids down the vertical-list branch.
                if (!(layoutManager instanceof GridLayoutManager)) {
                    if (layoutManager instanceof LinearLayoutManager) {
                        binding.recycler.setOrientation(com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING);
                    }
                } else {
                    ((GridLayoutManager) layoutManager).setSpanCount(fragment.getPrefAppearance().getFolderColumnCount());
                    // Grids get their span count from the folder column preference and use
                    // vertical swiping orientation, while plain lists use vertical dragging.
                    binding.recycler.setOrientation(com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView.ListOrientation.GRID_LIST_WITH_VERTICAL_SWIPING);
                }
                return unit;
            }
            case 1: {
                boolean bool = (Boolean) obj;
                BindingInflater factory = FolderListFragment.factory;
                // The boolean from the caller is passed straight into refreshPinnedFoldersTask on
                // the fragment's lifecycle scope.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(folderFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> RefreshPinnedFoldersTaskKt.refreshPinnedFoldersTask(coroutineScope, bool, folderFragment, completion));
                return unit;
            }
            case 2: {
                FolderListFragment fragment = folderFragment;
                PageFolderFragmentBinding binding = (PageFolderFragmentBinding) obj;
                BindingInflater factory = FolderListFragment.factory;
                // Captures the recycler's view pool only once; later calls keep the first pool.
                if (fragment.fastScroller == null) {
                    DragDropSwipeRecyclerView recycler = binding.recycler;
                    fragment.fastScroller = recycler.getRecycledViewPool();
                }
                return unit;
            }
            case 3: {
                FolderListFragment fragment = folderFragment;
                PageFolderFragmentBinding binding = (PageFolderFragmentBinding) obj;
                BindingInflater factory = FolderListFragment.factory;
                RecyclerView.LayoutManager layoutManager = binding.recycler.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    manager = (GridLayoutManager) layoutManager;
                    result = manager;
                }
                // result is non-null only when the manager is a grid, so a linear manager leaves
                // the span count untouched.
                if (result != null) {
                    manager.setSpanCount(fragment.getPrefAppearance().getFolderColumnCount());
                }
                return unit;
            }
            case 4: {
                FolderListFragment fragment = folderFragment;
                Intent intent = (Intent) obj;
                BindingInflater factory = FolderListFragment.factory;
                String action = intent.getAction();
                if (action != null) {
                    // Switching on hashCode only narrows the choice; each case still confirms with
                    // equals, so a string that merely collides in hash is ignored.
                    switch (action.hashCode()) {
                        case -1924996716: {
                            if (action.equals("appearance_changed_folder")) {
                                PageFolderFragmentBinding binding = (PageFolderFragmentBinding) fragment.viewBinding;
                                if (binding != null) {
                                    // The relayout is posted as an idle handler on the main
                                    // looper, so it runs after pending UI work instead of during
                                    // the broadcast.
                                    android.os.Looper.getMainLooper().getQueue().addIdleHandler(new IdleTask(fragment, 0, binding));
                                }
                            }
                            break;
                        }
                        case -896593219: {
                            if (action.equals("sorted")) {
                                PageFolderFragmentBinding binding = (PageFolderFragmentBinding) fragment.viewBinding;
                                if (binding != null) {
                                    // Shows the refresh spinner before reselecting types so the
                                    // user sees a reload in progress while sorting is reapplied.
                                    binding.swipeRefreshLayout.setRefreshing(true);
                                }
                                fragment.getFoldersViewModel().setSelection(fragment.getPrefTypes().types());
                            }
                            break;
                        }
                        case 155001534: {
                            if (action.equals("media_deleted")) {
                                // Deletion reselects the current types without the spinner.
                                fragment.getFoldersViewModel().setSelection(fragment.getPrefTypes().types());
                            }
                            break;
                        }
                    }
                }
                return unit;
            }
            case 5: {
                FolderListFragment fragment = folderFragment;
                Filter filter = (Filter) obj;
                BindingInflater factory = FolderListFragment.factory;
                FoldersModel foldersModel = fragment.getFoldersViewModel();
                // Throws NullPointerException on a null filter before anything is stored.
                Objects.requireNonNull(filter);
                foldersModel.filterQuery = filter;
                // Runs in the view model's scope, so the rescan continues across view recreation
                // and ends only when the model is cleared.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(foldersModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> new ScanTaskLauncher(foldersModel).launch(coroutineScope, completion));
                return unit;
            }
            default: {
                FolderListFragment fragment = folderFragment;
                PageFolderFragmentBinding binding = (PageFolderFragmentBinding) obj;
                BindingInflater factory = FolderListFragment.factory;
                // Order matters here: the adapter is attached first, then the layout is adjusted
                // through case 0, then the fast scroller is configured, and finally the drag
                // listener goes on the current binding.
                binding.recycler.setAdapter(fragment.getMediaRepository());
                binding.recycler.setLongPressToStartDragging(true);
                fragment.useVB(new FolderPageHandler(fragment, 0));
                fragment.configureFastScroller();
                PageFolderFragmentBinding currentBinding = (PageFolderFragmentBinding) fragment.viewBinding;
                if (currentBinding != null) {
                    DelegatingHolder delegatingDragListener = new DelegatingHolder(15, fragment);
                    currentBinding.recycler.setDragListener(delegatingDragListener);
                }
                // Returns Unit once the fragment holds a view pool, otherwise null, because result
                // is never assigned in this case.
                RecyclerView.RecycledViewPool swipeManager = fragment.fastScroller;
                if (swipeManager != null) {
                    return unit;
                }
                return result;
            }
        }
    }
}
