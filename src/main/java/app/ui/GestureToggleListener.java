/*
 * Checked-change listener for the switches of VideoPrefDialog; index picks the preference that
 * receives the new checked state. Indices 0 to 7 follow the order in which configureDialog wires
 * the switches. Each change is written as soon as the switch flips.
 */
package app.ui;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import renmero.prefs.PrefPlayer;

public final class GestureToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final VideoPrefDialog owner;

    public GestureToggleListener(VideoPrefDialog videoPrefDialog, int i) {
        this.index = i;
        this.owner = videoPrefDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.index) {
            // Auto-play is stored in PrefPlayer, not PrefVideo. If the dialog's prefPlayer was
            // never assigned, this throws UninitializedPropertyAccessException.
            case 0: {
                VideoPrefDialog videoPrefDialog = this.owner;
                Intrinsics.checkNotNullParameter(videoPrefDialog, "this$0");
                // The view is only null-checked; only the boolean is stored.
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                PrefPlayer prefPlayer = videoPrefDialog.prefPlayer;
                if (prefPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefPlayer");
                    throw null;
                }
                prefPlayer.setAutoPlayVideo(z);
                return;
            }
            case 1: {
                VideoPrefDialog videoPrefDialog = this.owner;
                Intrinsics.checkNotNullParameter(videoPrefDialog, "this$0");
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                // Index 1 is the play/pause switch, which maps to the centre double-tap gesture
                // setting.
                videoPrefDialog.getPrefVideo().setGestureCenterDoubleClick(z);
                return;
            }
            // Cases 2 to 6 map the seeking, volume, brightness, fast-forward and fast-backward
            // switches in that order. getPrefVideo throws if prefVideo was never assigned.
            case 2: {
                VideoPrefDialog videoPrefDialog = this.owner;
                Intrinsics.checkNotNullParameter(videoPrefDialog, "this$0");
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                videoPrefDialog.getPrefVideo().setGestureSeeking(z);
                return;
            }
            case 3: {
                VideoPrefDialog videoPrefDialog = this.owner;
                Intrinsics.checkNotNullParameter(videoPrefDialog, "this$0");
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                videoPrefDialog.getPrefVideo().setGestureVolume(z);
                return;
            }
            case 4: {
                VideoPrefDialog videoPrefDialog = this.owner;
                Intrinsics.checkNotNullParameter(videoPrefDialog, "this$0");
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                videoPrefDialog.getPrefVideo().setGestureBrightness(z);
                return;
            }
            case 5: {
                VideoPrefDialog videoPrefDialog = this.owner;
                Intrinsics.checkNotNullParameter(videoPrefDialog, "this$0");
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                videoPrefDialog.getPrefVideo().setGestureFastForward(z);
                return;
            }
            case 6: {
                VideoPrefDialog videoPrefDialog = this.owner;
                Intrinsics.checkNotNullParameter(videoPrefDialog, "this$0");
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                videoPrefDialog.getPrefVideo().setGestureFastBackward(z);
                return;
            }
            // Index 7 (auto picture-in-picture on leave) and any index outside 0 to 7 end up here.
            default: {
                VideoPrefDialog videoPrefDialog = this.owner;
                Intrinsics.checkNotNullParameter(videoPrefDialog, "this$0");
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                videoPrefDialog.getPrefVideo().setAutoPipOnLeave(z);
                return;
            }
        }
    }
}
