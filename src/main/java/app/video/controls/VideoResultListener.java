/*
 * Fragment result listener for the video activity. Mode 0 takes a path from the result and, if the
 * open-media list has a last item, launches OpenMediaCoroutine with both in the activity's
 * lifecycle scope. Any other mode reapplies the autoplay preference to the player and refreshes
 * the picture-in-picture parameters.
 */
package app.video.controls;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.LifecycleOwnerKt;

import renmero.items.Media;

import com.easy.apps.easygallery.activity.video.VideoActivity;


import app.playback.PlaybackControls;

public final class VideoResultListener implements FragmentResultListener {
    public final int mode;
    public final VideoActivity activity;

    public VideoResultListener(VideoActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        VideoActivity videoActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = VideoActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                // The request key is checked for null but otherwise ignored, so any key registered
                // with this listener is handled the same way.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<unused var>");
                // A result without a path string, or no last open item, does nothing; the whole
                // bundle is passed along otherwise.
                String string = bundle.getString("path");
                if (string != null) {
                    Media lastItem = videoActivity.getPrefOpenMedias().getLast();
                    if (lastItem != null) {
                        OpenMediaCoroutine openMediaCoroutine = new OpenMediaCoroutine(videoActivity, lastItem, string, bundle, null);
                        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(videoActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, openMediaCoroutine);
                        return;
                    }
                    return;
                }
                return;
            default:
                int i2 = VideoActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<unused var>");
                PlaybackControls playbackControls = videoActivity.playlist;
                if (playbackControls != null) {
                    // With no player yet, autoplay is not applied, but updatePipParams still runs.
                    playbackControls.setAutoPlay(videoActivity.getPrefPlayer().getAutoPlayVideo());
                }
                videoActivity.updatePipParams();
                return;
        }
    }
}
