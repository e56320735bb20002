/*
 * Handles the cancel and delete-permanently buttons of DeleteConfirmDialog by action code. Action
 * 0 only closes the dialog. Any other code first checks that the dialog is still attached to a
 * DialogHost. If it is, it shows a progress dialog on that host and launches LoadFolderMediaTask
 * with false in the host's lifecycle scope. The dialog is then closed either way.
 */
package app.dialog;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import progress.FileOperationOwner;
import app.gallery.AppHelper;
import app.gallery.ui4.LoadFolderMediaTaskKt;
import app.gallery.ui4.MediaBaseActivity;
import app.cache.MediaCacheDbProvider;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final DeleteConfirmDialog owner;

    public ConfirmClickListener(DeleteConfirmDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        DeleteConfirmDialog dialog = this.owner;
        switch (this.action) {
            case 0: {
                MediaCacheDbProvider provider = DeleteConfirmDialog.defaultTag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            default: {
                MediaCacheDbProvider provider = DeleteConfirmDialog.defaultTag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                DialogHost host = dialog.host;
                // host is null once onDetach has run; then the work is skipped, but the dialog
                // still closes below.
                if (host != null) {
                    // The host must be a MediaBaseActivity; any other DialogHost throws
                    // ClassCastException here.
                    MediaBaseActivity mediaActivity = (MediaBaseActivity) host;
                    AtomicReference reference = FileOperationOwner.current;
                    AppHelper.showProgressDialog(mediaActivity, null, 6);
                    // Launching in the activity's scope rather than the dialog's lets the task
                    // outlive the dismiss call that follows.
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mediaActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> LoadFolderMediaTaskKt.LoadFolderMediaTask(coroutineScope, mediaActivity, false, completion));
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
