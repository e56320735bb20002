/*
 * Resume point for ClusterItemsLoader.buildGroupedItems: invokeSuspend stores the incoming result,
 * marks label, and re-enters buildGroupedItems with this object as its only argument. The fields
 * include an iterator and a Media entry along with int counters.
 */
package app.folders;

import renmero.items.Media;

import java.io.Serializable;
import java.util.Iterator;

public final class ReloadMediaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ClusterItemsLoader L$0;
    public Object L$1;
    public Serializable L$2;
    public Object L$3;
    public Object L$4;
    public Iterator L$5;
    public Media L$6;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final ClusterItemsLoader owner;

    public ReloadMediaContinuation(ClusterItemsLoader clusterItemsLoader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = clusterItemsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes label negative whatever it held; e.g. 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.buildGroupedItems(this);
    }
}
