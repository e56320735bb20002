package app.edit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

/**
 * Keeps applyFilterAsync's arguments and progress across suspension; the fields carry the state, so
 * resuming passes nulls.
 */
public final class ApplyFilterContinuation extends ContinuationImpl {
    public FilterFragment fragment;
    public FilterViewsHolder filter;
    public Function0 callback;
    public Object result;
    public int label;
    public final FilterFragment owner;

    public ApplyFilterContinuation(FilterFragment editFilterFragment, ContinuationImpl continuation) {
        super(continuation);
        this.owner = editFilterFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed
        this.label |= 0x80000000;
        // Re-enters applyFilterAsync with this object so it continues where it stopped instead of
        // starting a new call.
        return this.owner.applyFilterAsync(null, null, null, this);
    }
}
