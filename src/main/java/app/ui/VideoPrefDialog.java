/*
 * Video player preference dialog. Each switch starts from the stored preference and gets a
 * GestureToggleListener whose index names the setting it writes. prefPlayer and prefVideo must be
 * assigned before configureDialog runs; reading either while it is unset throws
 * UninitializedPropertyAccessException.
 */
package app.ui;

import app.ui.listeners.DialogClickHandler;
import kotlin.jvm.internal.Intrinsics;
import renmero.prefs.PrefPlayer;
import renmero.prefs.PrefVideo;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogVideoPrefBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class VideoPrefDialog extends PlayerBaseFragment {
    public PrefPlayer prefPlayer;
    public PrefVideo prefVideo;

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder alertDialogBuilder) {
        // A fresh binding is inflated with the fragment's layout inflater on every call.
        DialogVideoPrefBinding inflate = DialogVideoPrefBinding.inflate(getLayoutInflater());
        PrefPlayer prefPlayer = this.prefPlayer;
        if (prefPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefPlayer");
            prefPlayer = null;
        }
        inflate.autoPlaying.setChecked(prefPlayer.getAutoPlayVideo());
        // The indices 0 to 7 passed to the listeners must stay aligned with the cases in
        // GestureToggleListener.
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
        alertDialogBuilder.setBackgroundInsetStart((int) (4 * requireContext().getResources().getDisplayMetrics().density)).setBackgroundInsetEnd((int) (4 * requireContext().getResources().getDisplayMetrics().density));
        // The dp-to-pixel conversion truncates: at density 2.625, 4 × 2.625 = 10.5 becomes 10 px
        // on each side.
        alertDialogBuilder.setBackgroundInsetTop((int) (4 * requireContext().getResources().getDisplayMetrics().density)).setBackgroundInsetBottom((int) (4 * requireContext().getResources().getDisplayMetrics().density));
        // setPositiveButton returns the same builder, so the title and view set below apply to
        // alertDialogBuilder itself.
        MaterialAlertDialogBuilder positiveBuilder = alertDialogBuilder.setPositiveButton(R.string.ok, new DialogClickHandler(3, this));
        positiveBuilder.setTitle(R.string.video_pref);
        positiveBuilder.setView(inflate.getRoot());
    }

    /**
     * Returns the injected field, or throws UninitializedPropertyAccessException naming the
     * property while it is still null.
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
