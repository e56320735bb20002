/*
 * Suspension state for DuplicateMediaFragment.collectDuplicates: the fields hold values that
 * function keeps across suspension points, and invokeSuspend saves the resumed result and calls
 * collectDuplicates again with false and this object, so it continues from the point recorded in
 * labelState.
 */
package app.gallery2;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class GalleryScanContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DuplicateMediaFragment owner;
    public DuplicateMediaFragment fragment;
    public Map counts;
    public Map folders;
    public Object result;
    public int labelState;

    public Object current;

    public Iterator iterator;
    public Set clusters;

    public boolean isLoading;

    public GalleryScanContinuation(DuplicateMediaFragment duplicateMediaFragment, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = duplicateMediaFragment;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed before re-entering the suspend function
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.collectDuplicates(false, this);
    }
}
