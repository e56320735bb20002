/*
 * Callback for the video activity with two uses chosen by mode. Mode 0 reacts to a PlaybackBinder
 * by attaching playback. Any other mode reacts to an Intent by rebuilding the screen and
 * reattaching playback from scratch.
 */
package app.video.controls;

import android.content.Intent;

import com.easy.apps.easygallery.activity.video.VideoActivity;

import app.playback.PlaybackBinder;
import app.playback.PlaybackControls;

public final class VideoActivityCallback implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final VideoActivity activity;

    public VideoActivityCallback(VideoActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        VideoActivity videoActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The binder is only null-checked; attachPlayback is called without it.
                PlaybackBinder it = (PlaybackBinder) obj;
                int i = VideoActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                videoActivity.attachPlayback();
                return unit;
            default:
                Intent it2 = (Intent) obj;
                int i2 = VideoActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                videoActivity.inflateVideoLayout();
                videoActivity.setupGestures();
                // The old player is released after the layout and gestures are rebuilt and before
                // attachPlayback; a null playlist is skipped.
                PlaybackControls playlist = videoActivity.playlist;
                if (playlist != null) {
                    playlist.release();
                }
                videoActivity.attachPlayback();
                return unit;
        }
    }
}
