/*
 * Coroutine body that publishes a copy of MediaViewModel.items to itemsLiveData. create stores the
 * launching scope, and the body checks that this scope is still active, so a cancelled launch
 * publishes nothing. toList builds a new list, so later changes to items do not reach the value
 * already published. LiveData.setValue must be called on the main thread, so this body has to run
 * there.
 */
package app.folders;

public final class FolderEmitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final MediaViewModel owner;

    public FolderEmitCoroutine(kotlin.coroutines.Continuation continuation, MediaViewModel mediaViewModel) {
        super(2, continuation);
        owner = mediaViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        FolderEmitCoroutine folderEmitCoroutine = new FolderEmitCoroutine(continuation, owner);
        // The body reads scope back, so it must be set here before invokeSuspend runs.
        folderEmitCoroutine.scope = scope;
        return folderEmitCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object arg) {
        FolderEmitCoroutine create = (FolderEmitCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) arg);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons token = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // When the scope is no longer active the body returns Unit without touching itemsLiveData.
        if (kotlinx.coroutines.CoroutineScopeKt.isActive(scope)) {
            MediaViewModel owner = this.owner;
            owner.itemsLiveData.setValue(kotlin.collections.CollectionsKt.toList(owner.items));
        }
        return kotlin.Unit.INSTANCE;
    }
}
