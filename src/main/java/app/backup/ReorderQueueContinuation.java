/*
 * A coroutine body that publishes a START progress event on the transfer producer's events flow.
 * Nothing suspends; invoke copies the lambda with its scope through create and runs it at once.
 */
package app.backup;

import app.flow.MediaFlowProducer;
import app.media.progress.Progress;
import app.media.progress.ProgressState;

import java.util.ArrayList;

public final class ReorderQueueContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object value;

    public final MediaTransfer owner;

    public ReorderQueueContinuation(kotlin.coroutines.Continuation completion, MediaTransfer owner) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        ReorderQueueContinuation continuation = new ReorderQueueContinuation(completion, this.owner);
        continuation.value = value;
        return (kotlin.coroutines.Continuation) continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReorderQueueContinuation) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
        MediaFlowProducer producer = this.owner.transitionCallback;
        // The total is the item count at the moment of the call; for example, 5 queued items give
        // Progress(5, START, 4). The tryEmit call below never suspends, and its Boolean result is
        // ignored, so an event the flow cannot accept is silently dropped.
        Progress progress = new Progress(((ArrayList) producer.items).size(), ProgressState.START, 4);
        ((kotlinx.coroutines.flow.MutableSharedFlow) producer.events).tryEmit(progress);
        return kotlin.Unit.INSTANCE;
    }
}
