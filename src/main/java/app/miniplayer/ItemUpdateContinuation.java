package app.miniplayer;

import app.core.VoidValue;
import app.coroutines.ContinuationRef;
import app.functions.BiCallback;
import app.lambdas.SuspendBlock;
import app.playback2.SeekPosition;
import app.results.ResultChecks;
import app.suspend.SuspendMarker;

/**
 * create makes one instance per emitted SeekPosition. invoke runs the body directly and never
 * suspends.
 */
public final class ItemUpdateContinuation extends SuspendBlock implements BiCallback {

    public Object item;
    public final MiniPlayerController owner;

    public ItemUpdateContinuation(MiniPlayerController miniPlayerController, ContinuationRef continuation) {
        super(2, continuation);
        this.owner = miniPlayerController;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        ItemUpdateContinuation itemUpdateContinuation = new ItemUpdateContinuation(this.owner, continuation);
        itemUpdateContinuation.item = obj;
        return itemUpdateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to SeekPosition happens before create, so a value of another type fails here.
        ItemUpdateContinuation continuation = (ItemUpdateContinuation) create((SeekPosition) obj, (ContinuationRef) obj2);
        VoidValue unit = VoidValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(obj);
        SeekPosition item = (SeekPosition) this.item;
        MiniPlayerController miniPlayerController = this.owner;
        // Position updates stop once pipModeHolder is disabled, as DeferredPlaybackAction does
        // before hiding.
        if (miniPlayerController.pipModeHolder.enabled) {
            miniPlayerController.miniPlayer.showPosition(item);
        }
        return VoidValue.INSTANCE;
    }
}
