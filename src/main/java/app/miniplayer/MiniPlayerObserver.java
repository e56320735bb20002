/*
 * Coroutine body that subscribes the controller to three playback state flows: media, playing and
 * shuffle state. Each flow gets an onEach handler built with the controller and is launched in
 * this coroutine's own scope. The collectors are therefore its children and stop when its job is
 * cancelled.
 */
package app.miniplayer;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.playback2.PlaybackStateFlows;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MiniPlayerObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MiniPlayerController $controller;
    public final PlaybackStateFlows $mediaState;
    /**
     * Receiver CoroutineScope, stored by create and read by invokeSuspend as the parent scope for
     * the collectors.
     */
    public Object L$0;

    public MiniPlayerObserver(PlaybackStateFlows playbackStateFlows, MiniPlayerController miniPlayerController, Continuation continuation) {
        super(2, continuation);
        this.$mediaState = playbackStateFlows;
        this.$controller = miniPlayerController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that carries the captured state flows and controller.
        MiniPlayerObserver miniPlayerObserver = new MiniPlayerObserver(this.$mediaState, this.$controller, continuation);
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
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // launchIn returns at once, so invokeSuspend never suspends; the coroutine stays active
        // while its three children run.
        FlowKt.launchIn(FlowKt.onEach(this.$mediaState.mediaState, new MediaUpdateContinuation(this.$controller, null)), coroutineScope);
        FlowKt.launchIn(FlowKt.onEach(this.$mediaState.playingState, new PlayPauseContinuation(this.$controller, null)), coroutineScope);
        FlowKt.launchIn(FlowKt.onEach(this.$mediaState.shuffleState, new ItemUpdateContinuation(this.$controller, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
