/*
 * Routes mini-player button clicks to the player view's callbacks, choosing the target by the
 * action fixed at construction. Action 0 invokes the player click callback. Actions 1 and 3 step
 * to the previous and next item through the view's PlaybackControls. Action 2 pauses or stops, and
 * any other value invokes the close callback. Every target is read from the view at click time and
 * skipped when null.
 */
package app.gallery.player;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.playback.PlaybackControls;

import app.playback2.PlaybackStateFlows;

import com.easy.apps.easygallery.views.MiniPlayerView;

import kotlin.jvm.functions.Function0;

public final class MiniPlayerClickListener implements View.OnClickListener {
    /**
     * Fixed per listener instance, so one class can serve several buttons.
     */
    public final int action;
    public final MiniPlayerView playerView;

    public MiniPlayerClickListener(MiniPlayerView miniPlayerView, int i) {
        this.action = i;
        this.playerView = miniPlayerView;
    }

    @Override
    public final void onClick(View view) {
        MiniPlayerView miniPlayerView = this.playerView;
        switch (this.action) {
            case 0:
                int i = MiniPlayerView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(miniPlayerView, "this$0");
                Function0 function0 = miniPlayerView.playerClickListener;
                if (function0 != null) {
                    function0.invoke();
                }
                break;
            case 1:
                int i10 = MiniPlayerView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(miniPlayerView, "this$0");
                PlaybackControls playbackControls = miniPlayerView.hideHandler;
                if (playbackControls != null) {
                    playbackControls.previous();
                }
                break;
            case 2:
                int i11 = MiniPlayerView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(miniPlayerView, "this$0");
                PlaybackStateFlows playbackStateFlows = miniPlayerView.touchHelper;
                // Pauses only when the state flows exist and isPlaying is exactly TRUE. A missing
                // state object, or false or null, falls through to stop instead.
                if (playbackStateFlows != null ? Intrinsics.areEqual(playbackStateFlows.isPlaying(), Boolean.TRUE) : false) {
                    PlaybackControls playbackControls2 = miniPlayerView.hideHandler;
                    if (playbackControls2 != null) {
                        playbackControls2.pause();
                    }
                } else {
                    PlaybackControls playbackControls3 = miniPlayerView.hideHandler;
                    if (playbackControls3 != null) {
                        playbackControls3.stop();
                    }
                }
                break;
            case 3:
                int i12 = MiniPlayerView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(miniPlayerView, "this$0");
                PlaybackControls playbackControls4 = miniPlayerView.hideHandler;
                if (playbackControls4 != null) {
                    playbackControls4.next();
                }
                break;
            // Any action other than 0 to 3 ends up here, not only the close button's value.
            default:
                int i13 = MiniPlayerView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(miniPlayerView, "this$0");
                Function0 function02 = miniPlayerView.closeClickListener;
                if (function02 != null) {
                    function02.invoke();
                }
                break;
        }
    }
}
