/*
 * Resume point for ClustersModel.sortClusters: invokeSuspend stores the incoming result, marks
 * label, and re-enters sortClusters with this object as its only argument.
 */
package app.folders;

public final class FetchStoredContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ClustersModel L$0;
    public int label;
    public Object result;
    public final ClustersModel owner;

    public FetchStoredContinuation(ClustersModel clustersModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = clustersModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes label negative whatever it held; e.g. 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.sortClusters(this);
    }
}
