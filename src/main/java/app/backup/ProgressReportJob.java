/*
 * Publishes one progress step for a MediaTransfer. It reads the list size and the current percent
 * from the transfer and emits a Progress in the PROGRESS state into the MutableSharedFlow kept in
 * the transfer's MediaFlowProducer. create clones the job with the same transfer and index and
 * stores the scope, and invoke runs the clone's body directly; the body never suspends.
 */
package app.backup;

import app.flow.MediaFlowProducer;
import app.media.progress.Progress;
import app.media.progress.ProgressState;

public final class ProgressReportJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int index;
    public final MediaTransfer transfer;
    public Object scope;

    public ProgressReportJob(kotlin.coroutines.Continuation continuation, MediaTransfer mediaTransfer, int i) {
        super(2, continuation);
        this.transfer = mediaTransfer;
        this.index = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ProgressReportJob progressReportJob = new ProgressReportJob(continuation, this.transfer, this.index);
        progressReportJob.scope = obj;
        return progressReportJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProgressReportJob progressReportJob = (ProgressReportJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        progressReportJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        MediaTransfer mediaTransfer = this.transfer;
        java.util.List list = mediaTransfer.mediaList;
        int size = list.size();
        int percent = mediaTransfer.percent;
        MediaFlowProducer mediaFlowProducer = mediaTransfer.transitionCallback;
        // getClass() serves only as a null check: a missing transitionCallback throws
        // NullPointerException here, before any Progress is built.
        mediaFlowProducer.getClass();
        // The zero-based index becomes a one-based count, so index 0 of a 5-item list emits 1 of
        // 5. tryEmit does not wait, and its boolean result is not checked.
        Progress progress = new Progress(this.index + 1, size, percent, ProgressState.PROGRESS);
        ((kotlinx.coroutines.flow.MutableSharedFlow) mediaFlowProducer.third).tryEmit(progress);
        return kotlin.Unit.INSTANCE;
    }
}
