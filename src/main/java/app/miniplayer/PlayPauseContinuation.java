package app.miniplayer;

import app.core.VoidValue;
import app.coroutines.ContinuationRef;
import app.functions.BiCallback;
import app.lambdas.SuspendBlock;
import app.results.ResultChecks;
import app.suspend.SuspendMarker;

import com.easy.apps.easygallerypro.R;

/**
 * create makes one instance per emitted state. invoke runs the body at once without suspending.
 */
public final class PlayPauseContinuation extends SuspendBlock implements BiCallback {
    public boolean playing;
    public final MiniPlayerController owner;

    public PlayPauseContinuation(MiniPlayerController miniPlayerController, ContinuationRef continuation) {
        super(2, continuation);
        this.owner = miniPlayerController;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        PlayPauseContinuation playPauseContinuation = new PlayPauseContinuation(this.owner, continuation);
        // Unboxed here, so a null emission throws NullPointerException.
        playPauseContinuation.playing = ((Boolean) obj).booleanValue();
        return playPauseContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayPauseContinuation playPauseContinuation = (PlayPauseContinuation) create(obj, (ContinuationRef) obj2);
        VoidValue unit = VoidValue.INSTANCE;
        playPauseContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed result is thrown before the button changes.
        ResultChecks.throwIfFailure(obj);
        boolean z = this.playing;
        MiniPlayerController miniPlayerController = this.owner;
        if (miniPlayerController.pipModeHolder.enabled) {
            // Shows the pause icon while playing and the play icon otherwise, only while the mini
            // player is enabled.
            miniPlayerController.miniPlayer.binding.playPauseButton.setImageResource(z ? R.drawable.ic_pause : R.drawable.ic_play);
        }
        return VoidValue.INSTANCE;
    }
}
