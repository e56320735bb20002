/*
 * Coroutine body that applies a set of media types to a ClustersModel by calling its setSelection
 * with the set it captured. The body does not suspend, so invoke builds a fresh instance through
 * create, runs setSelection once and returns Unit.
 */
package app.folders;

import java.util.HashSet;

public final class SelectTypesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The same set object is handed to every copy made by create and then to setSelection, so
     * changes made to it before the body runs are seen there.
     */
    public final HashSet types;

    public SelectTypesCoroutine(ClustersModel clustersModel, HashSet hashSet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.source = clustersModel;
        this.types = hashSet;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SelectTypesCoroutine(source, types, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectTypesCoroutine create = (SelectTypesCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons token = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before the selection is applied.
        kotlin.ResultKt.throwOnFailure(obj);
        source.setSelection(types);
        return kotlin.Unit.INSTANCE;
    }

    public final ClustersModel source;
}
