/*
 * Holds the state of a suspended computeMd5 call (result, md5 and flags) and re-enters computeMd5
 * with itself when the coroutine resumes.
 */
package app.gallery.media2;

import renmero.items.MD5;

public final class MediaHashContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final Md5Provider owner;
    public Object result;
    public MD5 md5;
    public int continuationFlags;

    public MediaHashContinuation(Md5Provider instance, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = instance;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the top bit (Integer.MIN_VALUE) lets computeMd5 see that it is being resumed
        // with this object rather than called fresh.
        continuationFlags |= -2147483648;
        return owner.computeMd5(null, this);
    }
}
