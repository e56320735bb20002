/*
 * Handles one-off work queued on the looper: every branch returns false, so the idle handler runs
 * once and is then removed. Kinds 0, 2 and 3 start a file-system scan for one tree item. Each
 * first cancels any job already stored under that item's path in the owning fragment's map, then
 * launches a new coroutine on the IO dispatcher and stores its Job under the same path. Kind 1 and
 * the default kind rebuild a grid: they apply the column count from preferences to the
 * GridLayoutManager, clear the recycler's child views and launch a reload coroutine in the
 * fragment's lifecycle scope.
 */
package app.gallery.ui3;

import android.os.MessageQueue;

import androidx.recyclerview.widget.GridLayoutManager;

import app.gallery2.BaseMediaFragment2;
import app.gallery2.FileScanContinuationKt;
import app.gallery2.FolderScanContinuationKt;
import app.gallery2.FolderSelectionFragment;
import app.gallery2.FolderSelectionFragment2;
import app.gallery2.SyncJobKt;
import app.page.AwaitStoreTaskKt;
import app.page.ClusterPageFragment;
import app.page.PageBindingInflater;
import treeview.FileNode;
import renmero.prefs.PrefAppearance;
import renmero.treeview.model.TreePath;

import com.easy.apps.easygallerypro.databinding.FileScanItemBinding;
import com.easy.apps.easygallerypro.databinding.FolderScanItemBinding;
import com.easy.apps.easygallerypro.databinding.PageCollectionFragmentBinding;
import com.easy.apps.easygallerypro.databinding.PageFragmentBinding;

import java.io.File;
import java.util.HashMap;

/**
 * Runs deferred work once the main looper is idle; the work done is chosen by {@code kind}.
 */
public final class IdleAction implements MessageQueue.IdleHandler {
    /**
     * Holds the fragment for kinds 0, 2 and 3, and the GridLayoutManager for kind 1 and the
     * default kind.
     */
    public final Object owner;
    /**
     * Holds the tree item (a TreePath or FileNode) for the scan kinds, and the fragment for the
     * grid kinds.
     */
    public final Object target;
    /**
     * Holds a scan item binding for the scan kinds, and a page binding for the grid kinds.
     */
    public final androidx.viewbinding.ViewBinding binding;
    /**
     * 0 scans for FolderTargetDialog2, 1 relays out BaseMediaFragment2, 2 scans for
     * FolderSelectionFragment2, 3 scans files for FolderSelectionFragment, and any other value
     * relays out ClusterPageFragment.
     */
    public final int kind;

