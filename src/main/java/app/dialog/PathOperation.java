/*
 * Function1 callback with three behaviors chosen by constructor; all three share the same six
 * fields, whose meaning changes with kind. Kind 0 completes a folder delete: given the Boolean
 * outcome, it launches FolderDeleteCoroutine on IO in the captured scope with the path, job and
 * dialog. Kind 1 receives a success flag and, on success, moves oldPath to newPath, releases the
 * first URI's permission, reports the path change to StorageHelper and rescans. Each outcome of
 * kind 1 reaches done on the UI thread. Kind 2 launches FileOperationCoroutine on the default
 * dispatcher with both paths, the target list and done.
 */
package app.dialog;

import android.net.Uri;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.dispatch.MenuItems;
import app.gallery.ui4.MediaBaseActivity;
import app.gallery.view.MediaFileUtils;
import app.media.UriPermissionUtils;
import app.storage2.CallbackInvoker;
import app.storage2.FileDirItem;
import app.storage2.FileOperationCoroutine;
import app.storage2.ApplicationResolver;
import app.storage2.PathUtils;
import app.storage2.StorageHelper;
import app.storage2.ToastFailureTask;
import app.storage2.UiThreadAction;
import app.ui.providers.ConstantProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class PathOperation implements Function1 {
    public final int kind;
    /**
     * Holds the lifecycle scope for kind 0, the URI list for kind 1 and the target list for kind
     * 2.
     */
    public final Object target;
    public final MediaBaseActivity source;
    public final String path;
    /**
     * Holds the Job for kind 0 and the new path for kinds 1 and 2.
     */
    public final Object extra;
    /**
     * Holds the DeleteFolderDialog for kind 0 and the done callback for the other kinds.
     */
    public final Object callback;

    /**
     * Kind 0 constructor, built by DeleteFolderDialog.access$deleteFolder.
     */
    public PathOperation(LifecycleCoroutineScope scope, MediaBaseActivity source, String folderPath, Job job, DeleteFolderDialog dialog) {
        this.kind = 0;
        this.target = scope;
        this.source = source;
        this.path = folderPath;
        this.extra = job;
        this.callback = dialog;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object extra = this.extra;
        Object target = this.target;
        switch(this.kind) {
            case 0: {
                // arg must be a non-null Boolean, because it is unboxed here.
                boolean deleted = (Boolean) arg;
                LifecycleCoroutineScope scope = (LifecycleCoroutineScope) target;
                MediaBaseActivity source = this.source;
                String folderPath = this.path;
                Job job = (Job) extra;
                DeleteFolderDialog dialog = (DeleteFolderDialog) callback;
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FolderDeleteCoroutine(deleted, source, folderPath, job, dialog, null));
                return unit;
            }
            case 1: {
                boolean success = (Boolean) arg;
                MediaBaseActivity source = this.source;
                ArrayList uris = (ArrayList) target;
                String oldPath = this.path;
                String newPath = (String) extra;
                Function1 done = (Function1) callback;
                // On failure nothing is moved; only done is notified, through CallbackInvoker kind
                // 3 on the UI thread.
                if(!success) {
                    source.runOnUiThread(new CallbackInvoker(3, done));
                }
                else {
                    try {
                        // first throws NoSuchElementException on an empty list, and the catch
                        // below turns that into CallbackInvoker kind 6.
                        Uri uri = (Uri) kotlin.collections.CollectionsKt.first(uris);
                        FileDirItem sourceFile = ApplicationResolver.toFileItem(source, new File(oldPath));
                        // Example: "/a/Pic.jpg" to "/a/pic.jpg" takes this branch, while
                        // "/a/Pic.jpg" to "/a/b.jpg" takes the direct move below.
                        if(oldPath.equalsIgnoreCase(newPath)) {
                            // A rename that only changes letter case goes through a temporary file first
                            File newFile;
                            try {
                                newFile = MediaFileUtils.createTempLocation(new File(sourceFile.path));
                                // With no temp location nothing is moved and the method returns.
                                if(newFile == null) {
                                    return unit;
                                }
                            }
                            catch(Exception e) {
                                e.printStackTrace();
                                source.runOnUiThread(new CallbackInvoker(4, done));
                                return unit;
                            }

                            // The source is first moved to the temp file and then renamed to
                            // newPath, so the case change lands in two steps.
                            if(MenuItems.moveFile(source, sourceFile, ApplicationResolver.toFileItem(source, newFile))) {
                                UriPermissionUtils.releaseUriPermission(source.getContentResolver(), uri);
                                newFile.renameTo(new File(newPath));
                                // StorageHelper is told of the old-to-new path change, then
                                // newPath is rescanned and UiThreadAction (kind 2 here, 3 for the
                                // direct move) reports to done.
                                StorageHelper.renameFileAsync(source, oldPath, newPath, new ConstantProvider(7));
                                StorageHelper.scanPathTrees(source, kotlin.collections.CollectionsKt.arrayListOf(new String[]{newPath}), new UiThreadAction(source, done, 2));
                            }
                            else {
                                source.runOnUiThread(new CallbackInvoker(5, done));
                            }
                        }
                        else if(MenuItems.moveFile(source, sourceFile, new FileDirItem(newPath, PathUtils.fileNameOf(newPath), sourceFile.isDirectory, sourceFile.children, sourceFile.size, sourceFile.modified, 64))) {
                            UriPermissionUtils.releaseUriPermission(source.getContentResolver(), uri);
                            StorageHelper.renameFileAsync(source, oldPath, newPath, new ConstantProvider(7));
                            StorageHelper.scanPathTrees(source, kotlin.collections.CollectionsKt.arrayListOf(new String[]{newPath}), new UiThreadAction(source, done, 3));
                        }
                        else {
                            // A failed direct move reports through ToastFailureTask, whereas a
                            // failed case-only move uses CallbackInvoker kind 5.
                            source.runOnUiThread(new ToastFailureTask(source, done, 2));
                        }
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                        source.runOnUiThread(new CallbackInvoker(6, done));
                    }
                }

                return unit;
            }
            default: {
                MediaBaseActivity source = this.source;
                String oldPath = this.path;
                List list = (List) target;
                String newPath = (String) extra;
                // Runs in the activity's lifecycle scope on the default dispatcher, so the job is
                // cancelled when that activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(source), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new FileOperationCoroutine(source, oldPath, list, newPath, (Function1) callback, null));
                return unit;
            }
        }
    }

    /**
     * Kind 2 constructor: the targets go in target and newPath in extra.
     */
    public PathOperation(String oldPath, String newPath, List targets, Function1 done, MediaBaseActivity source) {
        this.kind = 2;
        this.source = source;
        this.path = oldPath;
        this.target = targets;
        this.extra = newPath;
        this.callback = done;
    }

    /**
     * Kind 1 constructor: the first element of uris is the one whose permission is released after
     * a move.
     */
    public PathOperation(MediaBaseActivity source, ArrayList uris, String oldPath, String newPath, Function1 done) {
        this.kind = 1;
        this.source = source;
        this.target = uris;
        this.path = oldPath;
        this.extra = newPath;
        this.callback = done;
    }
}
