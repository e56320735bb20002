/*
 * Suspension state for ItemSorter.sortFolders; on resume it stores the result, sets the top bit of
 * label and re-enters sortFolders with null and itself.
 */
package app.media2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallEContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ItemSorter owner;

    public CallEContinuation(ItemSorter sortState, Continuation continuation) {
        super(continuation);
        this.owner = sortState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return owner.sortFolders(null, this);
    }
}
