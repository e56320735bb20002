/*
 * Coroutine body that builds a list from FolderListFragment's adapter items: it keeps the items
 * accepted by FolderLambdas.isFolder, maps each with FolderLambdas.folderPath and returns the
 * result. It has no suspension point, so it finishes within its first invokeSuspend call.
 */
package app.page;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ObserveFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final FolderListFragment owner;

    public ObserveFlowCoroutine(Continuation completion, FolderListFragment owner) {
        super(2, completion);
        this.owner = owner;
    }

    /**
     * A new instance is made for each start, and it stores the scope argument, as the coroutine
     * runtime requires.
     */
    @Override
    public final Continuation create(Object scope, Continuation completion) {
        ObserveFlowCoroutine coroutine = new ObserveFlowCoroutine(completion, owner);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Unlike the other coroutines here, invoke returns the list produced by invokeSuspend and
        // not Unit.
        return ((ObserveFlowCoroutine) create((CoroutineScope) o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Keep only folders of the adapter's items and map them before collecting into a list
        kotlin.sequences.Sequence filtered = kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(owner.getMediaRepository().items),
                FolderLambdas.isFolder);
        FolderLambdas folderLambdas = FolderLambdas.folderPath;
        return kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(filtered, folderLambdas));
    }
}
