/*
 * Holds the resumption state for the notifier's showNotification suspend call. On resume it stores
 * the result and sets the highest bit of label. It then reenters showNotification with itself as
 * the continuation and null, false or zero for every other argument.
 */
package app.playback2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackContinuation extends ContinuationImpl {
    public PlaybackNotifier notifier;
    public Object result;
    public int label;
    public final PlaybackNotifier service;

    public PlaybackContinuation(PlaybackNotifier playbackNotifier, ContinuationImpl cVar) {
        super(cVar);
        this.service = playbackNotifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.showNotification(null, false, null, 0L, 0, this);
    }
}
