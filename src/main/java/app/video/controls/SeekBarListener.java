/*
 * Finishes a touch on the video position slider. At the end of the touch it cancels the activity's
 * pending debounced job, seeks to the slider value and clears the user-seeking flag. It resumes
 * playback if the shared flag says so, then hides the position box and refreshes the controls.
 * Starting a touch does nothing here, and the BooleanRef is written by whoever shares it.
 */
package app.video.controls;

import android.view.View;

import app.playback.PlaybackControls;

import com.easy.apps.easygallery.activity.video.VideoActivity;
import com.google.android.material.slider.BaseOnSliderTouchListener;
import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SeekBarListener implements Slider.OnSliderTouchListener {
    public final VideoActivity activity;
    /**
     * Shared reference read only when the touch ends, so its value at that moment decides whether
     * playback resumes.
     */
    public final Ref.BooleanRef playbackState;

    public SeekBarListener(VideoActivity videoActivity, Ref.BooleanRef booleanRef) {
        this.activity = videoActivity;
        this.playbackState = booleanRef;
    }

    @Override
    public final void onStartTrackingTouch(Slider slider) {
    }

    @Override
    public final void onStopTrackingTouch(Slider slider) {
        VideoActivity videoActivity = this.activity;
        // The job is cancelled first so it cannot run after the final seek is issued.
        videoActivity.actionDebouncer.job.cancel(null);
        PlaybackControls playbackControls = videoActivity.playlist;
        if (playbackControls != null) {
            // The float slider value is cast to long, which drops any fraction: 1234.9 seeks to
            // 1234.
            playbackControls.seekTo((long) slider.getValue());
        }
        videoActivity.isUserSeeking = false;
        // Resume playback if it was playing before the seek started
        if (this.playbackState.element) {
            PlaybackControls playbackControls2 = videoActivity.playlist;
            if (playbackControls2 != null) {
                playbackControls2.play();
            }
        }

        View view = videoActivity.getCenterBinding().positionBox;
        Intrinsics.checkNotNullExpressionValue(view, "positionBox");
        // 8 is View.GONE, so the box also stops taking layout space.
        view.setVisibility(8);
        videoActivity.updateControls();
    }
}
