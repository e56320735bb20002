package app.edit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

/**
 * Keeps applyFilter's arguments and progress across suspension; the fields carry the state, so
 * resuming passes nulls.
 */
public final class ApplyFilterContinuation extends ContinuationImpl {
    public EditFilterFragment fragment;
    public FilterEntry filter;
    public Function0 callback;
    public Object result;
    public int label;
    public final EditFilterFragment owner;

    public ApplyFilterContinuation(EditFilterFragment editFilterFragment, ContinuationImpl continuation) {
        super(continuation);
        this.owner = editFilterFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed
        this.label |= 0x80000000;
        // Re-enters applyFilter with this object so it continues where it stopped instead of
        // starting a new call.
        return this.owner.applyFilter(null, null, null, this);
    }
}
