/*
 * No-argument action that, when invoked, posts a CallbackInvoker through the activity's
 * runOnUiThread and returns Unit. Called off the UI thread, the callback runs later. Mode picks
 * the CallbackInvoker mode: 0 maps to 12, 1 to 9, 2 to 13, 3 to 10, 4 to 11 and any other value to
 * 7. All of these report true.
 */
package app.storage2;

import app.gallery.ui4.MediaBaseActivity;

public final class UiThreadAction implements kotlin.jvm.functions.Function0 {
    /**
     * Only chooses which CallbackInvoker mode is used; every mapped mode reports true, so the
     * callback sees the same value in every case.
     */
    public final int mode;
    public final MediaBaseActivity activity;
    public final kotlin.jvm.functions.Function1 callback;

    public UiThreadAction(MediaBaseActivity mediaBaseActivity, kotlin.jvm.functions.Function1 resultCallback, int mode) {
        this.mode = mode;
        this.activity = mediaBaseActivity;
        this.callback = resultCallback;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The null check runs on the calling thread, so a null activity throws here and
                // nothing is posted.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "$this_deleteFileBg");
                this.activity.runOnUiThread(new CallbackInvoker(12, this.callback));
                return unit;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "$this_renameCasually");
                this.activity.runOnUiThread(new CallbackInvoker(9, this.callback));
                return unit;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "$this_renameCasually");
                this.activity.runOnUiThread(new CallbackInvoker(13, this.callback));
                return unit;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "$this_renameCasually");
                this.activity.runOnUiThread(new CallbackInvoker(10, this.callback));
                return unit;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "$this_renameCasually");
                this.activity.runOnUiThread(new CallbackInvoker(11, this.callback));
                return unit;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "$this_renameCasually");
                // Default covers modes 5 and above as well as negative modes.
                this.activity.runOnUiThread(new CallbackInvoker(7, this.callback));
                return unit;
        }
    }
}
