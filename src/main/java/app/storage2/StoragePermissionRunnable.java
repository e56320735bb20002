/*
 * When run, passes the activity, a permission dialog type and an OpenDocumentTreeAction to h4_2's
 * constructor. Type 0 uses the SAF type with an action of type 0, and any other type uses the OTG
 * type with an action of type 1. Nothing is built once the activity is destroyed or finishing.
 */
package app.storage2;

import kotlin.jvm.internal.Intrinsics;

import app.gallery.ui4.MediaBaseActivity;

import com.google.android.gms.internal.measurement.h4_2;

public final class StoragePermissionRunnable implements Runnable {
    public final int type;
    public final MediaBaseActivity activity;
    public final String path;

    public StoragePermissionRunnable(int i, String path, MediaBaseActivity activity) {
        this.type = i;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MediaBaseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$this_isShowingSAFDialog");
                String path = this.path;
                Intrinsics.checkNotNullParameter(path, "$path");
                // Checked when the runnable executes rather than when it is created, because the
                // activity may have started closing in between.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    new h4_2(activity, PermissionDialogType.SAF, new OpenDocumentTreeAction(0, path, activity));
                }
                return;
            default:
                MediaBaseActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "$this_showOTGPermissionDialog");
                String path2 = this.path;
                Intrinsics.checkNotNullParameter(path2, "$path");
                if (!activity2.isDestroyed() && !activity2.isFinishing()) {
                    new h4_2(activity2, PermissionDialogType.OTG, new OpenDocumentTreeAction(1, path2, activity2));
                }
                return;
        }
    }
}
