/*
 * Holds the suspended state of TagRepository.removeTagData between suspension points: the
 * repository, a path argument, the last result and a label word.
 */
package app.gallery.media2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaDaoSuspendContinuation extends ContinuationImpl
{
    public final TagRepository dao;
    public TagRepository owner;
    public String pathArg;
    public Object result;
    public int labelBits;
    
    public MediaDaoSuspendContinuation(final TagRepository dao, final ContinuationImpl continuation) {
        super(continuation);
        this.dao = dao;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the removeTagData call below as resuming with this object
        // rather than starting fresh.
        this.labelBits |= Integer.MIN_VALUE;
        return this.dao.removeTagData(null, this);
    }
}
