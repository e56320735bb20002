/*
 * One Function0 that runs one of seven tasks chosen by kind. Its inputs sit in three untyped
 * fields whose meaning and cast depend on kind. The typed constructors fix kind 3 (a job and
 * callback) and kind 4 (a media store delete); the four-argument constructor takes the fields in
 * second, first, third order plus any kind. The tasks cover folder creation in a tree picker,
 * media store cleanup after a rename, a no-media file, waiting on a job, applying a filter and
 * forwarding a folder click. Kinds 1 and 2 post their callbacks with runOnUiThread.
 */
package app.gallery2;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import app.edit.FilterFragment;
import app.edit.FilterViewsHolder;
import app.gallery.view.MediaFileUtils;
import app.gallery.list.FolderItemListener;
import app.gallery.ui4.MediaBaseActivity;
import app.storage2.BooleanCallbackRunnable;
import app.storage2.CallbackInvoker;
import app.storage2.StorageHelper;
import app.storage2.SuspendThenNotifyCoroutineKt;
import app.tree.TreeView;
import renmero.items.Folder;

import com.easy.apps.easygallery.holders.folder.FolderViewBinding;
import com.easy.apps.easygallerypro.databinding.FragmentFolderSingleSelectionBinding;

import java.io.File;

public final class TaskLambda implements kotlin.jvm.functions.Function0 {

    public final int kind;

    /**
     * The main subject, depending on kind: a node id, old path, File, Job, path, views holder or
     * Folder.
     */
    public final Object first;

    /**
     * The owner, depending on kind: a FolderSelectionFragment, MediaBaseActivity, Context,
     * FilterFragment or FolderItemListener.
     */
    public final Object second;

    /**
     * A callback, a String for createFolder, or a FolderViewBinding, depending on kind; only kind
     * 4 tolerates null.
     */
    public final Object third;


    @Override
    public final Object invoke() {
        switch (this.kind)
        {
            case 0: {
                FolderSelectionFragment fragment = (FolderSelectionFragment) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                String newFolderNodeId = (String) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newFolderNodeId, "$newFolderNodeId");
                // The new node is checked and scrolled to before the folder-creation coroutine is
                // launched; a null tracker skips the check.
                TreeView adapter = fragment.selectionTracker;
                if (adapter != null) {
                    adapter.setChecked(newFolderNodeId, true);
                }

                androidx.viewbinding.ViewBinding binding = fragment.binding;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                if (binding != null) {
                    FragmentFolderSingleSelectionBinding selectionBinding = (FragmentFolderSingleSelectionBinding) binding;
                    TreeView adapter1 = fragment.selectionTracker;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(adapter1);
                    // A negative index means the node is not in the list, and no scroll happens.
                    // checkNotNull throws if the tracker is null while a binding exists.
                    int position = adapter1.indexOf(newFolderNodeId);
                    if (position >= 0) {
                        selectionBinding.recycler.smoothScrollToPosition(position);
                    }
                }

                // Runs in the fragment's lifecycle scope, so it is cancelled if the fragment is
                // destroyed first.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> CreateFolderJobKt.createFolder(fragment, coroutineScope, (String) this.third, completion));
                return unit;
            }
            case 1: {
                Activity activity = (MediaBaseActivity) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$this_renameFile");
                String oldPath = (String) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldPath, "$oldPath");
                // The old path's media store entry is removed with no callback; only then is
                // CallbackInvoker 8 posted to the UI thread with the third field.
                StorageHelper.deleteFromMediaStore(activity, oldPath, null);
                activity.runOnUiThread(new CallbackInvoker(8, (kotlin.jvm.functions.Function1) this.third));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                MediaBaseActivity activity = (MediaBaseActivity) this.second;
                File file = (File) this.first;
                kotlin.jvm.functions.Function1 viewModelStore = (kotlin.jvm.functions.Function1) this.third;
                String absolutePath = file.getAbsolutePath();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                // After the no-media file call returns, BooleanCallbackRunnable 0 is posted to the
                // UI thread with the callback.
                MediaFileUtils.createNoMediaFile(activity, absolutePath);
                activity.runOnUiThread(new BooleanCallbackRunnable(viewModelStore, 0));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // Launches in the activity's lifecycle scope, so the wait is cancelled if the
                // activity is destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((MediaBaseActivity) this.second), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (coroutineScope, completion) -> SuspendThenNotifyCoroutineKt.suspendThenNotify((kotlinx.coroutines.Job) this.first, (kotlin.jvm.functions.Function1) this.third, completion));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.third;
                String[] selectionArgs = new String[1];
                String path = (String) this.first;
                selectionArgs[0] = path;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "$path");
                Context context = (Context) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this_deleteFromMediaStore");

                try {
                    // Deletes rows whose _data column equals the path. The callback receives true
                    // for any count other than exactly 1, such as 0 or 2 rows, and false for 1.
                    int affectedRows = context.getContentResolver().delete(StorageHelper.getMediaContentUri(path), "_data = ?", selectionArgs);
                    boolean error = true;
                    if (affectedRows == 1) {
                        error = false;
                    }

                    if (callback != null) {
                        callback.invoke(error);
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.invoke(Boolean.TRUE);
                    }
                }

                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                FilterFragment fragment = (FilterFragment) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                FilterViewsHolder viewsHolder = (FilterViewsHolder) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewsHolder, "$viewsHolder");
                kotlin.jvm.functions.Function0 click = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(click, "$click");
                // The filter is applied before the click callback runs.
                fragment.applyFilter(viewsHolder);

                click.invoke();

                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                FolderItemListener itemListener = (FolderItemListener) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemListener, "$itemListener");
                Folder folder = (Folder) this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folder, "$folder");
                // Forwards a folder click, passing the binding's cover view as the view.
                itemListener.onFolderClick(folder, ((FolderViewBinding) this.third).getCover());

                return kotlin.Unit.INSTANCE;
            }
            // Every kind other than 0 to 6 lands here and does nothing.
            default: {
                return kotlin.Unit.INSTANCE;
            }
        }


    }

    public TaskLambda(kotlinx.coroutines.CoroutineScope scope, MediaBaseActivity activity, kotlinx.coroutines.Job job, kotlin.jvm.functions.Function1 callback) {
        this.kind = 3;
        this.second = activity;
        this.first = job;
        this.third = callback;
    }

    public TaskLambda(Context context, String path, kotlin.jvm.functions.Function1 callback) {
        this.kind = 4;
        this.first = path;
        this.second = context;
        this.third = callback;
    }

    /**
     * Arguments come in second, first, third order, unlike the field order, followed by the kind.
     */
    public TaskLambda(Object second, Object first, Object third, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }
}
