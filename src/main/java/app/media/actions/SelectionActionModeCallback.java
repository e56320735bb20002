/*
 * Callback for the selection action mode shown over a SelectionMenuPresenter's activity.
 * onCreateActionMode inflates either the picker menu or the presenter's menu, and
 * onPrepareActionMode reveals items specific to duplicate and history clusters.
 * onActionItemClicked routes each item to a broadcast, dialog, permission request or coroutine.
 * onDestroyActionMode finishes the search mode, resets the filter and clears the selection.
 * Several click handlers share the presenter's thumbnailCache timestamp, so one throttled tap also
 * blocks the other inline-throttled items for the interval.
 */
package app.media.actions;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import renmero.items.ExtKt;
import renmero.items.Media;

import app.filter.Filter;
import app.filter.NoFilter;

import app.gallery.AppHelper;

import app.gallery.ui3.DeleteCallback;
import app.gallery.ui3.MediaGridFragment;

import app.gallery.ui4.MediaBaseActivity;
import app.gallery.ui4.MediaPickResultKt;

import app.restore.InfoDialogs;

import app.dialog.DeleteTrashDialog;

import com.easy.apps.easygallery.activity.ClusterActivity;
import com.easy.apps.easygallerypro.R;

import app.media2.LruCache;
import app.media2.GalleryUtils;

import app.storage2.MediaUtils;

