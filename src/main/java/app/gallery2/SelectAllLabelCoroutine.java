/*
 * A suspend lambda that sets FolderSelectionFragment2's select-all label from the selectAll flag.
 * create() copies the fragment and the flag and records the scope. invoke() runs invokeSuspend()
 * right away, which hands a SelectAllTextUpdater to the fragment's useVB and returns useVB's
 * result.
 */
package app.gallery2;

/**
 * Update label text coroutine.
 */
public final class SelectAllLabelCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object scope;
    public final FolderSelectionFragment2 fragment;
    /**
     * true makes the label read unselect all and false select all; see SelectAllTextUpdater.
     */
    public final boolean selectAll;

    public SelectAllLabelCoroutine(kotlin.coroutines.Continuation continuation, FolderSelectionFragment2 fragment, boolean selectAll) {
        super(2, continuation);
        this.fragment = fragment;
        this.selectAll = selectAll;
    }

    /**
     * Create coroutine.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {

        SelectAllLabelCoroutine coroutine = new SelectAllLabelCoroutine(continuation, fragment, selectAll);
        coroutine.scope = scope;

        return ((kotlin.coroutines.Continuation) coroutine);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SelectAllLabelCoroutine) create(((kotlinx.coroutines.CoroutineScope) object), ((kotlin.coroutines.Continuation) object2))).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * Update text.
     */
    @Override
    public final Object invokeSuspend(Object object) {

        SelectAllTextUpdater updater;

        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume throws here, leaving the label unchanged.
        kotlin.ResultKt.throwOnFailure(object);

        kotlinx.coroutines.CoroutineScope coroutineScope = ((kotlinx.coroutines.CoroutineScope) scope);
        updater = new SelectAllTextUpdater(selectAll);

        // There is no suspension point, so the label is set within this single call, on whatever
        // thread runs it.
        return fragment.useVB(updater);
    }
}
