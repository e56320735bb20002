/*
 * Shows one short toast on the activity when run: type 0 reports an out-of-memory error, and any
 * other type reports that a folder could not be renamed.
 */
package app.storage2;

import kotlin.jvm.internal.Intrinsics;

import app.gallery.ui4.MediaBaseActivity;

import android.widget.Toast;

import com.easy.apps.easygallerypro.R;

public final class ToastErrorRunnable implements Runnable {
    public final MediaBaseActivity activity;
    public final int type;

    public ToastErrorRunnable(MediaBaseActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Toast.makeText(this.activity, R.string.out_of_memory_error, 0).show();
                return;
            default:
                MediaBaseActivity activity = this.activity;
                // Only the rename branch checks the activity for null before using it.
                Intrinsics.checkNotNullParameter(activity, "$this_renameCasually");
                Toast.makeText(activity, R.string.cannot_rename_folder, 0).show();
                return;
        }
    }
}
