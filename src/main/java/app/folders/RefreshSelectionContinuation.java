/*
 * Resume point for ClusterItemsLoader.loadFilteredItems: invokeSuspend stores the incoming result,
 * marks label, and calls loadFilteredItems again with a null first argument and this object as the
 * continuation.
 */
package app.folders;

import java.util.Set;

public final class RefreshSelectionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ClusterItemsLoader L$0;
    public Set L$1;
    public kotlin.jvm.internal.Ref.ObjectRef L$2;
    public int label;
    public Object result;
    public final ClusterItemsLoader owner;

    public RefreshSelectionContinuation(ClusterItemsLoader clusterItemsLoader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = clusterItemsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes label negative whatever it held; e.g. 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.loadFilteredItems(null, this);
    }
}
