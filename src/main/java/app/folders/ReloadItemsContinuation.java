/*
 * Resume point for ClusterItemsLoader.loadClusterItems: invokeSuspend stores the incoming result,
 * marks label, and calls loadClusterItems again with a null first argument and this object as the
 * continuation.
 */
package app.folders;

public final class ReloadItemsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ClusterItemsLoader L$0;
    public Object L$1;
    public ClusterItemsLoader L$2;
    public boolean Z$0;
    public int label;
    public Object result;
    public final ClusterItemsLoader owner;

    public ReloadItemsContinuation(ClusterItemsLoader clusterItemsLoader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = clusterItemsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes label negative whatever it held; e.g. 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return owner.loadClusterItems(null, this);
    }
}
