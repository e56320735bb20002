package app.gallery.ui3;

import app.playback2.PlaybackStateFlows;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Coroutine body that connects five of the fragment's playback state flows to its update methods,
 * all tied to the scope it was started in.
 */
public final class PlaybackViewUpdater extends SuspendLambda implements Function2 {
    public final AudioPlayerFragment owner;
    public Object scope;

    public PlaybackViewUpdater(AudioPlayerFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    /**
     * Each start gets a new instance holding its own scope, so runs never share the stored scope.
     */
    public final Continuation create(Object value, Continuation continuation) {
        PlaybackViewUpdater spec = new PlaybackViewUpdater(owner, continuation);

        spec.scope = value;

        return spec;
    }

    @Override
    public final Object invoke(final Object obj_1, final Object obj_2) {
        return ((PlaybackViewUpdater)this.create((CoroutineScope)obj_1, (Continuation)obj_2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // Never suspends. All five subscriptions are handed off in this one call, then Unit is
        // returned.
        final CoroutineScope scope = (CoroutineScope) this.scope;

        AudioPlayerFragment owner1 = owner;

        {
            PlaybackStateFlows flows = owner1.playbackState;
            // Throws NullPointerException when playbackState is null. A null here stops before any
            // flow is subscribed.
            Intrinsics.checkNotNull(flows);
            // The name and descriptor strings must match updateView's real signature. The trailing
            // 0 to 4 give each callback its own index.
            PlaybackStateCallback viewCallback = new PlaybackStateCallback(2, this.owner, AudioPlayerFragment.class, "updateView", "updateView(Lapp_common_api/items/Media;)V", 4, 0);

            FlowKt.launchIn(FlowKt.onEach(flows.media, viewCallback), scope);
        }

        {
            PlaybackStateFlows flows = owner1.playbackState;
            Intrinsics.checkNotNull(flows);
            PlaybackStateCallback positionCallback = new PlaybackStateCallback(2, this.owner, AudioPlayerFragment.class, "updateCurrentPositionView", "updateCurrentPositionView(Lapp_common_api/playback/PlayStateData$SeekPosition;)V", 4, 1);

            FlowKt.launchIn(FlowKt.onEach(flows.seekPosition, positionCallback), scope);
        }

        {
            PlaybackStateFlows flows = owner1.playbackState;
            Intrinsics.checkNotNull(flows);
            PlaybackStateCallback speedCallback = new PlaybackStateCallback(2, this.owner, AudioPlayerFragment.class, "updateSpeed", "updateSpeed(F)V", 4, 2);

            FlowKt.launchIn(FlowKt.onEach(flows.speed, speedCallback), scope);
        }

        {
            PlaybackStateFlows flows = owner1.playbackState;
            Intrinsics.checkNotNull(flows);
            PlaybackStateCallback repeatingCallback = new PlaybackStateCallback(2, this.owner, AudioPlayerFragment.class, "updateRepeating", "updateRepeating(I)V", 4, 3);

            FlowKt.launchIn(FlowKt.onEach(flows.repeating, repeatingCallback), scope);
        }

        {
            PlaybackStateFlows flows = owner1.playbackState;
            Intrinsics.checkNotNull(flows);
            PlaybackStateCallback isPlayCallback = new PlaybackStateCallback(2, this.owner, AudioPlayerFragment.class, "updateIsPlay", "updateIsPlay(Z)V", 4, 4);

            FlowKt.launchIn(FlowKt.onEach(flows.isPlay, isPlayCallback), scope);
        }

        return Unit.INSTANCE;
    }
}
