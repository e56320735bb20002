/*
 * Keeps the suspended state of Md5Provider.getOrComputeMd5, including the key being computed, the
 * Mutex it waits on, and the intermediate result.
 */
package app.gallery.media2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class MediaLoadContinuation extends ContinuationImpl {
    public final Md5Provider owner;
    public String key;
    public Object result;
    public Mutex source;
    public Object suspendResult;
    public int resumeState;

    public MediaLoadContinuation(Md5Provider md5Provider, ContinuationImpl continuation) {
        super(continuation);
        this.owner = md5Provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // With the sign bit set, getOrComputeMd5 is re-entered with a null key and resumes from
        // the fields stored here.
        Object orComputeMd5 = this.owner.getOrComputeMd5(null, this);
        return orComputeMd5;
    }
}
