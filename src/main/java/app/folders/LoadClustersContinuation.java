/*
 * Resume point for ClusterItemsLoader.groupItemsByMd5: invokeSuspend stores the incoming result,
 * marks label, and re-enters groupItemsByMd5 with this object as its only argument.
 */
package app.folders;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LoadClustersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ClusterItemsLoader L$0;
    public Object L$1;
    public List L$2;
    public Map L$3;
    public Iterator L$4;
    public Object L$5;
    public int label;
    public Object result;
    public final ClusterItemsLoader owner;

    public LoadClustersContinuation(ClusterItemsLoader clusterItemsLoader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = clusterItemsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes label negative whatever it held; e.g. 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return owner.groupItemsByMd5(this);
    }
}
