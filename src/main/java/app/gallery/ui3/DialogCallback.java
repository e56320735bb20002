/*
 * Two-argument callback that takes a request key and a result Bundle and runs one of three actions
 * by kind, for a dialog fragment and a captured target. Kinds 0 and 1 treat the owner as an
 * AudioPlayerDialog and the target as a MediaBaseActivity. They pass the last entry of the
 * dialog's open-audio list to the activity's updateMedia or sendMedia respectively. Any other kind
 * treats the owner as a SaveMediaDialogFragment and the target as the new path. It sets the
 * dialog's decor view alpha to 1 and applies the conflict strategy named in the bundle.
 */
package app.gallery.ui3;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import renmero.items.Media;

import app.backup.ConflictResolution;
import app.gallery.ui4.MediaBaseActivity;
import app.gallery.ui3.listeners.CallbackDispatcher;
import app.ui.SaveMediaDialogFragment;

public final class DialogCallback implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.fragment.app.DialogFragment owner;
    /**
     * Held as Object because its type depends on kind: an activity for kinds 0 and 1, a path
     * String otherwise. A mismatch fails at the cast.
     */
    public final Object target;

    public DialogCallback(androidx.fragment.app.DialogFragment owner, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke(Object key, Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object captured = this.target;
        androidx.fragment.app.DialogFragment fragment = this.owner;
        switch (this.kind) {
            case 0:
                String requestKey = (String) key;
                Bundle bundle = (Bundle) result;
                var factory = AudioPlayerDialog.Companion;
                AudioPlayerDialog audioPlayerDialog = (AudioPlayerDialog) fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioPlayerDialog, "this$0");
                MediaBaseActivity mediaBaseActivity = (MediaBaseActivity) captured;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaBaseActivity, "$activity");
                // This branch reads neither the key nor the bundle, yet both are still
                // null-checked, and a null throws.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                Media last = audioPlayerDialog.getPrefOpenMediasAudio().getLast();
                // With no last entry, nothing is sent and the callback just returns Unit.
                if (last != null) {
                    // The dispatcher points back at the dialog's removed method. Its last
                    // argument, 0 here and 1 in the sendMedia branch, is the only difference
                    // between the two dispatchers.
                    mediaBaseActivity.updateMedia(last, new CallbackDispatcher(1, audioPlayerDialog, AudioPlayerDialog.class, "removed", "removed(Lapp_common_api/items/Media;)V", 0, 0));
                }
                return unit;
            case 1:
                String requestKey2 = (String) key;
                Bundle bundle2 = (Bundle) result;
                var factory2 = AudioPlayerDialog.Companion;
                AudioPlayerDialog audioPlayerDialog2 = (AudioPlayerDialog) fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioPlayerDialog2, "this$0");
                MediaBaseActivity mediaBaseActivity2 = (MediaBaseActivity) captured;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaBaseActivity2, "$activity");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey2, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle2, "<unused var>");
                Media last2 = audioPlayerDialog2.getPrefOpenMediasAudio().getLast();
                if (last2 != null) {
                    mediaBaseActivity2.sendMedia(last2, new CallbackDispatcher(1, audioPlayerDialog2, AudioPlayerDialog.class, "removed", "removed(Lapp_common_api/items/Media;)V", 0, 1));
                }
                return unit;
            default:
                String requestKey3 = (String) key;
                Bundle bundle3 = (Bundle) result;
                Object companion = SaveMediaDialogFragment.companion;
                SaveMediaDialogFragment saveMediaDialogFragment = (SaveMediaDialogFragment) fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saveMediaDialogFragment, "this$0");
                String newPath = (String) captured;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPath, "$newPath");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey3, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle3, "bundle");
                Dialog dialog = saveMediaDialogFragment.getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    // Each step may be null: a missing dialog, window or decor view skips the
                    // alpha reset without error.
                    View decorView = window != null ? window.getDecorView() : null;
                    if (decorView != null) {
                        decorView.setAlpha(1.0f);
                    }
                }
                String string = bundle3.getString("strategy");
                if (string != null) {
                    // valueOf needs the exact name of a ConflictResolution constant and throws
                    // IllegalArgumentException otherwise; a missing "strategy" key skips the call.
                    saveMediaDialogFragment.applyConflictStrategy(ConflictResolution.valueOf(string), newPath);
                }
                return unit;
        }
    }
}
