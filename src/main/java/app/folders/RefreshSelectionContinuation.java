package app.folders;

import java.util.Set;

/**
 * Resume state for loadFilteredItems.
 */
public final class RefreshSelectionContinuation extends jh.c_2 {
    public ClusterItemsLoader L$0;
    public Set L$1;
    public th.u_2 L$2;
    public int label;
    public Object result;
    public final ClusterItemsLoader owner;

    public RefreshSelectionContinuation(ClusterItemsLoader clusterItemsLoader, jh.c_2 continuation) {
        super(continuation);
        owner = clusterItemsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null as the second argument, so state reaches the callee only through this
        // object.
        return ClusterItemsLoader.loadFilteredItems(owner, null, this);
    }
}
