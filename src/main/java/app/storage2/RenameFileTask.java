/*
 * Performs a rename, with the steps chosen by which constructor set mode. Mode 0 holds a List and
 * defers to StorageHelper. If the paths differ other than by letter case, it first checks the old
 * file asynchronously and then hands everything to a PathOperation. Otherwise it only scans the
 * new path tree. Mode 1 holds a DocumentFile: it renames the document through DocumentsContract,
 * then calls StorageHelper's async rename and scans the new path tree, reporting through a
 * TaskLambda.
 */
package app.storage2;

import android.content.Context;

import android.provider.DocumentsContract;

import app.dialog.PathOperation;

import app.gallery.ui4.MediaBaseActivity;

import androidx.documentfile.provider.DocumentFile;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.gallery2.TaskLambda;

import app.ui.providers.ConstantProvider;

import java.io.FileNotFoundException;

import java.util.List;

public final class RenameFileTask implements Function0 {
    /**
     * Fixed by the constructor: 0 for the List form; the DocumentFile form sets 1, which invoke
     * handles as its default branch.
     */
    public final int mode;
    public final MediaBaseActivity context;
    // In mode 1 this holds the new path
    public final String oldPath;
    // In mode 1 this holds the old path
    public final String newPath;
    /**
     * Holds a List in mode 0 and a DocumentFile in mode 1; invoke casts it according to mode.
     */
    public final Object files;
    public final Function1 callback;

    public RenameFileTask(String oldPath, String newPath, List files, Function1 callback, MediaBaseActivity context) {
        this.mode = 0;
        this.context = context;
        this.oldPath = oldPath;
        this.newPath = newPath;
        this.files = files;
        this.callback = callback;
    }

    /**
     * invoke reads the field set from the parameter named oldPath as the new path and newPath as
     * the old path, so callers must pass them in that order.
     */
    public RenameFileTask(MediaBaseActivity context, DocumentFile files, String oldPath, Function1 callback, String newPath) {
        this.mode = 1;
        this.context = context;
        this.files = files;
        this.oldPath = oldPath;
        this.callback = callback;
        this.newPath = newPath;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                MediaBaseActivity context = this.context;
                Intrinsics.checkNotNullParameter(context, "$this_renameCasually");
                String oldPath = this.oldPath;
                Intrinsics.checkNotNullParameter(oldPath, "$oldPath");
                String newPath = this.newPath;
                Intrinsics.checkNotNullParameter(newPath, "$newPath");
                List files = (List) this.files;
                Intrinsics.checkNotNullParameter(files, "$files");
                // For example, renaming "a/Photo.jpg" to "a/photo.jpg" gives true, so the
                // existence check is skipped and only the new path is scanned.
                boolean ignoreCase = oldPath.equalsIgnoreCase(newPath);
                Function1 callback = this.callback;
                if (!ignoreCase) {
                    StorageHelper.checkFileExistsAsync(context, oldPath, new PathOperation(oldPath, newPath, files, callback, context));
                } else {
                    StorageHelper.scanPathTree(context, newPath, new UiThreadAction(context, callback, 4));
                }
                return Unit.INSTANCE;
            }
            default: {
                DocumentFile files = (DocumentFile) this.files;
                Function1 callback = this.callback;
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "$this_renameFile");
                String newPath = this.oldPath;
                Intrinsics.checkNotNullParameter(newPath, "$newPath");
                String oldPath = this.newPath;
                Intrinsics.checkNotNullParameter(oldPath, "$oldPath");
                // FileNotFoundException is swallowed and flow continues to the StorageHelper
                // rename and scan. Any other exception reports false to the callback and stops.
                try {
                    // renameDocument takes a display name rather than a path, so only the name
                    // PathUtils.getFileName derives from newPath is passed.
                    DocumentsContract.renameDocument(context.getApplicationContext().getContentResolver(), files.getUri(), PathUtils.getFileName(newPath));
                } catch (FileNotFoundException e) {
                } catch (Exception e2) {
                    e2.printStackTrace();
                    callback.invoke(false);
                    return Unit.INSTANCE;
                }
                StorageHelper.renameFileAsync(context, oldPath, newPath, new ConstantProvider(7));
                // Scanning starts after the async rename call is issued; the TaskLambda receives
                // oldPath and the callback to report the outcome.
                StorageHelper.scanPathTree(context, newPath, new TaskLambda(context, oldPath, callback, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
