/*
 * Turns a Boolean result into one of three storage actions, with the behaviour fixed by which
 * constructor built the object. In kind 0 a true result leads to a writable DocumentFile for the
 * item: the parent folder is found first, then the item is looked up or created in it. A
 * ContentResolver output stream for that file goes to the MediaQueryCallable, and every failed
 * step passes null instead. Kind 1 tries two DocumentsContract deletes in turn, then clears the
 * media store entry on success. The default branch starts a MediaCoroutine in the owner's
 * lifecycle scope and returns at once.
 */
package app.storage2.documents;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.lifecycle.LifecycleOwnerKt;

import app.backup.MediaCoroutine;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import app.gallery.media2.MediaQueryCallable;
import app.gallery.ui4.MediaBaseActivity;
import app.flow.Downsampler;
import androidx.documentfile.provider.DocumentFile;

import java.io.FileNotFoundException;
import java.io.OutputStream;

import progress.FileOperationOwner;

import app.storage2.FileDirItem;
import app.storage2.MediaFileUtilsKt;
import app.storage2.PathUtils;
import app.storage2.StorageHelper;

/**
 * Holds the app's own part of app.storage2.MediaFileAction (kinds 0, 1 and 3); its kind 2 is a
 * copy of WorkManager's worker-stop and async-trace internals and stays out of the build (README).
 * One callback with three behaviours chosen by kind. Kind 0 opens an output stream, 1 deletes an
 * item, and any other kind launches MediaCoroutine.
 * context, source and callback hold different types for each kind and are cast per case.
 */
public final class MediaFileAction implements Function1 {
    /**
     * The MediaBaseActivity for every kind; each branch casts it again.
     */
    public final Object context;
    /**
     * A FileDirItem for kinds 0 and 1, and a FileOperationOwner for the default branch.
     */
    public final Object source;
    /**
     * A MediaQueryCallable for kind 0, a nullable Function1 for kind 1, and a Downsampler for the
     * default branch.
     */
    public final Object callback;
    /**
     * In kinds 0 and 1 this allows retries with a normalized path and delete attempts on documents
     * not known to exist; in the default branch it is the zip flag handed to MediaCoroutine.
     */
    public final boolean fallback;
    public final int kind;

    /**
     * Always sets kind 3, so objects built here take the default branch of invoke.
     */
    public MediaFileAction(FileOperationOwner owner, MediaBaseActivity activity, Downsampler downsampler, boolean zip) {
        this.kind = 3;
        this.source = owner;
        this.context = activity;
        this.callback = downsampler;
        this.fallback = zip;
    }

    /**
     * The caller passes the kind here. For kind 0 the callback must be a MediaQueryCallable, and
     * for kind 1 a Function1 or null.
     */
    public MediaFileAction(MediaBaseActivity activity, FileDirItem item, boolean allowDeletion, Function1 callback, int i) {
        // The kind is not checked: any value but 0 or 1 reaches the default branch, which casts
        // source to FileOperationOwner, so such kinds must come from the four-argument
        // constructor.
        this.kind = i;
        this.context = activity;
        this.source = item;
        this.fallback = allowDeletion;
        this.callback = callback;
    }

