/*
 * Handles two audio dialog buttons: the background-playback toggle and the repeat-mode cycle. The
 * constructor's argument order picks which one: (dialog, toastRef) gives 0, and (toastRef, dialog)
 * gives 1. Both use a Toast held in a shared ObjectRef, so a new message can cancel the previous
 * one instead of stacking. Each result is written to the dialog's PrefPlayer. The new repeat mode
 * is also pushed to the playback session when one exists.
 */
package app.gallery.ui3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Ref.ObjectRef;
import app.playback.PlaybackControls;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogAudioBinding;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

public final class BackgroundPlaybackClickListener implements View.OnClickListener {
    public final int kind;
    public final AudioPlayerDialog dialog;
    /**
     * Shared holder for the most recently shown Toast. It is read and replaced on each click so
     * that the older message can be cancelled.
     */
    public final ObjectRef toastRef;

    public BackgroundPlaybackClickListener(AudioPlayerDialog dialog, ObjectRef toastRef) {
        kind = 0;
        this.dialog = dialog;
        this.toastRef = toastRef;
    }

    @Override
    public final void onClick(View view) {
        // Starting value for the case where the stored mode is 2. The branches below overwrite it
        // in every other case.
        int repeatMode = 1;
        AudioPlayerDialog dialog = this.dialog;
        ObjectRef toastRef = this.toastRef;
        switch (this.kind) {
            case 0:
                {
                    // The preference is written first. The tint lookup then reads it back:
                    // icon_tint when background playback is disabled, color_primary when it is
                    // enabled.
                    if (dialog.getPrefPlayer().getBackgroundPlaybackAudio()) {
                        dialog.getPrefPlayer().setBackgroundPlaybackAudio(false);
                        // The pip-mode holder's flag is kept equal to the new preference value in
                        // both branches.
                        dialog.getPipModeHolder().ducked = false;
                        ViewBinding viewBinding = dialog.binding;
                        if (viewBinding != null) {
                            DialogAudioBinding binding = (DialogAudioBinding) viewBinding;
                            ColorStateList list;
                            if (dialog.getPrefPlayer().getBackgroundPlaybackAudio()) {
                                Context context = dialog.getContext();
                                list = ContextCompat.getColorStateList(context, R.color.color_primary);
                            } else {
                                Context context = dialog.getContext();
                                list = ContextCompat.getColorStateList(context, R.color.icon_tint);
                            }
                            binding.minimize.setImageTintList(list);
                        }
                        Toast previous = (Toast) toastRef.element;
                        if (previous != null) {
                            previous.cancel();
                        }
                        Toast toast = Toast.makeText(dialog.requireContext(), R.string.background_playback_disabled, 0);
                        toastRef.element = toast;
                        if (toast != null) {
                            toast.show();
                        }
                    } else {
                        // Enabling background playback also closes the dialog. isRestoring and the
                        // holder's stopped flag are set first, so that the dismissal can be told
                        // apart from a normal close.
                        dialog.getPrefPlayer().setBackgroundPlaybackAudio(true);
                        dialog.getPipModeHolder().ducked = true;
                        ViewBinding viewBinding = dialog.binding;
                        if (viewBinding != null) {
                            DialogAudioBinding binding = (DialogAudioBinding) viewBinding;
                            ColorStateList list;
                            if (dialog.getPrefPlayer().getBackgroundPlaybackAudio()) {
                                Context context = dialog.getContext();
                                list = ContextCompat.getColorStateList(context, R.color.color_primary);
                            } else {
                                Context context = dialog.getContext();
                                list = ContextCompat.getColorStateList(context, R.color.icon_tint);
                            }
                            binding.minimize.setImageTintList(list);
                        }
                        dialog.isRestoring = true;
                        dialog.getPipModeHolder().stopped = true;
                        dialog.dismiss();
                    }
                    return;
                }
            default:
                {
                    Toast previous = (Toast) toastRef.element;
                    if (previous != null) {
                        previous.cancel();
                    }
                    // Cycles 0 -> 2 -> 1 -> 0, announcing the new mode
                    int repeatModeAudio = dialog.getPrefPlayer().getRepeatModeAudio();
                    if (repeatModeAudio != 0) {
                        if (repeatModeAudio != 1) {
                            if (repeatModeAudio == 2) {
                                toastRef.element = Toast.makeText(dialog.requireContext(), R.string.repeat_one, 0);
                            } else {
                                repeatMode = 0;
                            }
                        } else {
                            toastRef.element = Toast.makeText(dialog.requireContext(), R.string.repeat_off, 0);
                            repeatMode = 0;
                        }
                    } else {
                        toastRef.element = Toast.makeText(dialog.requireContext(), R.string.repeat_all, 0);
                        repeatMode = 2;
                    }
                    Toast current = (Toast) toastRef.element;
                    if (current != null) {
                        current.show();
                    }
                    // The preference is written before the session is updated. A later read of the
                    // preference therefore matches what the player was told.
                    dialog.getPrefPlayer().setRepeatModeAudio(repeatMode);
                    PlaybackControls controls = dialog.playbackSession;
                    if (controls != null) {
                        controls.setRepeatMode(repeatMode);
                    }
                    return;
                }
        }
    }

    public BackgroundPlaybackClickListener(ObjectRef toastRef, AudioPlayerDialog dialog) {
        kind = 1;
        this.toastRef = toastRef;
        this.dialog = dialog;
    }
}
