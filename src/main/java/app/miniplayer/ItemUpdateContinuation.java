/*
 * A coroutine lambda that receives SeekPosition values, for example from a collected flow, and
 * forwards each one to miniPlayer.updateProgress only while pipModeHolder.stopped is true. Each
 * call to invoke builds a fresh instance through create that holds the value in item. It then runs
 * the body at once without suspending and returns Unit.
 */
package app.miniplayer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.playback2.SeekPosition;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ItemUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object item;
    public final MiniPlayerController owner;

    public ItemUpdateContinuation(MiniPlayerController miniPlayerController, Continuation continuation) {
        super(2, continuation);
        this.owner = miniPlayerController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ItemUpdateContinuation itemUpdateContinuation = new ItemUpdateContinuation(this.owner, continuation);
        itemUpdateContinuation.item = obj;
        return itemUpdateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast means every value passed in must be a SeekPosition, or a ClassCastException is
        // thrown.
        ItemUpdateContinuation continuation = (ItemUpdateContinuation) create((SeekPosition) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any state is read.
        ResultKt.throwOnFailure(obj);
        SeekPosition item = (SeekPosition) this.item;
        MiniPlayerController miniPlayerController = this.owner;
        // DeferredPlaybackAction clears this flag, so after the player is dismissed late positions
        // are dropped instead of drawn.
        if (miniPlayerController.pipModeHolder.stopped) {
            miniPlayerController.miniPlayer.updateProgress(item);
        }
        return Unit.INSTANCE;
    }
}
