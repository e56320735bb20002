/*
 * Lets one LiveData Observer class serve many screens: the kind chosen at construction decides how
 * the target, an adapter, fragment, presenter or activity, reacts to each emitted value. Each
 * branch casts both the target and the emitted value to the types it expects, so a mismatched kind
 * throws ClassCastException. Some branches only refresh views, while others store state and launch
 * a coroutine in a ViewModel or lifecycle scope.
 */
package app.gallery.ui3;

import android.view.MenuItem;

import app.media.actions.MenuEnabledUpdater;
import app.media.actions.SelectionMenuPresenter;
import app.gallery.ui4.BaseFolderActivity;
import app.gallery.ui4.FolderDelayedRefreshKt;
import app.gallery.ui4.MediaActivity;
import app.gallery.list.MediaListAdapter;
import app.filter.PreferenceValue;
import app.folders.FoldersModel;
import app.folders.ScanTaskLauncher;
import app.gallery2.FolderSelectionFragment3;
import app.gallery2.ImageViewerCallback;
import app.gallery2.MediaViewerFragment;
import app.page.ClusterPageFragment;
import app.page.DelayedCollectionTaskKt;
import app.page.PageBindingInflater;
import renmero.items.Cluster;
import renmero.items.Folder;

import com.easy.apps.easygallery.activity.ClusterActivity;
import com.easy.apps.easygallery.activity.FolderActivity;
import com.easy.apps.easygallery.activity.ImageActivity;
import com.easy.apps.easygallery.activity.TrashActivity;
import com.easy.apps.easygallery.activity.main.MainActivity;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding;
import com.easy.apps.easygallerypro.databinding.PageCollectionFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Cast the target and value to the types the branch for this kind expects; a different pairing
 * throws ClassCastException.
 */
public final class LiveDataObserver implements androidx.lifecycle.Observer {
    /**
     * Its type depends on kind: a MediaListAdapter for 0, a fragment for 1 to 3, a presenter for
     * 4, and an activity for 5 and up.
     */
    public final Object target;
    public final int kind;

