/*
 * Routes media session transport commands to handler fields on the notifier. Each callback reads
 * its field at call time, so handlers can be set or replaced after registration, and a null
 * handler turns the command into a no-op. Seek passes the requested position through unchanged.
 * Custom actions are matched by action string: ACTION_STOP goes to onStop, ACTION_REPEAT to
 * onRepeat, and any other string is dropped.
 */
package app.playback2;

import android.support.v4.media.session.MediaSessionCompat;

import app.playback.DispatchLambda;
import app.playback.PlaybackServiceAction;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSessionCallback extends MediaSessionCompat.Callback {
    public final PlaybackNotifier service;

    public PlaybackSessionCallback(PlaybackNotifier $receiver) {
        super();
        this.service = $receiver;
    }

    @Override
    public final void onSkipToNext() {
        PlaybackNotifier playbackNotifier = this.service;
        // Read fresh on every call rather than captured in the constructor.
        PlaybackServiceAction playbackServiceAction = playbackNotifier.onNext;
        if (playbackServiceAction != null) {
            playbackServiceAction.invoke();
        }
    }

    @Override
    public final void onSkipToPrevious() {
        PlaybackNotifier playbackNotifier = this.service;
        PlaybackServiceAction playbackServiceAction = playbackNotifier.onPrevious;
        if (playbackServiceAction != null) {
            playbackServiceAction.invoke();
        }
    }

    @Override
    public final void onPause() {
        PlaybackNotifier playbackNotifier = this.service;
        PlaybackServiceAction playbackServiceAction = playbackNotifier.onPause;
        if (playbackServiceAction != null) {
            playbackServiceAction.invoke();
        }
    }

    @Override
    public final void onPlay() {
        PlaybackNotifier playbackNotifier = this.service;
        PlaybackServiceAction playbackServiceAction = playbackNotifier.onPlay;
        if (playbackServiceAction != null) {
            playbackServiceAction.invoke();
        }
    }

    @Override
    public final void onSeekTo(long pos) {
        PlaybackNotifier playbackNotifier = this.service;
        DispatchLambda dispatchLambda = playbackNotifier.onSeek;
        if (dispatchLambda != null) {
            dispatchLambda.invoke(pos);
        }
    }

    /**
     * The strings must match the custom actions added to the session state; the extras are not
     * used.
     */
    @Override
    public final void onCustomAction(String action, android.os.Bundle extras) {
        PlaybackServiceAction playbackServiceAction;
        if (Intrinsics.areEqual(action, "renmero.playback.ACTION_STOP")) {
            PlaybackServiceAction playbackServiceAction2 = this.service.onStop;
            if (playbackServiceAction2 != null) {
                playbackServiceAction2.invoke();
                return;
            }
            return;
        }
        // Returns early when the action is not repeat or when no repeat handler is set.
        if (!Intrinsics.areEqual(action, "renmero.playback.ACTION_REPEAT") || (playbackServiceAction = this.service.onRepeat) == null) {
            return;
        }
        playbackServiceAction.invoke();
    }
}
