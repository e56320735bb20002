/*
 * Owns an activity, a result launcher and a replaceable callback for system requests, with the
 * launcher's input type set by mode. Mode 1 launches IntentSender requests, as
 * CreateDeleteRequestTask and IntentSenderLauncher need; every other mode launches plain Intents.
 */
package app.gallery.picker;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.jvm.internal.Intrinsics;
import app.editor.CropCompleteAction;
import app.gallery.ui.ActionInvoker;

import kotlin.jvm.functions.Function1;

public final class PickerLauncher {
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final ActivityResultLauncher launcher;
    /**
     * Not final, so it can be replaced after construction; CreateDeleteRequestTask invokes it
     * directly with false when given an empty URI list.
     */
    public Function1 callback;

    /**
     * Mode 1 has its own setup, and every other mode uses the default. context must be an
     * androidx.appcompat.app.AppCompatActivity or the cast throws ClassCastException. callback is not final and
     * starts as an ActionInvoker.
     */
    public PickerLauncher(Context context, int mode) {
        switch (mode) {
            case 1: {
                Intrinsics.checkNotNullParameter(context, "context");
                this.activity = (androidx.appcompat.app.AppCompatActivity) context;
                this.callback = new ActionInvoker(5);
                // Registration must come before STARTED. For example, new PickerLauncher(activity,
                // 1) takes IntentSenderRequest, while mode 0 or 2 takes Intent and fails with
                // ClassCastException if handed an IntentSenderRequest.
                this.launcher = activity.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                        new CropCompleteAction(22, this));
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(context, "context");
                this.activity = (androidx.appcompat.app.AppCompatActivity) context;
                this.callback = new ActionInvoker(19);
                this.launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        new CropCompleteAction(17, this));
                break;
            }
        }
    }
}
