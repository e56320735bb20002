package app.edit.listeners;

import android.widget.SeekBar;

import com.easy.apps.easygallery.activity.action_view.ActionViewAudioActivity;

/**
 * The app's own part of app.edit.SeekBarChangeListener, whose other part (the colour picker
 * dialog's transparency slider) is a copy of the color picker library's internals and stays out of
 * the build (README). Case 0 hands the progress to a Function1 (the editor's scaling seeks); case 1
 * seeks the audio viewer's player when the user drags.
 */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int caseIndex;
    public final Object target;

    public SeekBarChangeListener(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        Object target = this.target;
        switch (this.caseIndex) {
            case 0:
                {
                    Integer value = progress;
                    ((kotlin.jvm.functions.Function1) target).invoke(value);
                    return;
                }
            case 1:
                if (fromUser) {
                    ((ActionViewAudioActivity) target).getPlayer().seekTo(progress);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
        // No case acts on touch start or stop.
        int caseIndex = this.caseIndex;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
        int caseIndex = this.caseIndex;
    }
}
