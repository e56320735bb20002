package app.backup;

import app.core.MediaFlowProducer;
import app.media.progress.Progress;
import app.media.progress.ProgressState;

import java.util.ArrayList;

public final class ReorderQueueContinuation extends jh.i implements sh.p_2 {

    public Object value;

    public final MediaTransfer owner;

    public ReorderQueueContinuation(hh.c_2 completion, MediaTransfer owner) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final hh.c_2 create(Object value, hh.c_2 completion) {
        ReorderQueueContinuation continuation = new ReorderQueueContinuation(completion, this.owner);
        continuation.value = value;
        return (hh.c_2) continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReorderQueueContinuation) this.create(scope, (hh.c_2) completion)).invokeSuspend(dh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(result);
        fi.y_2 scope = (fi.y_2) this.value;
        MediaFlowProducer producer = this.owner.transitionCallback;
        Progress progress = new Progress(((ArrayList) producer.items).size(), ProgressState.START, 4);
        ((ii.r0_2) producer.events).q(progress);
        return dh.v_2.a;
    }
}
