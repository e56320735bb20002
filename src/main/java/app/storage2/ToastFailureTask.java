/*
 * Runnable that shows an unknown-error toast on the stored activity and then reports false to an
 * optional callback. The three modes do the same work and differ only in the name string given to
 * the activity's null check, so every mode gives the same visible result.
 */
package app.storage2;

import app.gallery.ui4.MediaBaseActivity;
import com.easy.apps.easygallerypro.R;

public final class ToastFailureTask implements Runnable {
    public final int mode;
    public final MediaBaseActivity activity;
    public final kotlin.jvm.functions.Function1 callback;

    public ToastFailureTask(MediaBaseActivity mediaBaseActivity, kotlin.jvm.functions.Function1 resultCallback, int mode) {
        this.mode = mode;
        this.activity = mediaBaseActivity;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The activity is checked for null first, so a null activity throws before any
                // toast or callback.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "$this_renameCasually");
                // Duration 0 is Toast.LENGTH_SHORT; the toast is shown before the callback hears
                // of the failure.
                android.widget.Toast.makeText(this.activity, R.string.unknown_error_occurred, 0).show();
                kotlin.jvm.functions.Function1 resultCallback = this.callback;
                // A null callback still leaves the toast shown.
                if (resultCallback != null) {
                    resultCallback.invoke(Boolean.FALSE);
                    return;
                }
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "$this_renameFile");
                android.widget.Toast.makeText(this.activity, R.string.unknown_error_occurred, 0).show();
                kotlin.jvm.functions.Function1 renameCallback = this.callback;
                if (renameCallback != null) {
                    renameCallback.invoke(Boolean.FALSE);
                    return;
                }
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "$this_renameCasually");
                android.widget.Toast.makeText(this.activity, R.string.unknown_error_occurred, 0).show();
                kotlin.jvm.functions.Function1 fallbackCallback = this.callback;
                if (fallbackCallback != null) {
                    fallbackCallback.invoke(Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
