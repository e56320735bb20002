/*
 * Suspension state for CheckerboardCache.createCheckerboard, with fields that keep the mutex,
 * step, size and label between suspensions. On resume, invokeSuspend stores the result, sets the
 * top bit of label and calls createCheckerboard again with 0, null and this continuation.
 */
package app.media2;

import android.util.Size;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class CallBContinuation extends ContinuationImpl {
    public Mutex source;
    public int step;
    public Object result;
    public int label;
    public Size size;
    public final CheckerboardCache owner;

    public CallBContinuation(CheckerboardCache checkerboardCache, ContinuationImpl continuation) {
        super(continuation);
        this.owner = checkerboardCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.createCheckerboard(0, null, this);
    }
}
