package app.playback2;

import android.support.v4.media.session.k_2;

import app.playback.DispatchLambda;
import app.playback.PlaybackServiceAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards media session transport callbacks to PlaybackNotifier's action fields. Each handler
 * does nothing while its action is unset.
 */
public final class PlaybackSessionCallback extends k_2 {
    public final PlaybackNotifier service;

    public PlaybackSessionCallback(PlaybackNotifier $receiver) {
        super();
        this.service = $receiver;
    }

    @Override
    public final void f() {
        PlaybackNotifier playbackNotifier = this.service;
        PlaybackServiceAction playbackServiceAction = playbackNotifier.onNext;
        if (playbackServiceAction != null) {
            playbackServiceAction.run();
        }
    }

    @Override
    public final void g() {
        PlaybackNotifier playbackNotifier = this.service;
        PlaybackServiceAction playbackServiceAction = playbackNotifier.onPrevious;
        if (playbackServiceAction != null) {
            playbackServiceAction.run();
        }
    }

    @Override
    public final void c() {
        PlaybackNotifier playbackNotifier = this.service;
        PlaybackServiceAction playbackServiceAction = playbackNotifier.onPause;
        if (playbackServiceAction != null) {
            playbackServiceAction.run();
        }
    }

    @Override
    public final void d() {
        PlaybackNotifier playbackNotifier = this.service;
        PlaybackServiceAction playbackServiceAction = playbackNotifier.onPlay;
        if (playbackServiceAction != null) {
            playbackServiceAction.run();
        }
    }

    @Override
    public final void e(long pos) {
        PlaybackNotifier playbackNotifier = this.service;
        DispatchLambda dispatchLambda = playbackNotifier.onSeek;
        if (dispatchLambda != null) {
            dispatchLambda.invoke(pos);
        }
    }

    @Override
    public final void b(String action) {
        PlaybackServiceAction playbackServiceAction;
        if (Intrinsics.areEqual(action, "renmero.playback.ACTION_STOP")) {
            PlaybackServiceAction playbackServiceAction2 = this.service.onStop;
            if (playbackServiceAction2 != null) {
                playbackServiceAction2.run();
                return;
            }
            return;
        }
        if (!Intrinsics.areEqual(action, "renmero.playback.ACTION_REPEAT") || (playbackServiceAction = this.service.onRepeat) == null) {
            return;
        }
        playbackServiceAction.run();
    }
}
