/*
 * Holds the suspended state of PendingJobRunner.drainQueue between suspensions. When resumed,
 * invokeSuspend stores the incoming value and re-enters drainQueue with this object as its
 * continuation.
 */
package app.media2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class DrainQueueContinuation extends ContinuationImpl {


    public final PendingJobRunner receiver;
    public Object value;
    public PendingJobRunner result;
    public Object element;
    public int label;
    public Mutex owner;


    public DrainQueueContinuation(PendingJobRunner receiver, ContinuationImpl continuation) {
        super(continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit of label tells drainQueue that it is being resumed with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.drainQueue(null, this);
    }

}