import app.task.SwitchCallable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SelectionActionModeCallback implements ActionMode.Callback {
    public final SelectionMenuPresenter fragment;

    public SelectionActionModeCallback(SelectionMenuPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        ClusterActivity clusterActivity;
        Intrinsics.checkNotNullParameter(menu, "menu");
        SelectionMenuPresenter fragment = this.fragment;
        // A failed MenuBuilder cast or any other exception is caught and logged, and the menu
        // stays as it was inflated.
        try {
            // show item icons in the overflow menu
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
            MediaBaseActivity activity = fragment.activity;
            // Only a ClusterActivity has a cluster to inspect; in any other activity no item
            // visibility changes.
            if (activity instanceof ClusterActivity) {
                clusterActivity = (ClusterActivity) activity;
            } else {
                clusterActivity = null;
            }
            if (clusterActivity != null) {
                // This method only turns items on; any item not matched keeps the visibility it
                // had after inflation.
                if (ExtKt.isDuplicate(clusterActivity.getCluster())) {
                    // findItem returns null when the inflated menu has no item with that id, so
                    // each lookup is guarded.
                    MenuItem findItem = menu.findItem(R.id.selectNewest);
                    if (findItem != null) {
                        findItem.setVisible(true);
                    }
                    MenuItem findItem2 = menu.findItem(R.id.selectOldest);
                    if (findItem2 != null) {
                        findItem2.setVisible(true);
                    }
                }
                if (ExtKt.isHistory(clusterActivity.getCluster())) {
                    MenuItem findItem3 = menu.findItem(R.id.forget);
                    if (findItem3 != null) {
                        findItem3.setVisible(true);
                    }
                }
            }
            // Returning false tells the framework the menu was not updated, even when items were
            // just made visible.
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        SelectionMenuPresenter fragment = this.fragment;

        // Every id, known or not, ends with a true return, so the framework treats the click as
        // handled.
        switch (itemId) {
            case R.id.selectNewest: {
                // taps repeated within the throttle interval are ignored
                LruCache throttler = fragment.thumbnailCache;
                long currentTimeMillis = System.currentTimeMillis();
                // Worked case: with interval 500 and lastClickTime 1000, a tap at 1400 gives 400,
                // not above 500, so nothing happens and the timestamp stays; a tap at 1600 gives
                // 600, sends the broadcast and moves lastClickTime to 1600. A difference exactly
                // equal to the interval is still ignored.
                if (currentTimeMillis - throttler.lastClickTime > throttler.interval) {
                    throttler.lastClickTime = currentTimeMillis;
                    // The selection is not changed here; a local broadcast goes to whichever
                    // receivers in this process registered for the action.
                    LocalBroadcastManager.getInstance(fragment.activity).sendBroadcast(new Intent("select_newest"));
                }
                break;
            }
            case R.id.selectOldest: {
                LruCache throttler = fragment.thumbnailCache;
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - throttler.lastClickTime > throttler.interval) {
                    throttler.lastClickTime = currentTimeMillis;
                    LocalBroadcastManager.getInstance(fragment.activity).sendBroadcast(new Intent("select_oldest"));
                }
                break;
            }
            case R.id.selectAll: {
                LruCache throttler = fragment.thumbnailCache;
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - throttler.lastClickTime > throttler.interval) {
                    throttler.lastClickTime = currentTimeMillis;
                    LocalBroadcastManager.getInstance(fragment.activity).sendBroadcast(new Intent("select_all"));
                }
                break;
            }
            case R.id.forget:
                // forget, copy, move and print go through runThrottled with a MenuActionLauncher
                // instead of the inline timestamp check; the launcher's code picks the coroutine
                // launched.
                fragment.thumbnailCache.runThrottled(new MenuActionLauncher(fragment, 1));
                break;
            case R.id.copy:
                fragment.thumbnailCache.runThrottled(new MenuActionLauncher(fragment, 2));
                break;
            case R.id.move:
                fragment.thumbnailCache.runThrottled(new MenuActionLauncher(fragment, 3));
                break;
            case R.id.fav: {
                // The fav item is not throttled; each tap launches a new FavoriteUpdater on the
                // activity's lifecycle scope.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment.activity);
                BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoriteUpdater(fragment));
                break;
            }
            case R.id.delete: {
                LruCache throttler = fragment.thumbnailCache;
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - throttler.lastClickTime > throttler.interval) {
                    throttler.lastClickTime = currentTimeMillis;
                    // Only the first selected path is examined, so its hidden status sets the flag
                    // passed to DeleteCallback for the whole selection.
                    String firstPath = (String) CollectionsKt.firstOrNull(fragment.selectionTracker.getSelection());
                    // With an empty selection the tap still uses up the throttle window but does
                    // nothing else.
                    if (firstPath == null) {
                        break;
                    }
                    boolean hidden = Media.Companion.isHidden(firstPath);
                    // DeleteCallback is not run here; it is handed to the activity's all-files
                    // permission launcher together with the presenter and the hidden flag.
                    fragment.activity.getAllFilesPermissionLauncher().request(true, new DeleteCallback(fragment, hidden, 3));
                }
                break;
            }
            case R.id.restore: {
                LruCache throttler = fragment.thumbnailCache;
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - throttler.lastClickTime > throttler.interval) {
                    throttler.lastClickTime = currentTimeMillis;
                    AppHelper companion = InfoDialogs.companion;
                    FragmentManager supportFragmentManager = fragment.activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    // getClass() on the companion only forces a null check before the static call.
                    companion.getClass();
                    AppHelper.showRestoreMediaDialog(supportFragmentManager, false);
                }
                break;
            }
            case R.id.deleteTrash: {
                LruCache throttler = fragment.thumbnailCache;
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - throttler.lastClickTime > throttler.interval) {
                    throttler.lastClickTime = currentTimeMillis;
                    AppHelper companion2 = DeleteTrashDialog.companion;
                    FragmentManager supportFragmentManager2 = fragment.activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                    companion2.getClass();
                    AppHelper.showDeleteTrashDialog(supportFragmentManager2, false);
                }
                break;
            }
            case R.id.share: {
                LruCache throttler = fragment.thumbnailCache;
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - throttler.lastClickTime > throttler.interval) {
                    throttler.lastClickTime = currentTimeMillis;
                    // The current selection and the activity are handed to a SwitchCallable that
                    // MediaUtils.runOffUiThread runs.
                    List list = fragment.selectionTracker.getSelection();
                    MediaBaseActivity mediaBaseActivity2 = fragment.activity;
                    Intrinsics.checkNotNullParameter(mediaBaseActivity2, "<this>");
                    MediaUtils.runOffUiThread(new SwitchCallable(list, 2, mediaBaseActivity2));
                }
                break;
            }
            case R.id.tag: {
                // tag, info, menu and confirm skip the throttle, so rapid taps on them each take
                // effect.
                MediaBaseActivity mediaBaseActivity = fragment.activity;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mediaBaseActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaListDisplayer(mediaBaseActivity, fragment));
                break;
            }
            case R.id.info: {
                MediaGridFragment mediaGridFragment = new MediaGridFragment();
                FragmentManager supportFragmentManager3 = fragment.activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "getSupportFragmentManager(...)");
                // A new MediaGridFragment is created and shown under the tag detail_selected on
                // every tap.
                mediaGridFragment.show(supportFragmentManager3, "detail_selected");
                break;
            }
            case R.id.menu: {
                LifecycleCoroutineScope lifecycleScope3 = LifecycleOwnerKt.getLifecycleScope(fragment.activity);
                BuildersKt.launch(lifecycleScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirstMediaShower(fragment));
                break;
            }
            case R.id.print:
                fragment.thumbnailCache.runThrottled(new MenuActionLauncher(fragment, 0));
                break;
            case R.id.confirm: {
                MediaBaseActivity mediaBaseActivity3 = fragment.activity;
                // The lambda is the coroutine body: it ignores its scope and suspends in
                // mediaPickResult with the launch's continuation.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mediaBaseActivity3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, completion) -> MediaPickResultKt.mediaPickResult(mediaBaseActivity3, completion));
                break;
            }
        }
        return true;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater menuInflater = (actionMode).getMenuInflater();
        // In a pick flow the picker menu replaces the presenter's own menuRes entirely.
        if (GalleryUtils.isPickIntent) {
            menuInflater.inflate(R.menu.media_picker_selection_menu, menu);
            // Returning true lets the action mode be created; false would abort it.
            return true;
        }
        SelectionMenuPresenter fragment = this.fragment;
        menuInflater.inflate(fragment.menuRes, menu);
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        Intrinsics.checkNotNullParameter(actionMode, "mode");
        SelectionMenuPresenter fragment = this.fragment;
        SearchBarController searchBarController = fragment.activity.getSearchMenuPlugin();
        ActionMode searchActionMode = searchBarController.actionMode;
        // Finishing the search mode first ends any open search together with the selection.
        if (searchActionMode != null) {
            searchActionMode.finish();
        }
        Filter searchFilter = NoFilter.INSTANCE;
        // setItemFilter updates the shared static filter and notifies LiveData observers in one
        // call.
        searchBarController.setItemFilter(searchFilter);

        // The presenter's viewMode is set to the same NoFilter instance, so both places agree
        // after the mode closes.
        fragment.viewMode = searchFilter;

        fragment.selectionTracker.clearSelection();

        // Clearing the reference means code checking fragment.actionMode sees no active mode, so
        // the next selection has to start a new one.
        fragment.actionMode = null;
    }
}
