/*
 * Holds the resumption state for the notifier's createNotification suspend call. On resume it
 * stores the result and sets the highest bit of label. It then reenters createNotification with
 * itself as the continuation and null, false or zero for the other arguments.
 */
package app.playback2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlaybackNotifier service;

    public SessionStateContinuation(PlaybackNotifier $receiver2, ContinuationImpl continuation) {
        super(continuation);
        this.service = $receiver2;
    }

    @Override
    public final Object invokeSuspend(Object s) {
        this.result = s;
        this.label |= 0x80000000;
        return this.service.createNotification(null, false, null, 0L, 0, this);
    }
}
