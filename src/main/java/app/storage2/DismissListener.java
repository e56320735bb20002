/*
 * Dialog dismiss listener that reports false to the shared MediaBaseActivity.fileOpenCallback when
 * owner.a is false and the callback is not null.
 */
package app.storage2;

import android.content.DialogInterface;

import app.gallery.ui4.MediaBaseActivity;
import com.google.android.gms.internal.measurement.h4_2;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final h4_2 owner;

    public DismissListener(h4_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        h4_2 dialogOwner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogOwner, "this$0");
        // When owner.a is true, or the static callback is null, dismissing does nothing.
        if (!dialogOwner.a) {
            DeleteResultCallback deleteResultCallback = MediaBaseActivity.fileOpenCallback;
            if (deleteResultCallback != null) {
                deleteResultCallback.invoke(Boolean.FALSE);
            }
        }
    }
}
