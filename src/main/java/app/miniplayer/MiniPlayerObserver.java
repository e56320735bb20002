package app.miniplayer;

import app.continuation.Continuation;
import app.coroutines.CoroutineScope;
import app.flow.FlowTransform;
import app.flow.Flows;
import app.functions.SuspendFunction2;
import app.intrinsics.CoroutineSingletons;
import app.lang.Unit;
import app.playback2.PlaybackStateFlows;
import app.result.ResultKt;
import app.suspend.SuspendLambda;

/**
 * Coroutine body started by showIfPlaying. It connects the playback state flows to the controller
 * so the mini player follows later changes.
 */
public final class MiniPlayerObserver extends SuspendLambda implements SuspendFunction2 {
    public final MiniPlayerController $controller;
    public final PlaybackStateFlows $mediaState;
    public Object L$0;

    public MiniPlayerObserver(PlaybackStateFlows playbackStateFlows, MiniPlayerController miniPlayerController, Continuation continuation) {
        super(2, continuation);
        this.$mediaState = playbackStateFlows;
        this.$controller = miniPlayerController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MiniPlayerObserver miniPlayerObserver = new MiniPlayerObserver(this.$mediaState, this.$controller, continuation);
        // The receiver scope is kept here so invokeSuspend launches the collectors into it.
        miniPlayerObserver.L$0 = obj;
        return miniPlayerObserver;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        MiniPlayerObserver miniPlayerObserver = (MiniPlayerObserver) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        miniPlayerObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any collector is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // All three collectors are launched into the scope this body received, and the body
        // returns right after. Cancelling the job kept in jobObserver is what stops them.
        Flows.launchIn(new FlowTransform(this.$mediaState.mediaState, 5, new MediaUpdateContinuation(this.$controller, null)), coroutineScope);
        Flows.launchIn(new FlowTransform(this.$mediaState.playingState, 5, new PlayPauseContinuation(this.$controller, null)), coroutineScope);
        Flows.launchIn(new FlowTransform(this.$mediaState.shuffleState, 5, new ItemUpdateContinuation(this.$controller, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
