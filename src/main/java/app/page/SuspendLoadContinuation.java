/*
 * Stops the folder page's refresh indicator from a coroutine by running
 * FolderLambdas.STOP_REFRESHING through the fragment's withBinding. It never suspends: invoke
 * creates a fresh instance and calls invokeSuspend directly, returning Unit.
 */
package app.page;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuspendLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final FolderListFragment owner;

    public SuspendLoadContinuation(Continuation continuation, FolderListFragment folderListFragment) {
        super(2, continuation);
        this.owner = folderListFragment;
    }

    @Override
    public final Continuation create(Object what, Continuation continuation) {
        SuspendLoadContinuation continuation2 = new SuspendLoadContinuation(continuation, this.owner);
        // Only the copy made here records the scope argument; an instance built straight from the
        // constructor leaves scope null.
        continuation2.scope = what;

        return continuation2;
    }

    @Override
    public final Object invoke(Object what, Object what2) {
        SuspendLoadContinuation continuation2 = (SuspendLoadContinuation) create(what, (Continuation) what2);
        Unit unit = Unit.INSTANCE;
        continuation2.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the binding is touched.
        ResultKt.throwOnFailure(result);

        FolderLambdas stopRefresh = FolderLambdas.STOP_REFRESHING;
        this.owner.withBinding(stopRefresh);

        return Unit.INSTANCE;
    }
}
