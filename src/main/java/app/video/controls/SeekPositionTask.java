/*
 * One debounced step of a user drag on the seek slider. The first step of a drag pauses playback
 * and cancels the activity's job, and every step seeks to the slider value. The shared BooleanRef
 * keeps whether playback was running when the drag began, so that state outlives this task.
 */
package app.video.controls;

import com.easy.apps.easygallery.activity.video.VideoActivity;

import app.playback.PlaybackControls;

import app.playback2.PlaybackStateFlows;

public final class SeekPositionTask implements kotlin.jvm.functions.Function0 {
    public final VideoActivity activity;
    public final kotlin.jvm.internal.Ref.BooleanRef seekState;
    public final float seekPosition;

    public SeekPositionTask(VideoActivity videoActivity, kotlin.jvm.internal.Ref.BooleanRef playingRef, float position) {
        this.activity = videoActivity;
        this.seekState = playingRef;
        this.seekPosition = position;
    }

    @Override
    public final Object invoke() {
        int i = VideoActivity.DEFAULT_INDEX;
        VideoActivity this$0 = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Ref.BooleanRef wasPlaying = seekState;
        // First seek step: remember the play state, pause and cancel the running job
        if (!this$0.isUserSeeking) {
            this$0.isUserSeeking = true;
            PlaybackStateFlows playbackStateFlows = this$0.currentItem;
            // A missing current item, or an isPlaying value that is null or false, counts as not
            // playing.
            wasPlaying.element = playbackStateFlows != null ? kotlin.jvm.internal.Intrinsics.areEqual(playbackStateFlows.isPlaying(), Boolean.TRUE) : false;
            PlaybackControls playlist = this$0.playlist;
            if (playlist != null) {
                playlist.pause();
            }
            kotlinx.coroutines.Job job = this$0.getJob();
            if (job != null) {
                job.cancel(null);
            }
        }
        PlaybackControls playlist2 = this$0.playlist;
        if (playlist2 != null) {
            // The float slider value is truncated toward zero, so 1234.9 seeks to 1234.
            playlist2.seekTo((long) seekPosition);
        }
        return kotlin.Unit.INSTANCE;
    }
}
