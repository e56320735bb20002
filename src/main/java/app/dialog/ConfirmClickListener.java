package app.dialog;

import android.view.View;

import androidx.lifecycle.y0_2;

import progress.FileOperationOwner;
import app.gallery.AppHelper;
import app.gallery.ui4.LoadFolderMediaTask;
import app.gallery.ui4.MediaBaseActivity;
import app.shared.MediaCacheDbProvider;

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
                th.l_2.f(dialog, "this$0");
                dialog.p0(false, false);
                return;
            }
            default: {
                MediaCacheDbProvider provider = DeleteConfirmDialog.defaultTag;
                th.l_2.f(dialog, "this$0");
                RebuildContinuation host = dialog.host;
                // host is null after detach; in that case the rebuild is skipped but the dialog
                // still closes.
                if (host != null) {
                    // Assumes the host is a MediaBaseActivity; any other host type throws
                    // ClassCastException.
                    MediaBaseActivity mediaActivity = (MediaBaseActivity) host;
                    AtomicReference reference = FileOperationOwner.activeReference;
                    // The progress dialog is shown before the load task is launched.
                    AppHelper.showProgressDialog(mediaActivity, null, 6);
                    fi.c0_2.t(y0_2.f(mediaActivity), null, null, new LoadFolderMediaTask(mediaActivity, false, null), 3);
                }
                dialog.p0(false, false);
                return;
            }
        }
    }
}
