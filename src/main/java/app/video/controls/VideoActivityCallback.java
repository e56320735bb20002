package app.video.controls;

import android.content.Intent;

import com.easy.apps.easygallery.activity.video.VideoActivity;

import app.playback.PlaybackBinder;
import app.playback.PlaybackControls;

/**
 * Mode 0 attaches playback once a PlaybackBinder arrives. Any other mode takes an Intent, rebuilds
 * the layout and gestures, then attaches playback again.
 */
public final class VideoActivityCallback implements sh.l_2 {
    public final int mode;
    public final VideoActivity activity;

    public VideoActivityCallback(VideoActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        dh.v_2 unit = dh.v_2.a;
        VideoActivity videoActivity = this.activity;
        switch (this.mode) {
            case 0:
                PlaybackBinder it = (PlaybackBinder) obj;
                int i = VideoActivity.DEFAULT_INDEX;
                th.l_2.f(videoActivity, "this$0");
                th.l_2.f(it, "it");
                videoActivity.attachPlayback();
                return unit;
            default:
                Intent it2 = (Intent) obj;
                int i2 = VideoActivity.DEFAULT_INDEX;
                th.l_2.f(videoActivity, "this$0");
                th.l_2.f(it2, "it");
                videoActivity.inflateVideoLayout();
                videoActivity.setupGestures();
                PlaybackControls playlist = videoActivity.playlist;
                // The current playlist is released before attaching again. When it is null there
                // is nothing to release.
                if (playlist != null) {
                    playlist.release();
                }
                videoActivity.attachPlayback();
                return unit;
        }
    }
}
