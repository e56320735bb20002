/*
 * Deferred action that seeks the given playback controls to a position fixed at construction;
 * every invoke seeks to that same point and returns Unit.
 */
package app.video.controls;

import app.playback.PlaybackControls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SeekPlaybackAction implements Function0 {
    public final PlaybackControls playback;
    public final long position;

    public SeekPlaybackAction(PlaybackControls playbackControls, long position) {
        this.playback = playbackControls;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        PlaybackControls playbackControls = this.playback;
        // A null playback is detected only when the action runs, not when it is built.
        Intrinsics.checkNotNullParameter(playbackControls, "$playback");
        playbackControls.seekTo(this.position);
        return Unit.INSTANCE;
    }
}
