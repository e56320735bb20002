/*
 * A coroutine lambda that receives playing-state booleans and sets the mini player's play/pause
 * icon to match, only while pipModeHolder.stopped is true. Each invoke builds a fresh instance
 * with the unboxed value and runs its body at once, returning Unit without suspending.
 */
package app.miniplayer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.easy.apps.easygallerypro.R;

public final class PlayPauseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Unboxed in create, so the value passed to invoke must be a Boolean.
     */
    public boolean playing;
    public final MiniPlayerController owner;

    public PlayPauseContinuation(MiniPlayerController miniPlayerController, Continuation continuation) {
        super(2, continuation);
        this.owner = miniPlayerController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlayPauseContinuation playPauseContinuation = new PlayPauseContinuation(this.owner, continuation);
        playPauseContinuation.playing = ((Boolean) obj).booleanValue();
        return playPauseContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayPauseContinuation playPauseContinuation = (PlayPauseContinuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playPauseContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, so the icon is left unchanged.
        ResultKt.throwOnFailure(obj);
        boolean z = this.playing;
        MiniPlayerController miniPlayerController = this.owner;
        if (miniPlayerController.pipModeHolder.stopped) {
            // While playing, the button shows the pause icon, which is the action a tap will take;
            // when not playing it shows play.
            miniPlayerController.miniPlayer.binding.playPauseButton.setImageResource(z ? R.drawable.ic_pause : R.drawable.ic_play);
        }
        return Unit.INSTANCE;
    }
}