    /**
     * The argument must be a Boolean, since every branch unboxes it; the return value is always
     * Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A false result makes kind 0 do nothing: the MediaQueryCallable is not called at
                // all, not even with null.
                if (((Boolean) obj).booleanValue()) {
                    MediaBaseActivity activity = (MediaBaseActivity) this.context;
                    FileDirItem fileDirItem = (FileDirItem) this.source;
                    MediaQueryCallable queryCallable = (MediaQueryCallable) this.callback;
                    String itemPath = fileDirItem.path;
                    // The parent is the text before the last slash, so "/storage/sd/DCIM/a.jpg"
                    // gives "/storage/sd/DCIM"; a path with no slash makes substring throw.
                    String parentPath = itemPath.substring(0, itemPath.lastIndexOf('/'));
                    DocumentFile documentFile = StorageHelper.findDocumentFile(activity, parentPath);
                    if (documentFile == null && this.fallback) {
                        documentFile = StorageHelper.findDocumentFile(activity, PathUtils.normalizePath(parentPath));
                    }
                    if (documentFile == null) {
                        queryCallable.invoke(null);
                    } else {
                        // For a missing item the exact path is tried once more, and only then is a
                        // file created under the parent with an empty MIME type; a null from
                        // createFile ends in the null branch below.
                        if (!StorageHelper.pathExists(activity, itemPath)) {
                            DocumentFile createdDocFile = StorageHelper.findDocumentFile(activity, itemPath);
                            documentFile = createdDocFile == null ? documentFile.createFile("", fileDirItem.name) : createdDocFile;
                        } else {
                            // The parent document is replaced here, so if neither lookup finds the
                            // item the callable gets null.
                            DocumentFile existingDocFile = StorageHelper.findDocumentFile(activity, itemPath);
                            if (existingDocFile == null && this.fallback) {
                                existingDocFile = StorageHelper.findDocumentFile(activity, PathUtils.normalizePath(itemPath));
                            }
                            documentFile = existingDocFile;
                        }
                        if (documentFile == null || !documentFile.canWrite()) {
                            queryCallable.invoke(null);
                        } else {
                            try {
                                Uri docUri = documentFile.getUri();
                                // The stream is handed on without being closed here, so closing it
                                // falls to the MediaQueryCallable.
                                OutputStream stream = activity.getApplicationContext().getContentResolver().openOutputStream(docUri);
                                queryCallable.invoke(stream);
                            } catch (FileNotFoundException e) {
                                queryCallable.invoke(null);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                boolean success = ((Boolean) obj).booleanValue();
                MediaBaseActivity activity2 = (MediaBaseActivity) this.context;
                FileDirItem item = (FileDirItem) this.source;
                Function1 callback = (Function1) this.callback;
                if (success) {
                    String path = item.path;
                    // Throws NullPointerException before any delete is tried if the item has no
                    // path.
                    Intrinsics.checkNotNullParameter(path, "path");
                    DocumentFile treeDocument = DocumentFile.fromSingleUri(activity2, StorageHelper.getDocumentUri(activity2, path));
                    boolean deleted;
                    // Try deleting through the granted document tree first.
                    if (treeDocument != null && treeDocument.exists() || this.fallback) {
                        try {
                            ContentResolver contentResolver = activity2.getContentResolver();
                            Uri treeUri;
                            if (treeDocument != null) {
                                treeUri = treeDocument.getUri();
                            } else {
                                treeUri = null;
                            }
                            // With fallback true and treeDocument null, treeUri is null and this
                            // check throws; the catch below turns that into deleted = false, so
                            // the second attempt runs.
                            Intrinsics.checkNotNull(treeUri);
                            deleted = DocumentsContract.deleteDocument(contentResolver, treeUri);
                        } catch (Exception e) {
                            deleted = false;
                        }
                    } else {
                        deleted = false;
                    }
                    // The second attempt resolves the path afresh and deletes only if the
                    // document's directory flag matches the item's, so a file item never removes a
                    // directory of the same name.
                    if (!deleted) {
                        DocumentFile storageDocument = StorageHelper.findDocumentFile(activity2, path);
                        if (storageDocument != null) {
                            boolean isDirectory = storageDocument.isDirectory();
                            if (item.isDirectory == isDirectory) {
                                try {
                                    deleted = (storageDocument.exists() || this.fallback)
                                            && DocumentsContract.deleteDocument(activity2.getApplicationContext()
                                            .getContentResolver(), storageDocument.getUri());
                                } catch (Exception e) {
                                    // A failed second delete overwrites the saved SD tree URI
                                    // preference with an empty string, and deleted stays false.
                                    MediaFileUtilsKt.getPrefs(activity2).setSdTreeUri("");
                                }
                            }
                        }
                    }
                    // The media store entry is removed only after a document delete has succeeded.
                    if (deleted) {
                        StorageHelper.deleteFromMediaStore(activity2, path, null);
                    }
                    if (callback != null) {
                        callback.invoke(deleted);
                    }
                } else if (callback != null) {
                    callback.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                boolean success2 = ((Boolean) obj).booleanValue();
                FileOperationOwner owner = (FileOperationOwner) this.source;
                // A null owner or downsampler throws here, before anything is launched.
                Intrinsics.checkNotNullParameter(owner, "$this_show");
                MediaBaseActivity activity3 = (MediaBaseActivity) this.context;
                Downsampler downsampler = (Downsampler) this.callback;
                Intrinsics.checkNotNullParameter(downsampler, "this$0");
                // invoke returns before MediaCoroutine runs; because the coroutine lives in the
                // owner's lifecycleScope, it is cancelled when that lifecycle is destroyed, and it
                // captures success2 and fallback as they were at this call.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> new MediaCoroutine(success2, activity3, downsampler, this.fallback).run(completion));
                return Unit.INSTANCE;
        }
    }
}
