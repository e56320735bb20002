/*
 * Coroutine body that ties an `AudioPlayerDialog` to its playback state. It subscribes five flows
 * from `playbackHolder` (media, seek position, speed, repeat mode, playing) to
 * `VideoControlHandler` callbacks. Each subscription runs in the coroutine's own scope, so all
 * five stop when that scope is cancelled. The body itself returns right after starting them.
 */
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

public final class PlaybackViewUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioPlayerDialog owner;
    public Object scope;

    public PlaybackViewUpdater(AudioPlayerDialog owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    /**
     * Returns a fresh instance for the same dialog and stores the scope argument, which
     * `invokeSuspend` later uses to launch the collectors.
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
        // A failed resume value is rethrown before any subscription is made.
        ResultKt.throwOnFailure(result);

        final CoroutineScope scope = (CoroutineScope) this.scope;

        AudioPlayerDialog owner1 = owner;

        {
            // `playbackHolder` must be non-null when this runs, or `checkNotNull` throws before
            // any collector starts. It is read again before each of the five subscriptions.
            PlaybackStateFlows flows = owner1.playbackHolder;
            Intrinsics.checkNotNull(flows);
            // Each handler is given the dialog, a method name with its signature and a distinct
            // final argument from 0 to 4, and is run by `onEach` for every value the flow emits.
            VideoControlHandler viewCallback = new VideoControlHandler(2, this.owner, AudioPlayerDialog.class, "updateView", "updateView(Lapp_common_api/items/Media;)V", 4, 0);

            // `launchIn` starts collecting in `scope` without suspending, so the next
            // subscriptions are made at once rather than after this flow ends.
            FlowKt.launchIn(FlowKt.onEach(flows.mediaState, viewCallback), scope);
        }

        {
            PlaybackStateFlows flows = owner1.playbackHolder;
            Intrinsics.checkNotNull(flows);
            VideoControlHandler positionCallback = new VideoControlHandler(2, this.owner, AudioPlayerDialog.class, "updateCurrentPositionView", "updateCurrentPositionView(Lapp_common_api/playback/PlayStateData$SeekPosition;)V", 4, 1);

            FlowKt.launchIn(FlowKt.onEach(flows.seekPositionState, positionCallback), scope);
        }

        {
            PlaybackStateFlows flows = owner1.playbackHolder;
            Intrinsics.checkNotNull(flows);
            VideoControlHandler speedCallback = new VideoControlHandler(2, this.owner, AudioPlayerDialog.class, "updateSpeed", "updateSpeed(F)V", 4, 2);

            FlowKt.launchIn(FlowKt.onEach(flows.speedState, speedCallback), scope);
        }

        {
            PlaybackStateFlows flows = owner1.playbackHolder;
            Intrinsics.checkNotNull(flows);
            VideoControlHandler repeatingCallback = new VideoControlHandler(2, this.owner, AudioPlayerDialog.class, "updateRepeating", "updateRepeating(I)V", 4, 3);

            FlowKt.launchIn(FlowKt.onEach(flows.repeatModeState, repeatingCallback), scope);
        }

        {
            PlaybackStateFlows flows = owner1.playbackHolder;
            Intrinsics.checkNotNull(flows);
            VideoControlHandler isPlayCallback = new VideoControlHandler(2, this.owner, AudioPlayerDialog.class, "updateIsPlay", "updateIsPlay(Z)V", 4, 4);

            FlowKt.launchIn(FlowKt.onEach(flows.playingState, isPlayCallback), scope);
        }

        return Unit.INSTANCE;
    }
}
