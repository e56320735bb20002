/*
 * Touch listener for seek sliders that serves AudioPlayerDialog when kind is 0 and MiniPlayerView
 * for any other kind. On touch start, it marks the target as seeking, remembers whether playback
 * was running and pauses. On touch end, it clears the seeking flag, seeks to the slider value and
 * then acts on the remembered state. The two callbacks share wasPlaying, so each end of a touch
 * depends on the start that came before it.
 */
package app.gallery.ui3;

import com.easy.apps.easygallery.views.MiniPlayerView;
import com.google.android.material.slider.Slider;

import app.playback.PlaybackControls;
import app.playback2.PlaybackStateFlows;
import app.gallery.ui2.ViewTask;

import kotlin.jvm.internal.Intrinsics;

public final class SliderTouchListener implements Slider.OnSliderTouchListener {
    /**
     * Captured in onStartTrackingTouch and read in onStopTrackingTouch. It is false when no state
     * flows are available or isPlaying is not TRUE.
     */
    public boolean wasPlaying;
    public final int kind;
    public final Object target;

    public SliderTouchListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.android.material.slider.Slider.OnSliderTouchListener
    public final void onStartTrackingTouch(Slider touchedSlider) {
        switch (this.kind) {
            case 0:
                Slider slider = (Slider) touchedSlider;
                AudioPlayerDialog audioPlayerDialog = (AudioPlayerDialog) this.target;
                // If the dialog is already seeking, a second touch start changes nothing, so
                // wasPlaying keeps its earlier value.
                if (!audioPlayerDialog.isSeekingUser) {
                    audioPlayerDialog.isSeekingUser = true;
                    PlaybackStateFlows playbackStateFlows = audioPlayerDialog.playbackHolder;
                    // areEqual with Boolean.TRUE treats a null isPlaying as not playing.
                    this.wasPlaying = playbackStateFlows != null ? Intrinsics.areEqual(playbackStateFlows.isPlaying(), Boolean.TRUE) : false;
                    PlaybackControls playbackControls = audioPlayerDialog.playbackSession;
                    if (playbackControls != null) {
                        playbackControls.pause();
                        return;
                    }
                    return;
                }
                return;
            default:
                Slider slider2 = (Slider) touchedSlider;
                MiniPlayerView miniPlayerView = (MiniPlayerView) this.target;
                miniPlayerView.isSeeking = true;
                PlaybackStateFlows playbackStateFlows2 = miniPlayerView.touchHelper;
                this.wasPlaying = playbackStateFlows2 != null ? Intrinsics.areEqual(playbackStateFlows2.isPlaying(), Boolean.TRUE) : false;
                PlaybackControls playbackControls2 = miniPlayerView.hideHandler;
                if (playbackControls2 != null) {
                    playbackControls2.pause();
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.material.slider.Slider.OnSliderTouchListener
    public final void onStopTrackingTouch(Slider touchedSlider) {
        switch (this.kind) {
            case 0:
                Slider slider = (Slider) touchedSlider;
                AudioPlayerDialog audioPlayerDialog = (AudioPlayerDialog) this.target;
                // The flag is cleared before seeking, even when no playback session exists.
                audioPlayerDialog.isSeekingUser = false;
                PlaybackControls playbackControls = audioPlayerDialog.playbackSession;
                if (playbackControls != null) {
                    // The slider value is truncated to a long position. For example, 1500.7 seeks
                    // to 1500.
                    playbackControls.seekTo((long) slider.getValue());
                }
                // When playback was running at touch start, stop is called on the same session
                // after the seek.
                if (this.wasPlaying) {
                    PlaybackControls playbackControls2 = audioPlayerDialog.playbackSession;
                    if (playbackControls2 != null) {
                        playbackControls2.stop();
                        return;
                    }
                    return;
                }
                return;
            default:
                Slider slider2 = (Slider) touchedSlider;
                MiniPlayerView miniPlayerView = (MiniPlayerView) this.target;
                miniPlayerView.isSeeking = false;
                PlaybackControls playbackControls3 = miniPlayerView.hideHandler;
                if (playbackControls3 != null) {
                    playbackControls3.seekTo((long) slider2.getValue());
                }
                if (this.wasPlaying) {
                    // The view task runs 100 ms later on the view's queue, and only when playback
                    // was running at touch start.
                    miniPlayerView.postDelayed(new ViewTask(7, miniPlayerView), 100L);
                    return;
                }
                return;
        }
    }
}
