package app.gallery.picker;

import activityresult.ResultLauncher;

import android.content.Context;

import androidx.fragment.app.t0_2;

import app.collections.Intrinsics;
import app.editor.CropCompleteAction;
import app.gallery.ui.ActionInvoker;

import functions.ResultCallback;

public final class PickerLauncher {
    public final androidx.appcompat.app.i activity;
    public final ResultLauncher launcher;
    public ResultCallback callback;

    /**
     * Mode 1 has its own setup, and every other mode uses the default. context must be an
     * androidx.appcompat.app.i or the cast throws ClassCastException. callback is not final and
     * starts as an ActionInvoker.
     */
    public PickerLauncher(Context context, int mode) {
        switch (mode) {
            case 1: {
                Intrinsics.checkNotNullParameter(context, "context");
                this.activity = (androidx.appcompat.app.i) context;
                this.callback = new ActionInvoker(5);
                this.launcher = activity.p(new t0_2(5),
                        new CropCompleteAction(22, this));
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(context, "context");
                this.activity = (androidx.appcompat.app.i) context;
                this.callback = new ActionInvoker(19);
                this.launcher = activity.p(new t0_2(4),
                        new CropCompleteAction(17, this));
                break;
            }
        }
    }
}
