package app.ui;

import app.collections.Intrinsics;
import renmero.prefs.PrefPlayer;
import renmero.prefs.PrefVideo;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogVideoPrefBinding;

import dialog.AlertDialogBuilder;

/**
 * prefPlayer and prefVideo must be injected before configureDialog runs.
 */
public final class VideoPrefDialog extends PlayerBaseFragment {
    public PrefPlayer prefPlayer;
    public PrefVideo prefVideo;

    @Override
    public final void configureDialog(AlertDialogBuilder alertDialogBuilder) {
        DialogVideoPrefBinding inflate = DialogVideoPrefBinding.inflate(x());
        PrefPlayer prefPlayer = this.prefPlayer;
        if (prefPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefPlayer");
            prefPlayer = null;
        }
        // Each switch is checked before its listener is attached, so restoring the stored value
        // does not write it back.
        inflate.autoPlaying.setChecked(prefPlayer.getAutoPlayVideo());
        // Listener indexes 0–7 must match the cases in GestureToggleListener. Reordering silently
        // wires switches to the wrong preference.
        inflate.autoPlaying.setOnCheckedChangeListener(new GestureToggleListener(this, 0));
        inflate.playPause.setChecked(getPrefVideo().getGestureCenterDoubleClick());
        inflate.playPause.setOnCheckedChangeListener(new GestureToggleListener(this, 1));
        inflate.seeking.setChecked(getPrefVideo().getGestureSeeking());
        inflate.seeking.setOnCheckedChangeListener(new GestureToggleListener(this, 2));
        inflate.volume.setChecked(getPrefVideo().getGestureVolume());
        inflate.volume.setOnCheckedChangeListener(new GestureToggleListener(this, 3));
        inflate.brightness.setChecked(getPrefVideo().getGestureBrightness());
        inflate.brightness.setOnCheckedChangeListener(new GestureToggleListener(this, 4));
        inflate.fastForward.setChecked(getPrefVideo().getGestureFastForward());
        inflate.fastForward.setOnCheckedChangeListener(new GestureToggleListener(this, 5));
        inflate.fastBackward.setChecked(getPrefVideo().getGestureFastBackward());
        inflate.fastBackward.setOnCheckedChangeListener(new GestureToggleListener(this, 6));
        inflate.autoPip.setChecked(getPrefVideo().getAutoPipOnLeave());
        inflate.autoPip.setOnCheckedChangeListener(new GestureToggleListener(this, 7));
        // 4dp padding on both axes
        alertDialogBuilder.setPaddingHorizontal((int) (4 * e0().getResources().getDisplayMetrics().density));
        // The cast truncates: at density 2.75, 4 × 2.75 = 11 px; at 1.5, 6 px.
        alertDialogBuilder.setPaddingVertical((int) (4 * e0().getResources().getDisplayMetrics().density));
        AlertDialogBuilder positiveBuilder = alertDialogBuilder.setPositiveButton(R.string.ok, new DialogClickHandler(3, this));
        positiveBuilder.setTitle(R.string.video_pref);
        positiveBuilder.setView(inflate.getRoot());
    }

    /**
     * Throws instead of returning null when prefVideo was never injected.
     */
    public final PrefVideo getPrefVideo() {
        PrefVideo prefVideo = this.prefVideo;
        if (prefVideo != null) {
            return prefVideo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefVideo");
        return null;
    }
}
