package app.backup;

import app.flow.MediaFlowProducer;
import app.media.progress.Progress;
import app.media.progress.ProgressState;

/**
 * Posts one progress update for the item at index. The list size and percent are read from the
 * transfer when the job runs, not when it is created.
 */
public final class ProgressReportJob extends jh.i implements sh.p_2 {
    public final int index;
    public final MediaTransfer transfer;
    public Object scope;

    public ProgressReportJob(hh.c_2 continuation, MediaTransfer mediaTransfer, int i) {
        super(2, continuation);
        this.transfer = mediaTransfer;
        this.index = i;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        ProgressReportJob progressReportJob = new ProgressReportJob(continuation, this.transfer, this.index);
        progressReportJob.scope = obj;
        return progressReportJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProgressReportJob progressReportJob = (ProgressReportJob) create((fi.y_2) obj, (hh.c_2) obj2);
        dh.v_2 unit = dh.v_2.a;
        progressReportJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 coroutineSingletons = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 coroutineScope = (fi.y_2) this.scope;
        MediaTransfer mediaTransfer = this.transfer;
        java.util.List list = mediaTransfer.mediaList;
        int size = list.size();
        int percent = mediaTransfer.percent;
        MediaFlowProducer mediaFlowProducer = mediaTransfer.transitionCallback;
        mediaFlowProducer.getClass();
        // Index is zero-based and the reported position one-based, so index 0 of 5 items is sent
        // as 1 of 5.
        Progress progress = new Progress(this.index + 1, size, percent, ProgressState.PROGRESS);
        ((ii.r0_2) mediaFlowProducer.third).q(progress);
        return dh.v_2.a;
    }
}
