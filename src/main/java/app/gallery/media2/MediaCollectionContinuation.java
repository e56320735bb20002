/*
 * Keeps the suspended state of ViewBehavior.processAll, holding the item collection and the
 * progress reporter across suspension points.
 */
package app.gallery.media2;

import java.util.Collection;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.media.ViewBehavior;

public final class MediaCollectionContinuation extends ContinuationImpl {
    public Collection items;
    public ProgressReporter reporter;
    public Object result;
    public int resumeState;

    public MediaCollectionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // The sign bit marks this object as resumed, so processAll continues from the saved fields
        // rather than its null arguments.
        return ViewBehavior.processAll(null, null, this);
    }
}
