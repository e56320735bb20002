/*
 * Coroutine body that recomputes FoldersViewModel2.hiddenFolders from a FoldersData snapshot. It
 * keeps only the GroupItem entries of the current hiddenFolders list and passes them, together
 * with the snapshot, to filterExcluded. The result replaces the list. The body never suspends, so
 * invoke runs it to the end at once and returns Unit.
 */
package app.folders;

import renmero.items.FoldersData;
import renmero.items.GroupItem;
import kotlin.collections.CollectionsKt;

public final class ApplyFoldersCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The folder data captured when the coroutine was built; create passes it on to every new
     * instance.
     */
    public final FoldersData folders;

    public ApplyFoldersCoroutine(FoldersViewModel2 foldersViewModel2, FoldersData foldersData, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.source = foldersViewModel2;
        this.folders = foldersData;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ApplyFoldersCoroutine(source, folders, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for this scope and continuation and runs its body directly; the
        // body's return value is discarded.
        ApplyFoldersCoroutine create = (ApplyFoldersCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons token = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value is a failure result, before the view model is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        FoldersViewModel2 viewModel = source;
        // Entries of hiddenFolders that are not GroupItem never reach filterExcluded; if
        // hiddenFolders is empty, filterExcluded gets an empty list.
        viewModel.hiddenFolders = viewModel.filterExcluded(folders, CollectionsKt.filterIsInstance(viewModel.hiddenFolders, GroupItem.class));
        return kotlin.Unit.INSTANCE;
    }

    public final FoldersViewModel2 source;
}
