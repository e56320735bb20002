/*
 * Keeps the suspended state of HiddenMediaViewModel.updateMediaPath, with the view model fixed at
 * construction and the repository and path kept across suspensions.
 */
package app.gallery.media2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
    public HiddenMediaViewModel repository;
    public String path;
    public Object result;
    public int resumeState;
    public final HiddenMediaViewModel owner;

    public DeleteContinuation(HiddenMediaViewModel mediaPathRepository, Continuation continuation) {
        super(continuation);
        this.owner = mediaPathRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // With the sign bit set on resumeState, updateMediaPath is re-entered through this object
        // rather than its null arguments.
        return this.owner.updateMediaPath(null, null, this);
    }
}
