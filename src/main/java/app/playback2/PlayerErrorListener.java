/*
 * Turns player errors into an error_play_next broadcast. A caller-supplied BooleanRef serves as
 * the flag that suppresses repeats, and because it is shared by reference, the caller sees and can
 * change the same flag.
 */
package app.playback2;

import androidx.media3.exoplayer.ExoPlaybackException;

import app.media2.GalleryUtils;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PlayerErrorListener implements Player.Listener {
    public final Ref.BooleanRef state;

    public PlayerErrorListener(Ref.BooleanRef state) {
        this.state = state;
    }

    // Reports only the first error until playback is ready again.
    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Ref.BooleanRef errorReported = this.state;
        if (!errorReported.element) {
            errorReported.element = true;
            GalleryUtils.sendEmptyBroadcast("error_play_next");
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // State 3 is Player.STATE_READY; reaching it clears the flag, so the next error is
        // broadcast again.
        if (state == 3) {
            this.state.element = false;
        }
    }
}
