/*
 * Click handler shared by the video controller's buttons, with the action picked by mode. Mode 0
 * closes the media, 1 steps the playback speed, 2 flips orientation, 3 enters picture-in-picture,
 * 4 opens the preferences dialog, 5 toggles play and pause, 6 skips to the next item, and any
 * other value goes to the previous one. The speed, play and skip actions also call
 * onControlAction.
 */
package app.video.controls;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import renmero.prefs.PrefPlayer;

import com.easy.apps.easygallery.activity.video.VideoActivity;

import app.media2.GalleryUtils;

import app.ui.VideoPrefDialog;

import app.playback.PlaybackControls;

import app.playback2.PlaybackStateFlows;

public final class VideoControlsClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoActivity activity;

    public VideoControlsClickListener(VideoActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoActivity this$0 = this.activity;
        switch (this.mode) {
            case 0:
                int i = VideoActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finishMedia();
                return;
            case 1:
                int i2 = VideoActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                PrefPlayer prefPlayer = this$0.getPrefPlayer();
                float speedVideo = this$0.getPrefPlayer().getSpeedVideo();
                // Cycle 0.5 -> 1.0 -> 1.5 -> 2.0; any other speed goes back to 0.5
                float f = 1.0f;
                float f2 = 0.5f;
                if (speedVideo != 0.5f) {
                    if (speedVideo == 1.0f) {
                        f2 = 1.5f;
                    } else if (speedVideo == 1.5f) {
                        f2 = 2.0f;
                    }
                    f = f2;
                }
                prefPlayer.setSpeedVideo(f);
                PlaybackControls playlist = this$0.playlist;
                if (playlist != null) {
                    // The player speed is read back from the preference rather than taken from f,
                    // so the player gets the value as stored.
                    playlist.setSpeed(this$0.getPrefPlayer().getSpeedVideo());
                }
                this$0.onControlAction();
                return;
            case 2:
                int i3 = VideoActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Orientation 0 requests landscape and 1 requests portrait, so each click switches
                // to the other one.
                if (GalleryUtils.isPortrait(this$0)) {
                    this$0.setRequestedOrientation(0);
                } else {
                    this$0.setRequestedOrientation(1);
                }
                return;
            case 3:
                int i4 = VideoActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.enterPipMode();
                return;
            case 4:
                int i5 = VideoActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                FragmentManager supportFragmentManager = this$0.getSupportFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                GalleryUtils.logAnalyticsEvent("open_video_pref");
                new VideoPrefDialog().show(supportFragmentManager, "video_pref");
                // The result listener is registered on each click under the same key, with this
                // activity as lifecycle owner, and a new registration replaces the earlier one for
                // that key. Mode 1 of VideoResultListener reapplies the autoplay and
                // picture-in-picture settings.
                this$0.getSupportFragmentManager().setFragmentResultListener("video_pref_changed", this$0, new VideoResultListener(this$0, 1));
                return;
            case 5:
                int i6 = VideoActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                PlaybackStateFlows playbackStateFlows = this$0.currentItem;
                // A missing current item gives null, which counts as not playing, so the click
                // tries to play.
                Object isPlaying = playbackStateFlows != null ? playbackStateFlows.isPlaying() : null;
                if (kotlin.jvm.internal.Intrinsics.areEqual(isPlaying, Boolean.TRUE)) {
                    PlaybackControls playlist2 = this$0.playlist;
                    if (playlist2 != null) {
                        playlist2.pause();
                    }
                } else {
                    PlaybackControls playlist3 = this$0.playlist;
                    if (playlist3 != null) {
                        playlist3.play();
                    }
                }
                this$0.onControlAction();
                return;
            case 6:
                int i7 = VideoActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Without a playlist the skip is ignored, but onControlAction still runs.
                PlaybackControls playlist4 = this$0.playlist;
                if (playlist4 != null) {
                    playlist4.next();
                }
                this$0.onControlAction();
                return;
            default:
                int i8 = VideoActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                PlaybackControls playlist5 = this$0.playlist;
                if (playlist5 != null) {
                    playlist5.previous();
                }
                this$0.onControlAction();
                return;
        }
    }
}
