/*
 * Resume point for ClustersModel.reloadCovers: invokeSuspend stores the incoming result, marks
 * label, and re-enters reloadCovers with this object as its only argument.
 */
package app.folders;

public final class FetchItemsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ClustersModel L$0;
    public kotlinx.coroutines.sync.Mutex L$1;
    public int label;
    public Object result;
    public final ClustersModel owner;

    public FetchItemsContinuation(ClustersModel clustersModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = clustersModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes label negative whatever it held; e.g. 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return owner.reloadCovers(this);
    }
}
