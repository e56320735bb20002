package app.page;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The cluster page's collector of the duplicate scanner's running state, started on the page's
 * lifecycle scope; it runs collectDuplicatesTask until the scope ends.
 */
public final class CollectClustersTask implements kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ClusterPageFragment fragment;

    public CollectClustersTask(ClusterPageFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return CollectDuplicatesTaskKt.collectDuplicatesTask(fragment, completion);
    }
}
