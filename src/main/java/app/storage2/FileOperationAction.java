/*
 * No-argument action that, on each invoke, calls MediaFileUtils.deleteMediaFile with the stored
 * activity, item, boolean and DeleteResultCallback, then returns Unit. Creating it runs nothing.
 */
package app.storage2;

import app.gallery.ui4.MediaBaseActivity;
import app.gallery.view.MediaFileUtils;

public final class FileOperationAction implements kotlin.jvm.functions.Function0 {
    public final MediaBaseActivity activity;
    public final FileDirItem item;
    /**
     * Passed through unchanged as the third argument of deleteMediaFile.
     */
    public final boolean overwrite;
    public final DeleteResultCallback callback;

    public FileOperationAction(MediaBaseActivity mediaBaseActivity, FileDirItem fileDirItem, boolean overwrite, DeleteResultCallback deleteResultCallback) {
        this.activity = mediaBaseActivity;
        this.item = fileDirItem;
        this.overwrite = overwrite;
        this.callback = deleteResultCallback;
    }

    @Override
    public final Object invoke() {
        MediaFileUtils.deleteMediaFile(this.activity, this.item, this.overwrite, this.callback);
        return kotlin.Unit.INSTANCE;
    }
}