    public LiveDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Boolean)obj).booleanValue();
                MediaListAdapter adapter = (MediaListAdapter) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "$mediaAdapter");
                adapter.notifyDataSetChanged();
                break;
            case 1:
                String query = (String) obj;
                int defaultFlags = FolderSelectionFragment3.DEFAULT_FLAGS;
                FolderSelectionFragment3 fragment = (FolderSelectionFragment3) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "it");
                FoldersModel vm = fragment.getFoldersViewModel();
                // The query is stored on the ViewModel before the scan launches, so the scan reads
                // the new filter.
                vm.filterQuery = new PreferenceValue(query);
                // Running in the ViewModel scope, the scan is tied to the ViewModel and not to the
                // fragment's view.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> new ScanTaskLauncher(vm).launch(coroutineScope, completion));
                break;
            case 2:
                boolean contentReady = ((Boolean) obj).booleanValue();
                MediaViewerFragment viewer = (MediaViewerFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewer, "this$0");
                kotlinx.coroutines.flow.MutableStateFlow state = viewer.loadingState;
                state.getClass();
                // The flow always mirrors the value; a relayout of both image views happens only
                // when content is ready, a binding exists and the image is animated.
                state.setValue(Boolean.valueOf(contentReady));
                if(contentReady) {
                    androidx.viewbinding.ViewBinding vb = viewer.binding;
                    if(vb != null) {
                        FragmentImageViewerBinding binding = (FragmentImageViewerBinding) vb;
                        if(viewer.isAnimatedImage()) {
                            binding.simpleImageView.requestLayout();
                            binding.simpleImageViewGif.requestLayout();
                        }
                    }
                }
                break;
            case 3:
                List items = (List) obj;
                PageBindingInflater factory2 = ClusterPageFragment.companion;
                ClusterPageFragment fragment2 = (ClusterPageFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "mediaList");
                ArrayList<Object> clusters = new ArrayList<>();
                // Only Cluster elements are kept; for example, [Cluster A, Media m, Cluster B]
                // becomes [A, B].
                for (Object item2 : items) {
                    if (item2 instanceof Cluster) {
                        clusters.add(item2);
                    }
                }

                // Without a binding, nothing is applied: not even the adapter items are set.
                androidx.viewbinding.ViewBinding vb2 = fragment2.binding;
                if(vb2 != null) {
                    PageCollectionFragmentBinding binding2 = (PageCollectionFragmentBinding) vb2;
                    PageBindingInflater factory3 = ClusterPageFragment.companion;

                    fragment2.getAdapter().setItems((List) clusters);
                    androidx.lifecycle.LifecycleCoroutineScope scope2 = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment2);
                    // The delayed collection task starts only while the lifecycle scope is still
                    // active.
                    if(kotlinx.coroutines.CoroutineScopeKt.isActive(scope2)) {
                        kotlinx.coroutines.BuildersKt.launch(scope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> DelayedCollectionTaskKt.delayedCollectionTask(coroutineScope, binding2, completion));
                    }
                }
                break;
            case 4:
                int selectedCount = ((Integer) obj).intValue();
                SelectionMenuPresenter presenter = (SelectionMenuPresenter) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
                boolean hasSelection = selectedCount > 0;
                // For example, a count of 0 hides menu, shows info and disables every action; 1
                // shows menu, hides info and enables them; 3 hides menu, shows info and enables
                // them.
                boolean isSingleSelection = selectedCount == 1;

                MenuItem menuItem = presenter.findMenuItem(R.id.menu);
                if (menuItem != null) {
                    menuItem.setVisible(isSingleSelection);
                }
                boolean hasMultipleSelection = !isSingleSelection;
                MenuItem menuItem2 = presenter.findMenuItem(R.id.info);
                if (menuItem2 != null) {
                    menuItem2.setVisible(hasMultipleSelection);
                }
                presenter.setMenuItemEnabled(R.id.fav, hasSelection);
                presenter.setMenuItemEnabled(R.id.share, hasSelection);
                presenter.setMenuItemEnabled(R.id.delete, hasSelection);
                presenter.setMenuItemEnabled(R.id.deleteTrash, hasSelection);
                presenter.setMenuItemEnabled(R.id.restore, hasSelection);
                presenter.setMenuItemEnabled(R.id.copy, hasSelection);
                presenter.setMenuItemEnabled(R.id.move, hasSelection);
                // After the enabled flags are set, MenuEnabledUpdater runs in the activity's
                // lifecycle scope.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(presenter.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MenuEnabledUpdater(presenter));
                break;
            case 5:
                List items2 = (List<?>) obj;
                int requestCode = ClusterActivity.requestCode;
                ClusterActivity activity = (ClusterActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items2, "mediaList");
                // The media list is summarised, then the folder cover is updated against the
                // activity's cluster.
                activity.summarizeMedia(items2);
                activity.updateFolderCover(items2, activity.getCluster());
                break;
            case 6:
                List data = (List<?>) obj;
                int requestCode2 = FolderActivity.requestCode;
                FolderActivity fa = (FolderActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fa, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "mediaList");
                fa.summarizeMedia(data);
                Folder folder = fa.folder;
                // A folder field that was never set throws UninitializedPropertyAccessException
                // before the cover update.
                if(folder == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("folder");
                    throw null;
                }
                fa.updateFolderCover(data, folder);
                // A delayed refresh runs only when an unlock is pending, the list is empty and the
                // scope is active; the inner break leaves the switch just as the outer one does.
                if(fa.pendingUnlock) {
                    if (data.isEmpty()) {
                        androidx.lifecycle.LifecycleCoroutineScope tagCache = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fa);
                        if(kotlinx.coroutines.CoroutineScopeKt.isActive(tagCache)) {
                            kotlinx.coroutines.BuildersKt.launch(tagCache, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> FolderDelayedRefreshKt.folderDelayedRefresh(coroutineScope, fa, completion));
                            break;
                        }
                    }
                }
                break;
            case 7:
                ((Boolean) obj).booleanValue();
                MediaActivity ma = (MediaActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ma, "this$0");
                // The value is ignored; each emission applies the auto-hide setting again, hiding
                // the controls when it is on and showing them when it is off.
                if(ma.getSettings().getAutoHideInterface()) ma.hideControls(); else ma.showControls();
                break;
            case 8:
                boolean visible = ((Boolean) obj).booleanValue();
                int defaultValue = ImageActivity.defaultValue;
                ImageActivity ia = (ImageActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ia, "this$0");
                if(visible) {
                    // Looks up the viewer fragment at the pager's current position; if there is
                    // none, nothing is done.
                    MediaViewerFragment viewer2 = ia.getMediaList().findFragment(ia.getViewPager().getCurrentItem());
                    if(viewer2 != null) {
                        viewer2.useVB(new ImageViewerCallback(viewer2, 6));
                    }
                }
                break;
            case 9:
                List data2 = (List) obj;
                int defaultIndex = TrashActivity.defaultIndex;
                // For the trash screen the list is only summarised, with no cover update.
                BaseFolderActivity ba = (TrashActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ba, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data2, "mediaList");
                ba.summarizeMedia(data2);
                break;
            default:
                boolean locked = ((Boolean) obj).booleanValue();
                int defaultIndex2 = MainActivity.DEFAULT_INDEX;
                MainActivity ma2 = (MainActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ma2, "this$0");
                // Navigation is enabled exactly when the value is false.
                ma2.setNavigationEnabled(!locked);
        }
    }
}
