/*
 * Collects Boolean values from a coroutine flow and wraps each one in a PageRefreshAction of kind
 * 1, which the owning ClusterPageFragment then applies through updateDuplicateCluster.
 */
package app.page;

import app.gallery2.PageRefreshAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BooleanEventEmitter implements FlowCollector {
    public final ClusterPageFragment owner;

    public BooleanEventEmitter(ClusterPageFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast assumes the flow emits Boolean values; any other value throws
        // ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        PageRefreshAction pageRefreshAction = new PageRefreshAction(1, booleanValue);
        BindingInflater conflictPolicy = ClusterPageFragment.companion;
        owner.updateDuplicateCluster(pageRefreshAction);
        return Unit.INSTANCE;
    }
}