    public IdleAction(Object owner, Object target, androidx.viewbinding.ViewBinding binding, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public final boolean queueIdle() {
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        Object target2 = this.target;
        Object owner2 = this.owner;
        switch (kind) {
            case 0:
                var factory = FolderTargetDialog2.Companion;
                FolderTargetDialog2 self = (FolderTargetDialog2) owner2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "this$0");
                TreePath item = (TreePath) target2;
                FolderScanItemBinding binding = (FolderScanItemBinding) viewBinding;
                String path = item.path;
                File file = new File(path);
                // Keyed by path, the map keeps at most one running scan per path, because each new
                // launch replaces the entry.
                HashMap jobs = self.continuations;
                // Cancel a scan that is still running for the same path
                kotlinx.coroutines.Job existing = (kotlinx.coroutines.Job) jobs.get(path);
                // Passing null cancels the job with the default cancellation cause.
                if(existing != null) existing.cancel(null);

                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(self);
                kotlinx.coroutines.CoroutineDispatcher ctx = kotlinx.coroutines.Dispatchers.getDefault();
                // Example: two idle passes for the same path. The first launches job J1 and stores
                // it. The second cancels J1 and stores the new job J2, so only J2 can finish and
                // update the binding. The job runs in the fragment's lifecycle scope on the IO
                // dispatcher.
                jobs.put(path, kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (coroutineScope, completion) -> new FolderScanJob(file, self, path, binding).run(completion)));
                return false;
            case 1:
                kotlin.reflect.KProperty[] properties = BaseMediaFragment2.DELEGATED_PROPERTIES;
                GridLayoutManager layoutManager = (GridLayoutManager) owner2;
                BaseMediaFragment2 self2 = (BaseMediaFragment2) target2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self2, "this$0");
                PageFragmentBinding binding2 = (PageFragmentBinding) viewBinding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding2, "$this_useVB");
                // The column count is read when the looper goes idle, so the latest preference
                // value is the one applied.
                int columnCount = self2.mediaAppearance.getMediaColumnCount();
                layoutManager.setSpanCount(columnCount);
                // Existing children are dropped so they are laid out again with the new span
                // count.
                binding2.recycler.removeAllViews();
                // Launched in the lifecycle scope with no extra context, so the sync is cancelled
                // together with the fragment's lifecycle.
                kotlinx.coroutines.BuildersKt.launch(
                        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(self2),
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (coroutineScope, completion) -> SyncJobKt.SyncJob(self2, completion)
                );
                return false;
            case 2:
                FolderSelectionFragment2.Companion factory2 = FolderSelectionFragment2.Companion;
                FolderSelectionFragment2 self3 = (FolderSelectionFragment2) owner2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self3, "this$0");
                TreePath item2 = (TreePath) target2;
                FolderScanItemBinding binding3 = (FolderScanItemBinding) viewBinding;
                String path2 = item2.path;
                File file2 = new File(path2);
                // Same cancel-then-replace pattern as kind 0, but it uses the expandedPaths map
                // and FolderScanContinuation.
                HashMap jobs2 = self3.expandedPaths;
                kotlinx.coroutines.Job existing2 = (kotlinx.coroutines.Job) jobs2.get(path2);
                if(existing2 != null) existing2.cancel(null);

                androidx.lifecycle.LifecycleCoroutineScope scope2 = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(self3);
                kotlinx.coroutines.CoroutineDispatcher ctx2 = kotlinx.coroutines.Dispatchers.getDefault();
                jobs2.put(path2, kotlinx.coroutines.BuildersKt.launch(scope2, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (coroutineScope, completion) -> FolderScanContinuationKt.FolderScanContinuation(file2, self3, path2, binding3, completion)));
                return false;
            case 3:
                FolderSelectionFragment self4 = (FolderSelectionFragment) owner2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self4, "this$0");
                FileNode node = (FileNode) target2;
                FileScanItemBinding binding4 = (FileScanItemBinding) viewBinding;
                String id = node.path;
                File file3 = new File(id);
                // Here the map visibleById is keyed by the FileNode's path, and the scan runs
                // through FileScanContinuation.
                HashMap jobs3 = self4.visibleById;
                kotlinx.coroutines.Job existing3 = (kotlinx.coroutines.Job) jobs3.get(id);
                if(existing3 != null) existing3.cancel(null);

                androidx.lifecycle.LifecycleCoroutineScope scope3 = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(self4);
                kotlinx.coroutines.CoroutineDispatcher ctx3 = kotlinx.coroutines.Dispatchers.getDefault();
                jobs3.put(id, kotlinx.coroutines.BuildersKt.launch(scope3, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (coroutineScope, completion) -> FileScanContinuationKt.FileScanContinuation(file3, self4, id, binding4, completion)));
                return false;
            default:
                PageBindingInflater factory3 = ClusterPageFragment.companion;
                GridLayoutManager layoutManager2 = (GridLayoutManager) owner2;
                ClusterPageFragment self5 = (ClusterPageFragment) target2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self5, "this$0");
                PageCollectionFragmentBinding binding5 = (PageCollectionFragmentBinding) viewBinding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding5, "$this_useVB");
                PrefAppearance prefAppearance = self5.prefAppearance;
                // prefAppearance is a late-initialised field: reading it before it is set throws
                // UninitializedPropertyAccessException.
                if(prefAppearance == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefAppearance");
                    throw null;
                }
                int clusterColumnCount = prefAppearance.getClusterColumnCount();
                layoutManager2.setSpanCount(clusterColumnCount);
                binding5.recycler.removeAllViews();
                // Swipe handling is set up after the span change and before the store task starts.
                self5.setupSwipeManager();
                kotlinx.coroutines.BuildersKt.launch(
                        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(self5),
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (coroutineScope, completion) -> AwaitStoreTaskKt.awaitStoreTask(self5, completion)
                );
                return false;
        }
    }
}
