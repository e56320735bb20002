/*
 * Suspension state for ItemSorter.sortFoldersManually that keeps a collection between suspensions;
 * on resume it stores the result, sets the top bit of label and re-enters sortFoldersManually with
 * null and itself.
 */
package app.media2;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallFContinuation extends ContinuationImpl {
    public Collection collection;
    public final ItemSorter owner;
    public Object result;

    public int label;

    public CallFContinuation(ItemSorter sortState, Continuation continuation) {
        super(continuation);
        owner = sortState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.sortFoldersManually(null, this);
    }
}
