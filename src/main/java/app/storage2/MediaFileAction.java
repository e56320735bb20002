/*
 * Packs several unrelated result handlers into one ResultCallback whose invoke switches on kind.
 * Kind 0 opens an output stream for a file through the storage access framework. Kind 1 deletes a
 * file or folder and reports whether that worked. Kind 2 handles a work request's failure cause by
 * recording a stop reason and ending an async trace section, and any other kind launches a
 * MediaCoroutine. context, source and callback are typed Object and are cast back for each kind,
 * so a kind only works with the constructor that supplies matching types.
 */
package app.storage2;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Trace;
import android.provider.DocumentsContract;

import androidx.lifecycle.y0_2;
import androidx.work.impl.WorkerStoppedException;

import app.backup.MediaCoroutine;
import app.collections.NullChecks;
import app.core.UnitResult;
import app.coroutines.CoroutineLauncher;
import app.documents.TreeDocument;
import app.functions.ResultCallback;
import app.gallery.media2.MediaQueryCallable;
import app.gallery.ui4.MediaBaseActivity;
import app.processing.Downsampler;
import app.runtime.StorageDocument;
import app.text.ComparisonUtils;
import app.work.WorkRequestInfo;
import app.work.runtime.WorkManagerConfig;
import app.work.runtime.WorkerStopTracker;
import app.work.tracing.AsyncTraceCompat;

import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

import progress.FileOperationOwner;

public final class MediaFileAction implements ResultCallback {
    public final Object context;
    public final Object source;
    public final Object callback;
    /**
     * Its meaning depends on the kind: retry with a normalized path (0), attempt the delete even
     * when existence checks fail (1), whether the worker stopped itself (2), or the zip flag
     * handed to MediaCoroutine (other kinds).
     */
    public final boolean fallback;
    public final int kind;

    public MediaFileAction(FileOperationOwner owner, MediaBaseActivity activity, Downsampler downsampler, boolean zip) {
        this.kind = 3;
        this.source = owner;
        this.context = activity;
        this.callback = downsampler;
        this.fallback = zip;
    }

    /**
     * Used for kinds 0 and 1. For kind 0 the callback must be a MediaQueryCallable, because invoke
     * casts it to that type.
     */
    public MediaFileAction(MediaBaseActivity activity, FileDirItem item, boolean allowDeletion, ResultCallback callback, int i) {
        this.kind = i;
        this.context = activity;
        this.source = item;
        this.fallback = allowDeletion;
        this.callback = callback;
    }

