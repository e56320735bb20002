package app.media.actions.modes;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.view.ActionMode;

import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener;

import app.filter.NoFilter;
import app.gallery2.SearchTextWatcher;
import app.media.actions.ActionModeHost;
import app.media.actions.SearchBarController;
import app.gallery.list.FolderAdapter;
import app.page.FolderListFragment;
import renmero.items.Item;
import app.ui.ClickListenerAction;

import com.easy.apps.easygallerypro.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the app's own part of app.sqlite.bridge.DelegatingHolder: the action-mode callbacks of
 * kind 24 (the manual-sorting action mode of ActionModeHost) and 25 (the search bar of
 * SearchBarController), and the drag listener of kind 15 (the folders page's list in sorting
 * mode). The other parts of that class are copies of Room, Firebase, media3 and appcompat
 * internals and stay out of the build (README).
 */
public final class DelegatingHolder implements ActionMode.Callback, OnItemDragListener<Object> {
    public final int kind;
    public Object target;

    public DelegatingHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        switch (kind) {
            default:
                Intrinsics.checkNotNullParameter(mode, "mode");
                SearchBarController controller = (SearchBarController) target;
                controller.actionMode = null;
                controller.searchField = null;
                controller.setItemFilter(NoFilter.INSTANCE);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(mode, "mode");
                ActionModeHost actionModeHost = (ActionModeHost) target;
                Function1 callback = actionModeHost.selectionListener;
                if (callback != null) {
                    // Dismissal reports FALSE to a callback still waiting for an answer.
                    callback.invoke(Boolean.FALSE);
                }
                actionModeHost.actionMode = null;
                actionModeHost.selectionListener = null;
                return;
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        switch (kind) {
            default:
                Intrinsics.checkNotNullParameter(menu, "menu");
                mode.getMenuInflater().inflate(R.menu.search_menu, menu);
                return true;
            case 24:
                Intrinsics.checkNotNullParameter(menu, "menu");
                mode.setTitle(R.string.manual_sorting);
                mode.getMenuInflater().inflate(R.menu.cluster_sort_menu, menu);
                return true;
        }
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
        switch (kind) {
            default:
                Intrinsics.checkNotNullParameter(menuItem, "item");
                return false;
            case 24:
                Intrinsics.checkNotNullParameter(menuItem, "item");
                if (menuItem.getItemId() == R.id.confirm) {
                    ActionModeHost actionModeHost = (ActionModeHost) target;
                    Function1 callback = actionModeHost.selectionListener;
                    if (callback != null) {
                        callback.invoke(Boolean.TRUE);
                    }
                    // Cleared before finish(), so if finishing reaches onDestroyActionMode the
                    // callback is not invoked a second time with FALSE.
                    actionModeHost.selectionListener = null;
                    ActionMode activeMode = actionModeHost.actionMode;
                    if (activeMode != null) {
                        activeMode.finish();
                    }
                }
                return true;
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        switch (kind) {
            default:
                Intrinsics.checkNotNullParameter(menu, "menu");
                MenuItem findItem = menu.findItem(R.id.search);
                if (findItem != null) {
                    View actionView = findItem.getActionView();
                    if (actionView != null) {
                        EditText editText = (EditText) actionView.findViewById(R.id.searchEditText);
                        if (editText != null) {
                            SearchBarController controller = (SearchBarController) target;
                            controller.searchField = editText;
                            editText.setHint(controller.hintRes);
                            ImageView imageView = (ImageView) actionView.findViewById(R.id.tags);
                            if (imageView != null) {
                                imageView.setOnClickListener(new ClickListenerAction(controller, 10, editText));
                            }
                            editText.addTextChangedListener(new SearchTextWatcher(1, controller));
                            // The post runs only if focus was actually taken, and it runs after
                            // the current UI pass: it brings up the keyboard for the field.
                            editText.requestFocus();
                            if (editText.isFocused()) {
                                editText.post(() -> {
                                    InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    if (imm != null) {
                                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                                    }
                                });
                            }
                        }
                    }
                }
                return false;
            case 24:
                Intrinsics.checkNotNullParameter(menu, "menu");
                return false;
        }
    }

    /**
     * Kind 15: a folder dragged on the folders page moves within the adapter's list, so the order
     * confirmed at the end of sorting is the one shown. On the collections page (its list's drag
     * listener is this kind too) a collection moves within the page's adapter, whose order the
     * sorting mode's confirm saves (ClusterPageCallback kind 3).
     */
    @Override
    public void onItemDragged(int previousPosition, int newPosition, Object item) {
        if (target instanceof app.page.ClusterPageFragment) {
            app.gallery.list.MediaAdapter clusters = ((app.page.ClusterPageFragment) target).getAdapter();
            clusters.items.add(newPosition, clusters.items.remove(previousPosition));
            clusters.notifyItemMoved(previousPosition, newPosition);
            return;
        }
        FolderAdapter adapter = ((FolderListFragment) target).getMediaRepository();
        Item moved = adapter.items.remove(previousPosition);
        adapter.items.add(newPosition, moved);
        adapter.notifyItemMoved(previousPosition, newPosition);
    }

    /** Kind 15: after a drop the pinned folders go back before the others (LoadPinnedListTask). */
    @Override
    public void onItemDropped(int initialPosition, int finalPosition, Object item) {
        if (target instanceof app.page.ClusterPageFragment) {
            return; // collections keep the dragged order until the confirm saves it
        }
        FolderListFragment fragment = (FolderListFragment) target;
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, completion) -> app.page.LoadPinnedListTaskKt.loadPinnedListTask(fragment, completion));
    }
}
