package app.miniplayer;

import app.core.VoidValue;
import app.coroutines.ContinuationRef;
import app.functions.BiCallback;
import app.lambdas.SuspendBlock;
import app.results.ResultChecks;
import app.suspend.SuspendMarker;

import renmero.items.Media;

/**
 * create makes one instance per emitted Media value. invoke runs the body directly and never
 * suspends.
 */
public final class MediaUpdateContinuation extends SuspendBlock implements BiCallback {
    public Object item;
    public final MiniPlayerController owner;

    public MediaUpdateContinuation(MiniPlayerController miniPlayerController, ContinuationRef continuation) {
        super(2, continuation);
        this.owner = miniPlayerController;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        MediaUpdateContinuation mediaUpdateContinuation = new MediaUpdateContinuation(this.owner, continuation);
        mediaUpdateContinuation.item = obj;
        return mediaUpdateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MediaUpdateContinuation mediaUpdateContinuation = (MediaUpdateContinuation) create(obj, (ContinuationRef) obj2);
        VoidValue unit = VoidValue.INSTANCE;
        mediaUpdateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed result is thrown here before any UI is touched.
        ResultChecks.throwIfFailure(obj);
        Media item = (Media) this.item;
        MiniPlayerController miniPlayerController = this.owner;
        // Skipped once pipModeHolder is disabled, as DeferredPlaybackAction does before hiding the
        // player.
        if (miniPlayerController.pipModeHolder.enabled) {
            miniPlayerController.miniPlayer.showMedia(item);
        }
        return VoidValue.INSTANCE;
    }
}
