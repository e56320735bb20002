package app.task;

import app.gallery.ui4.MediaBaseActivity;
import app.gallery2.TaskLambda;
import app.storage2.StorageHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs once the media store rows of a renamed file point at its new path. Kind 1 (a plain file):
 * the new path is rescanned, then the old path's row is removed and the callback gets its result
 * on the UI thread (TaskLambda kind 1), as RenameFileTask does for a renamed folder's tree.
 */
public final class TaskExecutor implements Function0<Unit> {
    public final String oldPath;
    public final String newPath;
    public final MediaBaseActivity activity;
    public final Function1 callback;
    public final int kind;

    public TaskExecutor(String oldPath, String newPath, MediaBaseActivity activity, Function1 callback, int kind) {
        this.oldPath = oldPath;
        this.newPath = newPath;
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 1:
                StorageHelper.scanPathTree(this.activity, this.newPath, new TaskLambda(this.activity, this.oldPath, this.callback, 1));
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