    public MediaFileAction(WorkerStopTracker workerStopTracker, boolean selfStopped, String id, WorkRequestInfo workRequestInfo) {
        this.kind = 2;
        this.context = workerStopTracker;
        this.fallback = selfStopped;
        this.source = id;
        this.callback = workRequestInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        int sdkInt;
        switch (this.kind) {
            case 0:
                // A false argument leaves the callback uncalled, whereas kind 1 reports false in
                // that case.
                if (((Boolean) obj).booleanValue()) {
                    MediaBaseActivity activity = (MediaBaseActivity) this.context;
                    FileDirItem fileDirItem = (FileDirItem) this.source;
                    MediaQueryCallable queryCallable = (MediaQueryCallable) this.callback;
                    String itemPath = fileDirItem.path;
                    StorageDocument documentFile = StorageHelper.findDocumentFile(activity, itemPath);
                    // With fallback set, a path that has no document is looked up once more in
                    // normalized form.
                    if (documentFile == null && this.fallback) {
                        documentFile = StorageHelper.findDocumentFile(activity, PathUtils.normalizePath(itemPath));
                    }
                    if (documentFile == null) {
                        queryCallable.invoke(null);
                    } else {
                        // When the path does not exist yet, the lookup is repeated. If it still
                        // finds nothing, a file named after the item is created inside the
                        // document found earlier.
                        if (!StorageHelper.pathExists(activity, itemPath)) {
                            StorageDocument createdDocFile = StorageHelper.findDocumentFile(activity, itemPath);
                            documentFile = createdDocFile == null ? documentFile.createFile("", fileDirItem.name) : createdDocFile;
                        }
                        if (documentFile == null || !documentFile.canWrite()) {
                            queryCallable.invoke(null);
                        } else {
                            // Every failure hands null to the callback, so the callback receives
                            // either an open stream or null. The stream is not closed here.
                            try {
                                Uri docUri = documentFile.getUri();
                                OutputStream stream = activity.getApplicationContext().getContentResolver().openOutputStream(docUri);
                                queryCallable.invoke(stream);
                            } catch (FileNotFoundException e) {
                                queryCallable.invoke(null);
                            }
                        }
                    }
                }
                return UnitResult.INSTANCE;
            case 1:
                boolean success = ((Boolean) obj).booleanValue();
                MediaBaseActivity activity2 = (MediaBaseActivity) this.context;
                FileDirItem item = (FileDirItem) this.source;
                ResultCallback callback = (ResultCallback) this.callback;
                // A false argument skips the delete entirely and reports false straight away.
                if (success) {
                    ArrayList pathList = StorageHelper.pathList;
                    String path = item.path;
                    NullChecks.requireParam(path, "path");
                    TreeDocument treeDocument = StorageHelper.findTreeDocument(activity2, path);
                    boolean deleted;
                    // Try deleting through the granted document tree first.
                    if (treeDocument != null && treeDocument.exists() || this.fallback) {
                        try {
                            ContentResolver contentResolver = activity2.getContentResolver();
                            Uri treeUri;
                            if (treeDocument != null) {
                                treeUri = treeDocument.uri;
                            } else {
                                treeUri = null;
                            }
                            NullChecks.requireNonNull(treeUri);
                            deleted = DocumentsContract.deleteDocument(contentResolver, treeUri);
                        } catch (Exception e) {
                            deleted = false;
                        }
                    } else {
                        deleted = false;
                    }
                    // If the tree delete failed or was skipped, the plain document lookup is
                    // tried. It is used only when its directory flag matches the item's, so a file
                    // entry is never used to delete a folder at the same path, or the reverse.
                    if (!deleted) {
                        StorageDocument storageDocument = StorageHelper.findDocumentFile(activity2, path);
                        if (storageDocument != null) {
                            boolean isDirectory = storageDocument.isDirectory();
                            if (item.isDirectory == isDirectory) {
                                try {
                                    deleted = (storageDocument.exists() || this.fallback)
                                            && DocumentsContract.deleteDocument(activity2.getApplicationContext()
                                            .getContentResolver(), storageDocument.getUri());
                                } catch (Exception e) {
                                    // A failed delete here also overwrites the tree URI stored in
                                    // StorageConfig, and deleted stays false.
                                    StorageConfig.of(activity2).setTreeUri("");
                                }
                            }
                        }
                    }
                    if (deleted) {
                        // Only a successful delete removes the path's media entry. The callback
                        // then receives the same result.
                        StorageHelper.removeMediaEntry(activity2, path, null);
                    }
                    if (callback != null) {
                        callback.invoke(deleted);
                    }
                } else if (callback != null) {
                    callback.invoke(Boolean.FALSE);
                }
                return UnitResult.INSTANCE;
            case 2:
                // For kind 2 the argument is the Throwable that ended the work.
                Throwable rejectionCause = (Throwable) obj;
                // compareAndSet replaces stopReason only while it still holds -256. Once a
                // different reason is stored, later stop exceptions leave it alone.
                if (rejectionCause instanceof WorkerStoppedException) {
                    ((WorkerStopTracker) this.context).stopReason.compareAndSet(-256, ((WorkerStoppedException) rejectionCause).r);
                }
                // The trace section is ended only when the worker stopped itself and an id is
                // present. Its cookie is the hash code of the request key, and Trace pairs an
                // async section's end with its begin by both name and cookie.
                if (this.fallback) {
                    String str = (String) this.source;
                    if (str != null) {
                        WorkRequestInfo workRequestInfo = (WorkRequestInfo) this.callback;
                        WorkManagerConfig workManagerConfig = workRequestInfo.config;
                        Object key = workRequestInfo.key;
                        int asyncTraceCookie = key.hashCode();
                        // getClass() throws NullPointerException if traceLock is null; its result
                        // is not used.
                        workManagerConfig.traceLock.getClass();
                        sdkInt = Build.VERSION.SDK_INT;
                        // Android 10 (API 29) and later use AsyncTraceCompat. Older versions reach
                        // the hidden Trace.asyncTraceEnd(long, String, int) through reflection.
                        if (sdkInt >= 29) {
                            AsyncTraceCompat.end(asyncTraceCookie, ComparisonUtils.toTraceName(str));
                        } else {
                            String traceName = ComparisonUtils.toTraceName(str);
                            try {
                                // The Method is cached in a static field, so after the first
                                // successful lookup later calls reuse it. Any reflection failure
                                // is logged and otherwise ignored.
                                if (ComparisonUtils.asyncTraceEndMethod == null) {
                                    ComparisonUtils.asyncTraceEndMethod = Trace.class.getMethod("asyncTraceEnd", new Class[]{Long.TYPE, String.class, Integer.TYPE});
                                }
                                Method method = ComparisonUtils.asyncTraceEndMethod;
                                Object[] args = {Long.valueOf(ComparisonUtils.traceTag), traceName, asyncTraceCookie};
                                method.invoke(null, args);
                            } catch (Exception e) {
                                ComparisonUtils.logReflectionError("asyncTraceEnd", e);
                            }
                        }
                    }
                }
                return UnitResult.INSTANCE;
            default:
                // Any kind other than 0, 1 and 2 lands here, and the argument is read as a Boolean
                // success flag.
                boolean success2 = ((Boolean) obj).booleanValue();
                FileOperationOwner owner = (FileOperationOwner) this.source;
                NullChecks.requireParam(owner, "$this_show");
                MediaBaseActivity activity3 = (MediaBaseActivity) this.context;
                Downsampler downsampler = (Downsampler) this.callback;
                NullChecks.requireParam(downsampler, "this$0");
                // The coroutine receives the success flag, the activity, the downsampler and
                // fallback as its zip flag. It is launched through CoroutineLauncher, with
                // y0_2.f(owner) as the first argument.
                CoroutineLauncher.launch(y0_2.f(owner), null, null, new MediaCoroutine(success2, activity3, downsampler, this.fallback, null), 3);
                return UnitResult.INSTANCE;
        }
    }
}
